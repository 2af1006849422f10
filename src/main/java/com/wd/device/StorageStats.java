package com.wd.device;

/**
 * Total and available bytes of one storage; -1 means unavailable, 0 means shared.
 */
public class StorageStats {

	private long totalSize;
	private long availableSize;

	public long getTotalSize() {
		return totalSize;
	}

	public void setTotalSize( long totalSize ) {
		this.totalSize = totalSize;
	}

	public long getAvailableSize() {
		return availableSize;
	}

	public void setAvailableSize( long availableSize ) {
		this.availableSize = availableSize;
	}
}

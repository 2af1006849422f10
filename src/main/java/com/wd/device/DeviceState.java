package com.wd.device;

/**
 * A count (state) and a second long figure (timestamp) collected for one kind of data.
 * DeviceManager keeps the byte size of the media kinds in the timestamp slot.
 */
public class DeviceState {

	private int state;
	private long timestamp;

	public int getState() {
		return state;
	}

	public void setState( int state ) {
		this.state = state;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp( long timestamp ) {
		this.timestamp = timestamp;
	}
}

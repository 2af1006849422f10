/*
 * Holds the match count and summed byte size from computeStats.
 */
package com.wd.media.file;

public class ScanResult {
	public int count = 0;
	public long totalSize = 0;
}

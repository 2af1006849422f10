package com.wd.media.library;

public class TrackInfo {
	public int startIndex;
	public int endIndex;
	public int count;
	public String label;
}

package com.wd.media.library;

public class MediaQueryBase  extends MusicLoaderBase{

	public  int queryWithFilter(int value, String producer,
			String mediaId, String mode, String startTime, String endTime,
			String filter, String param) {
		return 0;
	}

	public int queryByNames(String countryName, String artisName,
			String albumName, String trackName, String producer,
			String mediaId, String mode, String keyword) {
		return 0;
	}

	public int deleteByIds(int[] value) {
		return 0;
	}

	public int deleteByRefs(Song[] value) {
		return 0;
	}

}

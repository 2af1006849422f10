/*
 * Supplies do-nothing versions of the song file and tag operations that MediaManager calls on its
 * two query objects; each returns 0 unless a subclass overrides it.
 */
package com.wd.media.library;

public class MediaQueryBase  extends MusicLoaderBase{

	public  int insertLyricAndPictures(int songId, String filePath,
			String title, String artist, String album, String lyricsPath,
			String albumArtPath, String picturePath) {
		return 0;
	}

	public int addSongFile(String filePath, String title,
			String artist, String album, String lyricsPath,
			String albumArtPath, String picturePath, String playlistName) {
		return 0;
	}

	public int deleteByIds(int[] value) {
		return 0;
	}

	public int updateSongTags(Song[] songs) {
		return 0;
	}

}

/*
 * Plain holder of three int fields and a text label, with no behavior.
 */
package com.wd.media.library;

public class TrackInfo {
	public int hasLyric;
	public int hasArtistPic;
	public int hasAlbumPic;
	public String label;
}

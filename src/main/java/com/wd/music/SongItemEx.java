/*
 * Holds a string id plus the integer fields lyric, arpic and alpic.
 */
package com.wd.music;

public class SongItemEx {
	public int lyric;
	public int arpic;
	public int alpic;
	public String id;
}

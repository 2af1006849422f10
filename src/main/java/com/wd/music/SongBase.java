/*
 * Every method here ignores its arguments and returns 0, giving subclasses of this ContentBase
 * type defaults to override.
 */
package com.wd.music;

public class SongBase extends ContentBase {

	public int insertSong(String filename,String title,String artist,String album,String lyric,String arpic,String alpic,String listname)
	{
		return 0;
	}
	public int updateSongs(SongItem[] songitems)
	{
		return 0;
	}
	public int deleteSongs(int[] songids)
	{
		return 0;
	}
	public int insertLrcPic(int musicid,String filename,String title,String artist,
					  String album,String lyric,String arpic,String alpic)
	{
		return 0;
		
	}		

}

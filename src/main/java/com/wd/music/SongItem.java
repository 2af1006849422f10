/*
 * Plain record of one song's media fields, all public and unset until a caller fills them.
 */
package com.wd.music;

import java.util.Date;

public class SongItem {
	public int _id;
	public String id;
	public String _data;
	public String title;
	public String artist;
	public String album;
	public int duration;
	public Date data_added;
	public Date data_modified;
	public int artist_id;
	public int album_id;
	public int star;
}

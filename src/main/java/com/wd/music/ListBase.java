/*
 * Reads and edits the media store's playlist and audio tables through the inherited query() helper
 * and the inherited context's ContentResolver. Query helpers append song ids to a caller-supplied
 * list and return the cursor's row count, or 0 with the list unchanged when the cursor is null.
 * Write helpers return the provider's row count and return early when the resolver is null or the
 * provider throws UnsupportedOperationException. The public methods return constant 0 or null and
 * touch no data; the protected helpers do the work.
 */
package com.wd.music;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.wd.Utils;

import java.util.ArrayList;

public class ListBase extends ContentBase{

	public int insertList(String name) {
		return 0;
	}
	
	public int insertSongsToList(int listid, int[] songids) {
		return 0;
	}
	
	public int removeSongsFromList(int listid, int[] songids) {
		return 0;
	}
	
	public int deleteList(int listid) {
		return 0;
	}

	public ListItem getListItem() {
		return null;
	}
	
	public int updateList(int listid, String name) {
		return 0;
	}

	/**
	 * Appends the playlist's audio ids in play_order; the members URI on the external volume
	 * restricts rows to that one playlist.
	 */
	protected int queryUserListSongs(int userlistid, ArrayList<Integer> listsongs) {
		String cols[] = new String[] { "audio_id" };
		String order = new String("play_order");
				
		Uri uriquery = MediaStore.Audio.Playlists.Members.getContentUri("external",userlistid);
		Cursor c = query(uriquery, cols, null, null, order);
			
		int querycnt = 0;
		if(c!=null) {
			querycnt = c.getCount();
				
			while (c.moveToNext()) {
				int songid = c.getInt(c.getColumnIndex("audio_id"));
				
				listsongs.add(songid);
			}
			c.close();
		}
		
		return querycnt;
	}
	
	protected int queryAlbumListSongs(int albumid, ArrayList<Integer> listsongs) {
		String cols[] = new String[] {"_id", "album_id" };
		Uri uriquery = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		// The id is concatenated as a number, so no quoting or selection arguments are needed;
		// queryArtistListSongs follows the same pattern on artist_id.
		String where = "album_id"+"="+String.valueOf(albumid);
		
		Cursor c = query(uriquery, cols, where, null, null);
			
		int querycnt = 0;
		if(c!=null) {
			querycnt = c.getCount();
				
			while (c.moveToNext()) {
				int songid = c.getInt(c.getColumnIndex("_id"));
				
				listsongs.add(songid);
			}
			c.close();
		}
		
		return querycnt;
	}

	protected int queryArtistListSongs(int artistid, ArrayList<Integer> listsongs) {
		String cols[] = new String[] {"_id", "artist_id" };
		Uri uriquery = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		String where = "artist_id"+"="+String.valueOf(artistid);
				
		Cursor c = query(uriquery, cols, where, null, null);
				
		int querycnt = 0;
		if(c!=null) {
			querycnt = c.getCount();
					
			while (c.moveToNext()) {
				int songid = c.getInt(c.getColumnIndex("_id"));
					
				listsongs.add(songid);
			}
			c.close();
		}
				
		return querycnt;
	}
	
	protected int queryRencentSongs(ArrayList<Integer> listsongs) {
		String cols[] = new String[] {"_id", "date_added" };
		Uri uriquery = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		Cursor c;
					
		// date_added is compared in seconds, hence the division by 1000.
		long now = System.currentTimeMillis()/1000;
		SharedPreferences prefs_music = context.getSharedPreferences("com.android.music", 0);
		final int DAY = 24*3600;
		final int WEEK = DAY*7;
		int nweeks = prefs_music.getInt("numweeks", 2);
		// Window is numweeks from the music preferences, default 2: 2 * 604800 = 1209600 seconds,
		// so only songs added in the last fourteen days match.
		int X = WEEK * nweeks;
		String where =  "date_added" + ">" +(now - X);
		
		c = query(uriquery, cols, where, null, null);
		int querycnt = 0;
		if(c!=null) {
			querycnt = c.getCount();

			while (c.moveToNext()) {
				int songid = c.getInt(c.getColumnIndex("_id"));

				listsongs.add(songid);
			}
			c.close();
		}
		return querycnt;
	}

	/**
	 * Drops from inserlist every audio id of this playlist matching the selection and returns how
	 * many rows matched, which can exceed the ids removed when a song occurs twice.
	 */
	protected int querySongExist(int listid, String where, String[] selectargs, ArrayList<Integer> inserlist) {
		String cols[] = new String[] { "audio_id" };
		String order = new String("play_order");
				
		Uri uriquery = MediaStore.Audio.Playlists.Members.getContentUri("external",listid);
		Cursor c = query(uriquery, cols, where, selectargs, order);
				
		int querycnt = 0;
		if(c!=null) {				
			while (c.moveToNext()) {
				int songid = c.getInt(c.getColumnIndex("audio_id"));
					
				// The Integer cast makes remove() drop by value; a plain int would be taken as an
				// index.
				inserlist.remove((Integer)songid);
				querycnt++;
			}
			c.close();
		}
		
		return querycnt;
	}
		
	/**
	 * Creates a playlist with one bulkInsert row holding only the name; a null name or null
	 * resolver gives 0 without any provider call.
	 */
	protected int insert(String newlist) {
		int insertnum = 0;
	
		try {
			ContentResolver cr = context.getContentResolver();
			if(cr == null || newlist==null) {
				return 0;
			}
	
			ContentValues values[] = new ContentValues[1];
			values[0] = new ContentValues();
			values[0].put("name", newlist);
		
			Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
			insertnum = cr.bulkInsert(uri, values);
		}catch(UnsupportedOperationException e) {
			return insertnum;
		}
			
		return insertnum;
	}
	
	protected int insert(int listid, int[] songids) {
		int insertnum = 0;
	
		try {
			ContentResolver cr = context.getContentResolver();
			if(cr == null) {
				return 0;
			}
		
			Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external",listid);
	
			/*query old play_order*/
			int base = 0;
			String cols[] = new String[] { "count(*)" };
			// New rows' play_order starts at the current member count: with 3 members, inserting
			// [10, 11] gives orders 3 and 4. A null count cursor returns 0 before any insert.
			Cursor curorder = query(uri, cols, null, null, null);
			if(curorder!=null) {
				curorder.moveToFirst();
				base = curorder.getInt(0);
				curorder.close();
			}
			else {
				return 0;
			}
	
			ContentValues values[] = new ContentValues[songids.length];
			for(int i = 0; i < songids.length; i++) {
				values[i] = new ContentValues();
				values[i].put("play_order", base + i);
				values[i].put("audio_id", songids[i]);
			}
		
			insertnum = cr.bulkInsert(uri, values);
		}catch(UnsupportedOperationException e) {
			return insertnum;
		}
			
		return insertnum;
	}
	
	/**
	 * For each id, finds its first row by play_order and deletes only the row matching both
	 * play_order and audio_id, so one occurrence per id is removed; an id not in the playlist is
	 * skipped.
	 */
	protected int remove(int listid, int[] songids) {
		int delnum = 0;
		
		try {
			ContentResolver cr = context.getContentResolver();
			if(cr == null) {
				return delnum;
			}
	
			String cols[] = new String[] { "audio_id", "play_order" };
			String order = new String("play_order");
				
			Uri uriquery = MediaStore.Audio.Playlists.Members.getContentUri("external",listid);
			for(int i=0; i<songids.length; i++) {
				String where = "audio_id"+"="+String.valueOf(songids[i]);
				Cursor c = query(uriquery, cols, where, null, order);
				
				if(c!=null) {
					if(c.moveToNext()) {
						int playorder = c.getInt(c.getColumnIndex("play_order"));
						where = "play_order"+"="+String.valueOf(playorder) + 
								" and " + "audio_id"+"="+String.valueOf(songids[i]);
						int removed = cr.delete(uriquery, where, null);
						delnum += removed;
						// More than one deleted row means several rows shared that play_order and
						// audio_id; the event is logged and all of them are still counted.
						if(removed > 1) {
							Utils.Loge("[MUSIC]", "Error to remove song");
						}
					}
					
					c.close();
				}
			}
		}catch(UnsupportedOperationException e) {
			return 0;
		}
		
		return delnum;
	}
	
	/**
	 * Removes every occurrence of the listed ids in one delete: [5, 7] builds "audio_id=5 or
	 * audio_id = 7". songids must hold at least one element, since index 0 is read
	 * unconditionally.
	 */
	protected int delete(int listid, int[] songids) {
		int delnum = 0;
		
		try {
			ContentResolver cr = context.getContentResolver();
			if (cr == null) {
				return delnum;
			}
			
			String field = new String("audio_id");
			String where = field + "=" + String.valueOf(songids[0]);
			for(int i = 1; i < songids.length; i++) {
				where = where + " or " + field + " = " + String.valueOf(songids[i]);
			}
			
			Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external",listid);
			
			delnum = cr.delete(uri, where, null);
		}catch(UnsupportedOperationException e) {
			return delnum;
		}
		
		return delnum;
	}
	
	/**
	 * Deletes the playlist row itself by _id and returns the provider's count.
	 */
	protected int delete(int listid) {
		int delnum = 0;
	
		try {
		    ContentResolver cr = context.getContentResolver();
		    if(cr == null) {
				return delnum;
		    }
	
		    Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
		    String where = "_id" +  "=" + String.valueOf(listid);
		    delnum = cr.delete(uri, where, null);
		}catch(UnsupportedOperationException e) {
			return delnum;
		}
	
		return delnum;
	}
	
	/**
	 * Renames the playlist; _id is written with its own value and also selects the row, so only
	 * the name changes.
	 */
	protected int update(int listid, String name) {
		int upnum = 0;
		
		try {
			ContentResolver cr = context.getContentResolver();
			if(cr == null) {
				return upnum;
			}
				
			ContentValues values = new ContentValues();
			values.put("_id", listid);
			values.put("name", name);
	
			Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
			String  where = "_id" + "=" + String.valueOf(listid);
			upnum = cr.update(uri, values, where, null);
		}catch(UnsupportedOperationException e) {
			return upnum;
		}
				
		return upnum;
	}

}

/*
 * Reads the device's MediaStore playlists as user lists and edits them by name or id. query walks
 * every playlist, skips recording playlists, loads each one's song ids and emits it. The edit
 * methods return 0 for list id 0 or an empty song array before calling the base-class helpers.
 * insertList reuses a playlist that already has the name, and otherwise creates one and looks it
 * up again.
 */
package com.wd.music;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.Playlists;

public class UserList extends ListBase {

	@Override
	public void clear() {

	}

	@Override
	protected void query(MusicObject objout) {

		Uri uri = Playlists.EXTERNAL_CONTENT_URI;
		String projectionnames[] = { Playlists._ID, Playlists.NAME };
		String where= null;
		String ordername= null;
		Cursor mCursor = query(uri, projectionnames, where, null, ordername);
		// With no playlists, progress of 12 is reported in one call and the cursor, if any, is
		// closed.
		if (mCursor == null || mCursor.getCount() == 0) {
			raiseProgress(12, "GetUserList");
			if (mCursor != null) mCursor.close();
		}
		else {
			raiseProgress(2,"GetUserList");
			
			int cnt = mCursor.getCount(); 
			int n = 0;
			int pos = 0;
			// cnt is above 0 here. The step is 40 divided by the playlist count, floored, with a
			// minimum of 1: 10 playlists give 4 and 60 give 1.
			int percount = 40 / cnt;
			if (percount > 0 ) n = percount;
			else n = 1;
			
			while (mCursor.moveToNext()) {
				String listname = (String) mCursor.getString(mCursor.getColumnIndex(Playlists.NAME));
				// recording playlists are not shown
				if (listname.equalsIgnoreCase("My recordings") || listname.equalsIgnoreCase("我的录音"))
					continue;

				int listid = mCursor.getInt(mCursor.getColumnIndex(Playlists._ID));
				ListItem item = new ListItem();
				item.name = listname;
				item.type = 3;
				item._id = listid;
				// The string id is the playlist _ID prefixed with "u", so 17 becomes "u17".
				item.id = "u" + listid;
				queryUserListSongs(listid, item.songids);
				item.songcnt = item.songids.size();
				objout.putListItem(item);
				
				pos++;
				// Progress is raised after every fourth list that is kept, so skipped recording
				// lists do not count toward it.
				if (pos % 4 ==0) raiseProgress(n, "GetUserList");
			}
			mCursor.close();
		}
	}

	@Override
	public int insertList(String name) {
		// A new playlist is inserted only when no playlist with this name is found, and its id is
		// then read back by name. A failed insert returns 0.
		int lid = getListID(name);
		if (lid == 0)
		{
			if (insert(name) == 0) lid = 0;
			else lid = getListID(name);
		}
		return lid;
	}

	@Override
	public int insertSongsToList(int lid, int[] songids) {
		// Id 0 is the not-found value from getListID. It and empty song arrays return 0 without
		// touching the provider.
		if (lid == 0 || songids == null || songids.length == 0) return 0;

		return insert(lid,songids);
	}

	@Override
	public int removeSongsFromList(int lid, int[] songids) {
		if (lid == 0 || songids == null || songids.length == 0) return 0;
		return remove(lid,songids);
	}

	@Override
	public int deleteList(int lid) {
		if (lid== 0) return 0;
		return delete(lid);
	}

	@Override
	public int updateList(int lid, String name) {
		if (lid== 0) return 0;
		return update(lid,name);
	}

	/**
	 * Returns the _ID of the first playlist whose name equals name, or 0 when none matches, the
	 * cursor is null or the provider throws UnsupportedOperationException.
	 */
	private int getListID(String name)
	{
		int lid = 0;
		try
		{
			Uri uri = Playlists.EXTERNAL_CONTENT_URI;
			String projectionnames[] = { Playlists._ID, Playlists.NAME };
			String where = "name==?";
			Cursor mCursor = query(uri, projectionnames, where, new String[]{ name }, null);
			if (mCursor == null)
				lid = 0;
			else {
				// Only the first row is read, because the break ends the loop after it.
				while (mCursor.moveToNext()) {
					lid = mCursor.getInt(mCursor.getColumnIndex(Playlists._ID));
					break;
				}
				mCursor.close();
			}	
		}
		catch(UnsupportedOperationException eup)
		{
			lid = 0;
		}
		return lid;
		
	}

}

package com.wd.music;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public class FavoriteList extends ListBase
{
	/**
	 * Produces no items; the favorite playlist is found through getListItem.
	 */
	@Override
	protected void query(MusicObject objout)
	{
	}
	
	@Override
	public ListItem getListItem()
	{
		Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
		String[] projection = new String[] { MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME };
		// Matches the playlist by its exact name and uses only the first row; returns null when
		// none matches.
		String selection = MediaStore.Audio.Playlists.NAME + "=\"" + Consts.SysListNames[Consts.FAVORITELIST] + "\"";
		Cursor c = query(uri, projection, selection, null, null);
		
		ListItem list = null;		
		int listid;
		if(c != null)
		{	
			while(c.moveToNext())
			{
				listid = c.getInt(c.getColumnIndex(MediaStore.Audio.Playlists._ID));
				list = new ListItem();
				list.id = Consts.SysListIDs[Consts.FAVORITELIST];
				list.type = Consts.FAVORITELIST;
				list.name = Consts.SysListNames[Consts.FAVORITELIST];
				list._id = listid;
				break;
			}
			c.close();
		}
		return list;
	}

	@Override
	public int insertSongsToList(int lid, int[] songids)
	{
		// A lid of 0 or no song ids inserts nothing and returns 0.
		if(lid == 0 || songids == null || songids.length == 0)
			return 0;
		
		ArrayList<Integer> newsongs = new ArrayList<Integer>();
		
		// Songs 5 and 9 give "audio_id=5 or audio_id=9", using the AUDIO_ID column name.
		String selection = MediaStore.Audio.Playlists.Members.AUDIO_ID + "=" + String.valueOf(songids[0]);
		
		newsongs.add(songids[0]);

		for(int i = 1; i < songids.length; i++)
		{
			newsongs.add(songids[i]);
			selection += " or " + MediaStore.Audio.Playlists.Members.AUDIO_ID + "=" + String.valueOf(songids[i]);
		}
		
		// Inserts only when querySongExist's result differs from the number of requested songs and
		// newsongs still holds entries; otherwise returns 0.
		if(songids.length != querySongExist(lid, selection, null, newsongs) && newsongs.size() > 0)
		{
			int[] newsongids = new int[newsongs.size()];
			for(int i = 0; i < newsongs.size(); i++)
				newsongids[i] = newsongs.get(i);			
			return insert(lid, newsongids);
		}
		else
			return 0;
	}
	
	@Override
	public int removeSongsFromList(int lid, int[] songids)
	{
		// Removal takes exactly one song id; any other count returns 0 without removing anything.
		if(lid == 0 || songids == null || songids.length != 1)
			return 0;
		
		return remove(lid, songids);
	}
}

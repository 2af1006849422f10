package com.wd.music;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 歌手列表
 *
 */
public class ArtistList extends ListBase
{
	@Override
	protected void query(MusicObject objout)
	{
		Uri uri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
		String[] projection = new String[] 
		{ 
			MediaStore.Audio.Artists._ID,
			MediaStore.Audio.Artists.ARTIST,
			MediaStore.Audio.Artists.NUMBER_OF_TRACKS 
		};
		
		Cursor c = query(uri, projection, null, null, null);
		
		// No cursor or no artists means no items and no progress.
		if(c == null || c.getCount() == 0) {
			if(c != null) c.close();
			return;
		}
		raiseProgress(2, Consts.GetArtistList);
		
		// Step is 32 divided by the artist count, at least 1, raised every fourth artist: 8
		// artists give a step of 4, raised twice, so 8 points.
		int totalcount = c.getCount();
		// 32 percent of the progress is shared among all artists
		int plus = 32 / totalcount > 0 ? 32 / totalcount : 1;
		int count = 0;
		
		int listid;
		while(c.moveToNext())
		{	
			ListItem list = new ListItem();
			listid = c.getInt(c.getColumnIndex(MediaStore.Audio.Artists._ID));
			
			list.name = c.getString(c.getColumnIndex(MediaStore.Audio.Artists.ARTIST));
			
			list.type = Consts.ARTISTLIST;
			
			list._id = listid;
			// The "a" prefix keeps artist ids apart from the system ids "s0" to "s2".
			list.id = "a" + list._id;
			
			// For "<unknown>" and names starting with "the", this count is replaced below by the
			// number of song ids actually found.
			list.songcnt = c.getInt(c.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_TRACKS));
			
			//solve unknown artist
			if(list.name.equalsIgnoreCase("<unknown>") || list.name.toLowerCase().startsWith("the", 0))
			{
				queryArtistListSongs(listid, list.songids);
				list.songcnt = list.songids.size();
			}
			
			objout.putListItem(list);
			
			count++;
			// Progress advances only every fourth artist.
			if(count % 4 == 0)
				raiseProgress(plus, Consts.GetArtistList);				
		}
		c.close();
	}
}

/*
 * Keeps the single media-store playlist named by MusicConstants.LIST_NAMES[1] and edits its
 * members. loadItems finds that playlist by name, creating it when it is missing, fills a
 * MediaItem with its audio IDs and hands the item to the store. getCurrent does the same lookup
 * but neither creates the playlist nor loads its songs. addSongs and removeSongs work on a
 * playlist ID passed in by the caller.
 */
package com.wd.media.library;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public class FavoritesHandler extends MediaStoreQuery {

	public FavoritesHandler() {
		super();
	}
	
	@Override
	public int addSongs(int playlistId, int[] value) {
		if(playlistId == 0 || value == null || value.length == 0)
			return 0;
		int result = 0;
		ArrayList<Integer> source = new ArrayList<Integer>();
		// Builds an OR selection over all the given IDs, so {5,7} gives audio_id=5 or audio_id=7,
		// while source collects the same IDs in order.
		String selection = MediaStore.Audio.Playlists.Members.AUDIO_ID+"="+Integer
				.toString(value[0]);
		source.add(value[0]);
		for(int i = 1;i < value.length;i++){
			source.add(value[i]);
			selection +=" or "+MediaStore.Audio.Playlists.Members.AUDIO_ID+"="+Integer
					.toString(value[i]);
		}
		// The selection and source are passed to subtractPlaylistAudioIds. Whatever is left in
		// source is appended only when the returned count differs from the input count and source
		// is not empty.
		int del = subtractPlaylistAudioIds(playlistId,selection, null,source);
		if(value.length != del && source.size() > 0){
			int[] newIds = new int[source.size()];
			for(int j =0;j<source.size();j++){
				newIds[j]=source.get(j);
			}
			result = appendSongs(playlistId,newIds);
		}
		
		return result;
	}


	@Override
	protected void loadItems(JsonPlaylistStore control) {
		int index = 1;
		int current = 1;
		MediaItem item = new MediaItem();
		item.type = current;
		item.key = MusicConstants.LIST_KEYS[current];
		item.name = MusicConstants.LIST_NAMES[current];
		item.id = current;//id中的应该只代表位置 ；
		item.trackCount = 0;
		Uri contentUri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        String[] columData = new String[]{MediaStore.Audio.Playlists._ID,MediaStore.Audio.Playlists.NAME};
		// The playlist name is matched exactly, wrapped in double quotes.
		String selection = MediaStore.Audio.Playlists.NAME+"=\""+MusicConstants.LIST_NAMES[index]+"\"";
		Cursor c = queryMedia(contentUri,columData,selection,null,null);
		reportProgress(2, "GetFavorite");
		// When no playlist has that name, one is inserted and the query is run again.
		if(c == null || c.getCount() == 0){
			if(c!=null)
				c.close();
			insertPlaylist(item.name);
			c = queryMedia(contentUri,columData,selection,null,null);
		}
		if(c!=null && c.moveToNext()){
			int id = c.getInt(c.getColumnIndex(MediaStore.Audio.Playlists._ID));
			loadPlaylistAudioIds(id,item.songs);
			//更新列表的id和数量；
			item.id = id;
			item.trackCount = item.songs.size();
			c.close();
		}
		else if(c!=null)
			c.close();
		// The item is added even when no row was found, in which case it keeps id 1 and a track
		// count of zero.
		control.addList(item);
		reportProgress(2, "GetFavorite");
	}

	@Override
	public int removeSongs(int playlistId,int[] value) {
		int result = 0;
		// Only single-ID removals are carried out; an empty or longer array returns 0 without
		// touching the playlist.
		if(playlistId == 0 || value == null || value.length != 1)
			return result;
		result = removeMembers(playlistId,value);
		
		return result;
	}

	@Override
	public MediaItem getCurrent() {
		int index = 1;
		MediaItem item = null;
		String[] columData = new String[]{MediaStore.Audio.Playlists._ID,MediaStore.Audio.Playlists.NAME};
		String selection = MediaStore.Audio.Playlists.NAME+"=\""+MusicConstants.LIST_NAMES[index]+"\"";
		Cursor c = queryMedia(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,columData,selection,null,null);
		
		if(c!=null && c.moveToNext()){
			int id = c.getInt(c.getColumnIndex(MediaStore.Audio.Playlists._ID));
			item = new MediaItem();
			item.key = MusicConstants.LIST_KEYS[index];
			item.type = index;
			item.name = MusicConstants.LIST_NAMES[index];
			item.id = id;
			
			c.close();
		}
		
		// Closes the cursor when it had no row, and getCurrent then returns null.
		if(item == null && c != null)
			c.close();
		return item;
	}
}

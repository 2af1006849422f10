/*
 * Routes media library requests to a fixed set of loaders. Seven list handlers sit in an array by
 * slot, and two query objects handle song files and tags. Playlist edits go to slot 3 and
 * favorites edits to slot 1. initAll passes the same context and server to all nine objects, and
 * releaseAll resets them. The load methods fill a JsonPlaylistStore from one or all of them.
 */
package com.wd.media.library;

import android.content.Context;

import com.wd.core.server.tcp.TcpServer;

public class MediaManager {
	
	/**
	 * Slots 0 to 6 are filled in the constructor and never replaced; slot 1 holds FavoritesHandler
	 * and slot 3 holds UserPlaylistsLoader, and callers address a list by its slot number.
	 */
	private MediaStoreQuery[] handlers = new MediaStoreQuery[7];
	private MediaQueryBase primaryQuery;
	private MediaQueryBase secondaryQuery;

	public MediaManager(){
		handlers[0]=new DefaultListLoader();
		handlers[1]=new FavoritesHandler();
		handlers[2]=new RecentListLoader();
		handlers[3]=new UserPlaylistsLoader();
		handlers[4]=new ArtistList();
		handlers[5]=new AlbumList();
		handlers[6]=new RingtoneList();
		primaryQuery = new MediaStoreManager();
		secondaryQuery = new SongManager();
	}
	
	public int renamePlaylist(int value, String keyword){
		return handlers[3].renamePlaylist(value, keyword);
	}
	public int insertLyricAndPictures(int songId, String filePath, String title, String artist,
			String album, String lyricsPath, String albumArtPath, String picturePath) {
		return primaryQuery.insertLyricAndPictures(songId, filePath,
				title,artist,album,lyricsPath,albumArtPath,picturePath);
	}

	public int addSongsToPlaylist(int value, int[] ids) {
		return handlers[3].addSongs(value, ids);
	}


	public int loadHandlerAt(JsonPlaylistStore store, int value,boolean continueWhenError) {
		// Values outside 0 to 6 are ignored, and the result is 0 in every case.
		if(value >= 0 && value < 7)
			handlers[value].runLoad(store,continueWhenError);
		
		return 0;
	}


	/**
	 * 加载所有List；
	 */
	public int loadAll(JsonPlaylistStore store,boolean continueWhenError) {
		// Loads slot 6 right after slot 0, then slots 1 to 5 in order, each into the same store.
		handlers[0].runLoad(store,continueWhenError);
		handlers[6].runLoad(store,continueWhenError);
		handlers[1].runLoad(store,continueWhenError);
		handlers[2].runLoad(store,continueWhenError);
		handlers[3].runLoad(store,continueWhenError);
		handlers[4].runLoad(store,continueWhenError);
		handlers[5].runLoad(store,continueWhenError);
		return 0;
	}

	public int createPlaylist(String value) {
		
		return handlers[3].createPlaylist(value);
	}
	public int addSongFile(String filePath, String title, String artist,
			String album, String lyricsPath, String albumArtPath, String picturePath, String playlistName) {
		return primaryQuery.addSongFile(filePath,
				title,artist,album,lyricsPath,albumArtPath,picturePath,playlistName);
	}


	public int deleteByIds(int[] value) {
		return primaryQuery.deleteByIds(value);
	}


	public int updateSongTags(Song[] value) {
		return primaryQuery.updateSongTags(value);
	}


	public MediaItem getPlaylistInfo( int value) {
		// value is not range-checked, so anything outside 0 to 6 throws
		// ArrayIndexOutOfBoundsException.
		return handlers[value].getCurrent();
	}
	
	public void releaseAll(){
		for(int i=0;i<7;i++){
			handlers[i].reset();
		}
		primaryQuery.reset();
		secondaryQuery.reset();
	}
	
	public void initAll(Context context, TcpServer server){
		for(int i=0;i<7;i++){
			handlers[i].initialize(context, server);
		}
		primaryQuery.initialize(context, server);
		secondaryQuery.initialize(context, server);
	}


	public int removePlaylist(int value) {
		return handlers[3].removePlaylist( value);
	}


	public int addSongsToFavorites(int sourceId, int[] value) {
		return handlers[1].addSongs(sourceId, value);
	}


	public int loadPrimary(JsonPlaylistStore store,boolean continueWhenError) {
		// Returns 0 whatever runLoad does, as loadSecondary also does.
		primaryQuery.runLoad(store,continueWhenError);
		return 0;
	}


	public int deleteFromSecondary(int[] value) {
		return secondaryQuery.deleteByIds(value);
	}


	public int updateSongTagsInSecondary(Song[] value) {
		return secondaryQuery.updateSongTags(value);
	}


	public int removeSongsFromPlaylist(int sourceId, int[] value) {
		return handlers[3].removeSongs(sourceId, value);
	}


	public int loadSecondary(JsonPlaylistStore store,boolean continueWhenError) {
		secondaryQuery.runLoad(store,continueWhenError);
		return 0;
	}


	public int removeSongsFromFavorites(int sourceId, int[] value) {
		return handlers[1].removeSongs(sourceId, value);
	}

}

/*
 * A facade that owns six list handlers and one MediaSong, and routes each request to a fixed slot.
 * User-list edits go to slot 3, favorites to slot 1, and song operations to MediaSong. setContext
 * must be called first, since it passes the context and receiver to every handler.
 */
package com.wd.music;

import android.content.Context;

import com.wd.TCPChannel.Receiver;

public class MusicCache {

	private ListBase[] lists ;
	private SongBase songs;
	public MusicCache(){
		// The slot index doubles as the type number for queryListsByType and getListItem: 0
		// default, 1 favorite, 2 recently added, 3 user, 4 artist, 5 album.
		lists = new ListBase[6];
		lists[0] = new DefaultList();
		lists[1] = new FavoriteList();
		lists[2] = new RecentAddList();
		lists[3] = new UserList();
		lists[4] = new ArtistList();
		lists[5] = new AlbumList();
		songs = new MediaSong();
	}
	
	public void setContext(Context c, Receiver r){
		for(int i=0; i<6; i++){
			lists[i].setContext(c, r);
		}
		songs.setContext(c, r);
	}
	
	public void clear(){
		for(int i=0; i<6; i++){
			lists[i].clear();
		}
		songs.clear();
	}
	
	public int queryLists(MusicObject objout, boolean showprogress){	
		// Queries every list in slot order. The result is always 0 and does not reflect success.
		for(int i=0; i<6; i++){
			lists[i].queryContent(objout, showprogress);
		}
		return 0;
	}
	
	public int querySongs(MusicObject objout, boolean showprogress){
		songs.queryContent(objout, showprogress);
		return 0;
	}
		
	public int insertList(String name){
		return lists[3].insertList(name);
	}
	
	public int insertSong(String filename, String title, String artist, String album, String lyric, String arpic, String alpic, String listname){
		return songs.insertSong(filename, title, artist, album, lyric, arpic, alpic, listname);
	}
	
	public int insertSongsToList(int lid, int[] songids){
		return lists[3].insertSongsToList(lid, songids);
	}

	public int insertSongsToFav(int lid, int[] songids){
		return lists[1].insertSongsToList(lid, songids);
	}
	
	public int queryListsByType(MusicObject objout, int type, boolean showprogress){
		// A type outside 0 to 5 is silently ignored and still returns 0.
		if( type >= 0 && type < 6 ){
			lists[type].queryContent(objout, showprogress);
		}
		return 0;
	}

	public int removeSongsFromList(int lid, int[] songids){
		return lists[3].removeSongsFromList(lid, songids);
	}

	public int removeSongsFromFav(int lid, int[] songids){
		return lists[1].removeSongsFromList(lid, songids);
	}

	public ListItem getListItem( int type ){
		// No range check is made here, so a type outside 0 to 5 throws
		// ArrayIndexOutOfBoundsException.
		return lists[type].getListItem();
	}

	public int deleteList(int lid){
		return lists[3].deleteList(lid);
	}


	public int updateList(int lid, String name){
	
		return lists[3].updateList(lid, name);
	}
	

	public int deleteSongs(int[] songids){
		return songs.deleteSongs(songids);
	}

	public int updateSongs( SongItem[] songitems ){
		return songs.updateSongs(songitems);
	}

	public int insertLrcPic(int musicid, String filename, String title, String artist, String album, String lyric, String arpic, String alpic){
		return songs.insertLrcPic(musicid, filename, title, artist, album, lyric, arpic, alpic);
	}
}

package com.wd.music;

/**
 * Shared constants of the music module. The list type codes 0 to 5 are one value space and the
 * JO_ERR codes are another, so LISTTYPECOUNT and JO_ERR_DELETE can both be 6. Error codes run from
 * 0 for success, through 1 to 5 for general failures, then groups from 6 upward per operation:
 * delete, add to, remove, new list, update, new song, then 31 to 35. The operation strings are
 * passed to raiseProgress as the operation of each progress update. New codes must not reuse an
 * existing number within their space.
 */
public class Consts
{
	/**
	 * Music module name
	 */
	static final  String MusicModule = "Music";
	/**
	 *  Functions of music list
	 */
	static final  String ListOperation = "MusicList";  
	/**
	 * Functions of song
	 */
	static final  String SongOperation = "MusicSong";
	/**
	 * Translating
	 */
	static final  String Translating = "Translating";	
	/**
	 * getDefaultList
	 */
	static final	String GetDefaultList = "GetDefault";
	/**
	 * getRecentList
	 */
	static final	String GetRecentList = "GetRecent";
	/**
	 * GetFavoriteList
	 */
	static final	String GetFavoriteList = "GetFavorite";
	/**
	 * getArtistList
	 */
	static final	String GetArtistList = "GetArtist";
	/**
	 * getAlbumList
	 */
	static final	String GetAlbumList = "GetAlbum";
	/**
	 * getUserList
	 */
	static final	String GetUserList = "GetUserList";
	/**
	 * getMediaSong
	 */
	static final	String GetMediaSong = "GetSongInfo";
	
	/**
	 * Default table of sd card all songs
	 */
	static final	int DEFAULTLIST		= 0;
	/**
	 * Default Favorite list
	 */
	static final	int FAVORITELIST	= 1;
	/**
	 * Songs added to device in recent days
	 */
	static final	int RECENTADDLIST	= 2;
	/**
	 * User Add list
	 */
	static final	int USERLIST		= 3;
	/**
	 * Artist list
	 * */
	static final 	int ARTISTLIST		= 4;
	/**
	 * Album list
	 */
	static final 	int ALBUMLIST		= 5;
	
	/* Number of list types */
	static final 	int LISTTYPECOUNT	= 6;
	/** JO_ERR_DELETE */
	static final 	int JO_ERR_DELETE		= 6;
	/** JO_ERR_DELETE_NONE */
	static final 	int JO_ERR_DELETE_NONE		= 7;
	/** JO_ERR_DELETE_FILE */
	static final 	int JO_ERR_DELETE_FILE		= 8;
	/** JO_ERR_DELETE_EXCEPTION */
	static final 	int JO_ERR_DELETE_EXCEPTION		= 9;
	/** JO_ERR_ADD_TO */
	static final 	int JO_ERR_ADD_TO = 10;
	/** JO_ERR_ADDTO_SONG_NONE */
	static final 	int JO_ERR_ADDTO_SONG_NONE = 11;
	/** JO_ERR_ADDTO_LIST_NONE */
	static final 	int JO_ERR_ADDTO_LIST_NONE = 12;
	/** JO_ERR_ADDTO_EXCEPTION */
	static final 	int JO_ERR_ADDTO_EXCEPTION = 13;
	/** JO_ERR_REMOVE */
	static final 	int JO_ERR_REMOVE = 14;
	/** JO_ERR_REMOVE_NONE */
	static final 	int JO_ERR_REMOVE_NONE = 15;
	/** JO_ERR_REMOVE_LIST_NONE */
	static final 	int JO_ERR_REMOVE_LIST_NONE = 16;
	/** JO_ERR_REMOVE_EXCEPTION */
	static final 	int JO_ERR_REMOVE_EXCEPTION = 17;
	/** JO_ERR_NEWLIST */
	static final 	int JO_ERR_NEWLIST = 18;
	/** JO_ERR_NEWLIST_SONG_NONE */
	static final 	int JO_ERR_NEWLIST_SONG_NONE =19;
	/** JO_ERR_NEWLIST_LIST_NONE */
	static final 	int JO_ERR_NEWLIST_LIST_NONE = 20;
	/** JO_ERR_NEWLIST_EXCEPTION */
	static final 	int JO_ERR_NEWLIST_EXCEPTION = 21;
	/** JO_ERR_UPDATE */
	static final 	int JO_ERR_UPDATE = 22;
	/** JO_ERR_UPDATE_SONG_NONE */
	static final 	int JO_ERR_UPDATE_SONG_NONE = 23;
	/** JO_ERR_UPDATE_LIST_NONE */
	static final 	int JO_ERR_UPDATE_LIST_NONE = 24;
	/** JO_ERR_UPDATE_EXCEPTION */
	static final 	int JO_ERR_UPDATE_EXCEPTION = 25;
	/** JO_ERR_NEWSONG */
	static final 	int JO_ERR_NEWSONG = 26;
	/** JO_ERR_NEWSONG_SONG_NONE */
	static final 	int JO_ERR_NEWSONG_SONG_NONE = 27;
	/** JO_ERR_NEWSONG_NOT_EXIST */
	static final 	int JO_ERR_NEWSONG_NOT_EXIST = 28;
	/** JO_ERR_NEWSONG_RENAME_ERR */
	static final 	int JO_ERR_NEWSONG_RENAME_ERR = 29;
	/** JO_ERR_NEWSONG_EXCEPTION */
	static final 	int JO_ERR_NEWSONG_EXCEPTION = 30;
	/** kuwo param error */
	static final 	int JO_ERR_KUWO_PARAM_ERROR = 31;
	/** get sdcard info error */
	static final 	int JO_ERR_SDCARD_INFO_ERROR = 32;
	/** get lyric and pic error */
	static final 	int JO_ERR_INIT_LRCPIC_ERROR = 33;
	/** JO_ERR_INSERT_LRC_OR_PIC_ERROR */
	static final 	int JO_ERR_INSERT_LRCPIC_ERROR = 34;
	/** JO_ERR_INSERT_LRC_OR_PIC_EXCEPT */
	static final 	int JO_ERR_INSERT_LRCPIC_EXCEPT = 35;
	/** JO_ERR_SUCCESS */
	static final 	int JO_ERR_SUCCESS = 0;
	/** JO_ERR_UNKNOW */
	static final 	int JO_ERR_UNKNOW = 1;
	/** JO_ERR_EXCEPTION */
	static final 	int JO_ERR_EXCEPTION = 2;
	/** JO_ERR_OBJ_NULL */
	static final 	int JO_ERR_OBJ_NULL = 3;
	/** JO_ERR_GET_SONG */
	static final 	int JO_ERR_GET_SONG = 4;
	/** JO_ERR_GET_LIST */
	static final 	int JO_ERR_GET_LIST = 5;
	/**
	 * system lists
	 */
	static final String[] SysListNames = { "Default List", "Favorite List#@!$",
			"Recent Add" };
	/**
	 * Parallel to SysListNames and indexed by DEFAULTLIST, FAVORITELIST and RECENTADDLIST, 0 to 2.
	 * FavoriteList finds its playlist by the exact name at index 1 inside a double-quoted
	 * selection. Renaming it loses existing favorite playlists, and a double quote in it breaks
	 * the selection.
	 */
	static final String[] SysListIDs = { "s0", "s1", "s2" };	
}

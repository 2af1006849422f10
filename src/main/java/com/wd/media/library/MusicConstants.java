/*
 * Shared constants for the music library: list type codes, fixed list indexes with their display
 * names and keys, sort codes, log tags and command names.
 */
package com.wd.media.library;

public class MusicConstants extends Object {

	/**
	 * The artist and ringtone type codes have the same values as LIST_INDEX_ARTIST and
	 * LIST_INDEX_RINGTONE.
	 */
	static final int LIST_TYPE_ARTIST = 4;// 歌手
	static final int CODE_5 = 5;
	static final int LIST_TYPE_RINGTONE = 6;// 铃声
	static final int CODE_7 = 7;
	static final int CODE_8 = 8;
	static final int CODE_9 = 9;
	static final int CODE_10 = 10;
	static final int CODE_11 = 11;
	static final int CODE_12 = 12;
	static final int CODE_13 = 13;
	static final int CODE_14 = 14;
	static final int CODE_15 = 15;
	static final int CODE_16 = 16;
	static final int CODE_17 = 17;
	static final int CODE_18 = 18;
	static final int CODE_19 = 19;
	static final int CODE_20 = 20;
	static final int CODE_21 = 21;
	static final int CODE_22 = 22;
	static final int CODE_23 = 23;
	static final int CODE_24 = 24;
	static final int CODE_25 = 25;
	static final int CODE_26 = 26;
	static final int CODE_27 = 27;
	static final int CODE_28 = 28;
	static final int CODE_29 = 29;
	static final String MUSIC_TAG = "Music";

	static final int CODE_30 = 30;
	static final int CODE_31 = 31;
	static final int CODE_32 = 32;

	static final int CODE_33 = 33;

	static final int CODE_34 = 34;

	static final int CODE_35 = 35;

	static final String MUSIC_LIST_TAG = "MusicList";

	static final String MUSIC_SONG_TAG = "MusicSong";

	/**
	 * Command names; the artist and album loaders pass these as the label of their progress
	 * reports.
	 */
	static final String GET_DEFAULT_CMD = "GetDefault";
	static final String GET_RINGTONE_CMD = "GetRingtone";
	static final String GET_FAVORITE_CMD = "GetFavorite";
	static final String GET_RECENT_CMD = "GetRecent";
	static final String GET_ARTIST_CMD = "GetArtist";
	static final String GET_ALBUM_CMD = "GetAlbum";
	static final String GET_USER_LIST_CMD = "GetUserList";
	static final String GET_SONG_INFO_CMD = "GetSongInfo";
	static final String TRANSLATING_CMD = "Translating";

	/**
	 * LIST_COUNT matches the seven index slots 0 to 6 and the length of LIST_NAMES and LIST_KEYS.
	 */
	static final int LIST_COUNT = 7;
	static final int LIST_INDEX_DEFAULT = 0;
	static final int LIST_INDEX_FAVORITE = 1;
	static final int LIST_INDEX_RECENT = 2;
	static final int LIST_INDEX_USER = 3;
	static final int LIST_INDEX_ARTIST = 4;
	static final int LIST_INDEX_ALBUM = 5;
	static final int LIST_INDEX_RINGTONE = 6;
	static final int SORT_NONE = 0;
	static final int SORT_TITLE = 1;
	static final int SORT_ARTIST = 2;
	static final int SORT_ALBUM = 3;

	/**
	 * Indexed by LIST_INDEX_*: index 6 gives "Ringtone List", and the user, artist and album slots
	 * hold empty strings.
	 */
	static final String[] LIST_NAMES = { "Default List", "Favorite List", "Recent Add", "", "", "",
			"Ringtone List" };

	/**
	 * Keys follow the same indexes, so the ringtone list at index 6 has key "s3", not "s6".
	 */
	static final String[] LIST_KEYS = { "s0", "s1", "s2", "", "", "", "s3" };

}

/*
 * Holds one JSON object that serves both as a parsed request and as a reply being built for the
 * music commands. Getters read the "lists", "songs" and "curlist" keys and plain values. When a
 * key is missing or of the wrong type, they log the JSON error and return null, 0 or a partly
 * filled item. Put methods add sections to the same object and log errors rather than throw.
 * Arrays are read in two passes: a call with null returns the count, and a call with an array of
 * exactly that length fills it.
 */
package com.wd.music;

import com.wd.Utils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicObject {
	/**
	 * Package-private; both constructors assign a non-null object.
	 */
	JSONObject json = null;

	public MusicObject() {
		json = new JSONObject();
	}

	public MusicObject(String recvData) {
		try {
			// Unparsable text leaves an empty object, so later getters report missing keys instead
			// of the constructor failing.
			json = new JSONObject(recvData);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to init JSON by recvData" + e);
			json = new JSONObject();
		}
	}

	/**
	 * direct transfer data, will not transfer format!
	 */
	@Override
	public String toString() {
		if (json == null) {
			return "{}";
		}
		return json.toString();
	}

	public void putDataComplete() {
		try {
			json.put("complete", true);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to putDataComplete" + e);
		}
	}

	public void putCurListItem(ListItem list) {
		try {
			JSONObject curlist = new JSONObject();
			curlist.put("type", list.type);
			curlist.put("id", list.id);
			curlist.put("name", list.name);
			json.put("curlist", curlist);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to putCurList" + e);
		}
	}

	public void putSDCardInfo(JSONObject sdcard) {
		try {
			json.put("sdcard", sdcard);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to putSDCardInfo" + e);
		}
	}
	
	public void putLrcPicInfo(JSONObject lrcpic) {
		try {
			json.put("lrcpic", lrcpic);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to putLrcPicInfo" + e);
		}
	}

	/**
	 * Reuses the existing "lists" array when there is one. getListArray logs and returns null when
	 * it is absent, so the first call creates and stores the array, while later calls append to
	 * the stored instance in place.
	 */
	public void putListItem(ListItem list) {
		if (list == null || list.id == null) {
			return;
		}

		JSONArray jarray = getListArray();
		boolean bArrayCreate = false;

		if (jarray == null) {
			jarray = new JSONArray();
			bArrayCreate = true;
		}
		addListItem(jarray, list);
		if (bArrayCreate) {
			addListArray(jarray);
		}
	}

	/**
	 * Builds a fresh "songs" array in the map's iteration order, skipping null values, and
	 * replaces any earlier array.
	 */
	public void putMusicSongs(Map<Integer, SongItem> mapsongs) {
		if (mapsongs == null || mapsongs.size() == 0) {
			return;
		}

		int nindex = 0;
		JSONArray jsonarray = new JSONArray();

		for (Integer key : mapsongs.keySet()) {
			SongItem value = mapsongs.get(key);
			if (value != null) {
				addSongItem(jsonarray, value);
				nindex++;
			}
		}

		addSongItemArray(jsonarray);
	}

	/**
	 * Returns null when "curlist" is missing. If a later field is missing, the item has already
	 * been created, so a partly filled ListItem is returned.
	 */
	public ListItem getCurListItem() {
		if (json == null) {
			return null;
		}

		ListItem list = null;
		try {
			JSONObject jo = json.getJSONObject("curlist");
			if (jo != null) {
				list = new ListItem();
				list.id = jo.getString("id");
				list.name = jo.getString("name");
				list.type = jo.getInt("type");
			}
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to getCurListItem" + e);
		}
		return list;
	}

	/**
	 * A missing key, an empty string and the text "null" in any letter case all give null.
	 */
	public String getStringValue(String key) {
		if (json == null) {
			return null;
		}

		try {
			String value = json.getString(key);
			if ((value != null) && !value.equalsIgnoreCase("null")
					&& (value.length() != 0)) {
				return value;
			}
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to getStringValue" + e);
		}
		return null;
	}

	/**
	 * A missing or non-integer value gives 0, the same result as a real 0.
	 */
	public int getIntValue(String key) {
		int value = 0;
		if (json == null) {
			return value;
		}

		try {
			value = json.getInt(key);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to getIntValue" + e);
		}
		return value;
	}

	/**
	 * With three entries in "songs", passing null returns 3 and passing new int[3] fills it with
	 * each entry's "id" parsed as an integer. An array of any other length is left untouched. A
	 * non-numeric id throws NumberFormatException, which the JSONException handler does not catch.
	 */
	public int getSelSongsArray(int[] songids) {
		int ncnt = 0;
		if (json == null) {
			return 0;
		}

		try {
			JSONArray songs = json.getJSONArray("songs");
			if (songs == null) {
				return 0;
			}

			ncnt = songs.length();

			if (songids == null || songids.length != ncnt) {
				return ncnt;
			}

			for (int i = 0; i < ncnt; i++) {
				JSONObject song = songs.getJSONObject(i);
				if (song != null) {
					songids[i] = Integer.valueOf(song.getString("id"));
				}
			}

		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to getSelSongsArray" + e);
		}
		return ncnt;
	}

	/**
	 * Follows the same two-pass contract as getSelSongsArray, with each entry converted by
	 * getSongItem.
	 */
	public int getSelSongItemsArray(SongItem[] arrsong) {
		int ncnt = 0;
		if (json == null) {
			return 0;
		}

		try {
			JSONArray songs = json.getJSONArray("songs");
			if (songs == null) {
				return 0;
			}

			ncnt = songs.length();

			if (arrsong == null || arrsong.length != ncnt) {
				return ncnt;
			}

			for (int i = 0; i < ncnt; i++) {
				JSONObject song = songs.getJSONObject(i);
				if (song != null) {
					arrsong[i] = getSongItem(song);
				}
			}

		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to getSelSongItemsArray" + e);
		}
		return ncnt;
	}

	/**
	 * Only the first entry of "lists" is read; any further entries are ignored.
	 */
	public String getFirstListID() {
		if (json == null) {
			return null;
		}

		String strret = null;
		try {
			JSONArray lists = json.getJSONArray("lists");
			if (lists == null || lists.length() == 0) {
				return null;
			}

			JSONObject listFirst = lists.getJSONObject(0);
			if (listFirst == null) {
				return null;
			}

			return listFirst.getString("id");
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to getFirstListID" + e);
		}

		return strret;
	}

	/**
	 * Reads "name" from the same first entry that getFirstListID reads "id" from.
	 */
	public String getFirstListName() {
		if (json == null) {
			return null;
		}

		String strret = null;
		try {
			JSONArray lists = json.getJSONArray("lists");
			if (lists == null || lists.length() == 0) {
				return null;
			}

			JSONObject listFirst = lists.getJSONObject(0);
			if (listFirst == null) {
				return null;
			}

			return listFirst.getString("name");
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to getFirstListName" + e);
		}

		return strret;
	}

	private void addListItem(JSONArray jsonarray, ListItem list) {
		try {
			JSONObject newlist = new JSONObject();
			newlist.put("type", list.type);
			newlist.put("songcnt", list.songcnt);
			newlist.put("id", list.id);
			newlist.put("name", list.name);
			// songids is written only when the list has at least one.
			if (list.songids != null && list.songids.size() > 0) {
				JSONArray jsonarrsongid = new JSONArray();
				for (int i = 0; i < list.songids.size(); ++i) {
					jsonarrsongid.put(list.songids.get(i));
				}
				newlist.put("songids", jsonarrsongid);
			}
			jsonarray.put(newlist);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to addListItem" + e);
		}
	}

	private JSONArray getListArray() {
		try {
			JSONArray jsonArray = json.getJSONArray("lists");
			return jsonArray;
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to addPlaylistArray" + e);
		}
		return null;
	}

	private void addListArray(JSONArray jsonarray) {
		try {
			json.put("lists", jsonarray);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to addPlaylistArray" + e);
		}
	}

	/**
	 * lyric, arpic and alpic are always written as 0; the song's own values are not sent.
	 */
	private void addSongItem(JSONArray jsonarray, SongItem sitem) {
		try {
			JSONObject newsong = new JSONObject();
			newsong.put("id", sitem.id);
			newsong.put("star", sitem.star);
			newsong.put("title", sitem.title);
			newsong.put("duration", sitem.duration);
			newsong.put("artist", sitem.artist);
			newsong.put("album", sitem.album);		
			newsong.put("filename", sitem._data);
			newsong.put("lyric", 0);
			newsong.put("arpic", 0);
			newsong.put("alpic", 0);

			jsonarray.put(newsong);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to addPlaylist" + e);
		}
	}

	private void addSongItemArray(JSONArray jsonarray) {
		try {
			json.put("songs", jsonarray);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to addSongItemArray" + e);
		}
	}

	/**
	 * Copies only the keys that are present. "id" is kept both as text and parsed into _id, and a
	 * non-numeric id throws NumberFormatException to the caller.
	 */
	private SongItem getSongItem(JSONObject obj) {
		SongItem song = new SongItem();
		try {
			if (obj.has("id")) {
				song._id = Integer.valueOf(obj.getString("id"));
				song.id = obj.getString("id");
			}
			if (obj.has("star"))
				song.star = obj.getInt("star");
			if (obj.has("title"))
				song.title = obj.getString("title");
			if (obj.has("duration"))
				song.duration = obj.getInt("duration");
			if (obj.has("artist"))
				song.artist = obj.getString("artist");
			if (obj.has("album"))
				song.album = obj.getString("album");
			if (obj.has("filename"))
				song._data = obj.getString("filename");
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "Error to getSongItem" + e);
		}
		return song;
	}
}

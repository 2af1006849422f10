/*
 * Builds and reads one JSON document holding playlists, songs, ringtones, the current list and
 * asset and sdcard details, and serialises it with toString; it can also be parsed from received
 * text. Writers turn MediaItem and Song objects into JSONArrays of per-item objects under "lists",
 * "songs" and "ringtones", and readers turn the same keys back into Song objects, id arrays or
 * strings. Every JSONException is caught and logged, so a failure shows up as a missing key, zero,
 * null or a partly filled result instead of an exception. Readers of "songs" and "ringtones" are
 * meant to be called twice: once to get the count, then again with an array of exactly that length
 * to fill it.
 */
package com.wd.media.library;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.wd.util.CommonUtils;

public class JsonPlaylistStore 
{
	/**
	 * Shared by every reader and writer; both constructors leave it non-null.
	 */
	JSONObject json = null;
	
	public JsonPlaylistStore()
	{
		json = new JSONObject();
	}
	
	public JsonPlaylistStore(String jsonData)
	{
		try {
			// Malformed text falls back to an empty object, so later reads see missing keys rather
			// than a parse failure.
			json = new JSONObject(jsonData);
		} catch (JSONException e) {
			CommonUtils.logError("[MUSIC]", "Error to init JSON by recvData" + e);
			json = new JSONObject();
		}
		
	}
	
	private void putListArray(JSONArray lists)
	{
		try{
			json.put("lists", lists);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to addPlaylistArray" + jEx);
		}
	}
	
	private JSONArray getListArray()
	{
		JSONArray array = null;
		try{
			// A missing or non-array "lists" throws, which is logged and turned into null; addList
			// reads that null as "no array yet".
			array = json.getJSONArray("lists");
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to addPlaylistArray" + jEx);
		}
		
		return array;
	}
	
	
	/**
	 * Serialises one MediaItem as type, songcnt, id, name and an optional songids array, then
	 * appends it; the append comes last, so a failed put leaves the array unchanged.
	 */
	private void addListItem(JSONArray lists, MediaItem list)
	{
		try{
			//creating a JSONObject
		    JSONObject jObjList = new JSONObject();
		    
	        //adding data to the Object
		    jObjList.put("type", list.type);
		    jObjList.put("songcnt", list.trackCount);
		    jObjList.put("id", list.key);
		    jObjList.put("name", list.name);
		    
		    // The songids key is left out for a null or empty song list, so readers cannot count
		    // on it.
		    if( list.songs != null && list.songs.size() > 0)
		    {
		    	JSONArray songs = new JSONArray();
	    		
	    		for (int i=0;i<list.songs.size();++i)
	    		{
	    			songs.put(list.songs.get(i));
	    		}

		    	jObjList.put("songids", songs);
		    }

		    //put it back into JSONArray
		    lists.put(jObjList);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to addListItem" + jEx);
		}

	}
	
	/**
	 * Items that are null or have no key are ignored. An existing "lists" array is the same
	 * instance held in json, so appending to it updates the document in place; only a newly
	 * created array has to be stored.
	 */
	public void addList(MediaItem list)
	{
		if( null == list) return;
		if( null == list.key) return;
		
		JSONArray lists = getListArray();
		boolean isNewList = false;
		if( null == lists)
		{
			//No valid playlist 
			lists = new JSONArray();
			isNewList = true;
		}
		
		addListItem(lists, list);
		if( isNewList)
		{
			putListArray(lists);
		}
		
	}
	
	/**
	 * The lyric, arpic and alpic fields are always written as 0 whatever the song; the real
	 * per-track asset lists are stored separately under "lrcpic".
	 */
	private void addSongItem(JSONArray songs, Song song)
	{
		try{
			//creating a JSONObject
		    JSONObject jObjsong = new JSONObject();
		    
	        //adding data to the Object
		    jObjsong.put("id", song.id);
		    jObjsong.put("star", song.star);
		    jObjsong.put("title", song.title);
		    jObjsong.put("duration", song.duration);
		    jObjsong.put("artist", song.artist);
		    jObjsong.put("album", song.album);
		    jObjsong.put("filename", song.fileName);
		    
		    jObjsong.put("lyric", 0);
		    jObjsong.put("arpic", 0);
		    jObjsong.put("alpic", 0);
		    
		    
		    songs.put(jObjsong);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to addPlaylist" + jEx);
		}

	}
	
	private void putSongArray(JSONArray songs)
	{
		try{
			json.put("songs", songs);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to addSongItemArray" + jEx);
		}
	}

	/**
	 * Replaces "songs" with an array built in the map's key iteration order, skipping null values;
	 * e.g. {3:a, 7:null, 9:b} gives two objects. A null or empty map returns without touching any
	 * existing "songs".
	 */
	public void putSongs(Map<Integer, Song> songs)
	{
		if( null == songs) return;
		
		if( songs.size() == 0) return;
		
		JSONArray array = new JSONArray();
		
		int j = 0;
		for( Integer key: songs.keySet() ) {
			Song song = (Song)songs.get(key);
			if( null == song) continue;

			addSongItem(array, song);		
			j++;
		}

		putSongArray(array);
	}
	
	private void addRingtoneItem(JSONArray songs, Song song)
	{
		try{
			//creating a JSONObject
		    JSONObject jObjsong = new JSONObject();
		    
	        //adding data to the Object
		    jObjsong.put("id", song.id);
		    jObjsong.put("star", song.star);
		    jObjsong.put("title", song.title);
		    jObjsong.put("duration", song.duration);
		    jObjsong.put("artist", song.artist);
		    jObjsong.put("album", song.album);
		    jObjsong.put("filename", song.fileName);
		    
		    jObjsong.put("lyric", 0);
		    jObjsong.put("arpic", 0);
		    jObjsong.put("alpic", 0);
		    
		    songs.put(jObjsong);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to addRingtoneItem" + jEx);
		}

	}
	
	private void putRingtoneArray(JSONArray songs)
	{
		try{
			json.put("ringtones", songs);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to addRingtoneItemArray" + jEx);
		}
	}

	/**
	 * Same as putSongs but stored under "ringtones", using addRingtoneItem, which writes the same
	 * fields.
	 */
	public void putRingtones(Map<Integer, Song> songs)
	{
		if( null == songs) return;
		
		if( songs.size() == 0) return;
		
		JSONArray array = new JSONArray();
		
		int j = 0;
		for( Integer key: songs.keySet() ) {
			Song song = (Song)songs.get(key);
			if( null == song) continue;

			addRingtoneItem(array, song);		
			j++;
		}

		putRingtoneArray(array);
	}
	
	/**
	 * Copies each field only if its key is present, so absent keys keep the Song defaults. The id
	 * is read as text, then stored both as an int and as the key string. A JSONException part-way
	 * stops at that field but the partly filled Song is still returned.
	 */
	private Song getSongItem(JSONObject song)
	{
		Song songInfo = new Song();
		
		try{
			
			if( song.has("id"))
			{
				songInfo.id = Integer.valueOf(song.getString("id"));
				songInfo.key = song.getString("id");
			}
			
			if( song.has("star"))
			{
				songInfo.star = song.getInt("star");
			}
	
			if( song.has("title"))
			{
				songInfo.title = song.getString("title");
			}
			
			if( song.has("duration"))
			{
				songInfo.duration = song.getInt("duration");
			}
			
			if( song.has("artist"))
			{
				songInfo.artist = song.getString("artist");
			}

			if( song.has("album"))
			{
				songInfo.album = song.getString("album");
			}

			if( song.has("filename"))
			{
				songInfo.fileName = song.getString("filename");
			}

		} catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to getSongItem" + jEx);
		}
		
		return songInfo;
	}
	
	/**
	 * Same parsing as getSongItem, used for entries of "ringtones".
	 */
	private Song getRingtoneItem(JSONObject song)
	{
		Song songInfo = new Song();
		
		try{
			
			if( song.has("id"))
			{
				songInfo.id = Integer.valueOf(song.getString("id"));
				songInfo.key = song.getString("id");
			}
			
			if( song.has("star"))
			{
				songInfo.star = song.getInt("star");
			}
	
			if( song.has("title"))
			{
				songInfo.title = song.getString("title");
			}
			
			if( song.has("duration"))
			{
				songInfo.duration = song.getInt("duration");
			}
			
			if( song.has("artist"))
			{
				songInfo.artist = song.getString("artist");
			}

			if( song.has("album"))
			{
				songInfo.album = song.getString("album");
			}

			if( song.has("filename"))
			{
				songInfo.fileName = song.getString("filename");
			}

		} catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to getRingtoneItem" + jEx);
		}
		
		return songInfo;
	}
	
	/**
	 * Returns the ringtone count and fills ids only when its length equals that count. For
	 * example, with 3 ringtones, a call with null returns 3; a second call with int[3] fills it; a
	 * call with int[2] returns 3 and writes nothing. A missing "ringtones" key is logged and gives
	 * 0.
	 */
	public int getRingtoneIds(int[] ids)
	{
		int length = 0;
		
		if( null == json) return length;
		
		try{
			
	    	JSONArray jArray = json.getJSONArray("ringtones");
	    	if( null == jArray) return length;

	    	// The count is returned even when no matching array is given
	    	length = jArray.length();
			if( ids != null && ids.length == length)
			{
	        	for (int i = 0; i < length; ++i)
	        	{
	                JSONObject song = jArray.getJSONObject(i);
	                if( null == song) 
	                	continue;
	
	                // Just check id object
					ids[i] = Integer.valueOf(song.getString("id"));
				}
			}
			
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to getSelRingtonesArray" + jEx);
		}
		
		return length;
	}
	
	/**
	 * Two-call pattern as in getRingtoneIds, but each slot gets a full Song from getRingtoneItem.
	 */
	public int getRingtoneItems(Song[] songs)
	{
		int length = 0;
		
		if( null == json) return length;
		
		try{
			
	    	JSONArray jArray = json.getJSONArray("ringtones");
	    	if( null == jArray) return length;

	    	// The count is returned even when no matching array is given
	    	length = jArray.length();
			if( songs != null && songs.length == length)
			{
	        	for (int i = 0; i < length; ++i)
	        	{
	                JSONObject song = jArray.getJSONObject(i);
	                if( null == song) 
	                	continue;
	
	                songs[i] = getRingtoneItem(song);
				}
			}
			
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to getSelRingtoneItemsArray" + jEx);
		}
		
		return length;
	}

	/**
	 * Same count-then-fill contract as getRingtoneIds, applied to "songs".
	 */
	public int getSongIds(int[] ids)
	{
		int length = 0;
		
		if( null == json) return length;
		
		try{
			
	    	JSONArray jArray = json.getJSONArray("songs");
	    	if( null == jArray) return length;

	    	// The count is returned even when no matching array is given
	    	length = jArray.length();
			if( ids != null && ids.length == length)
			{
	        	for (int i = 0; i < length; ++i)
	        	{
	                JSONObject song = jArray.getJSONObject(i);
	                if( null == song) 
	                	continue;
	
	                // Just check id object
					ids[i] = Integer.valueOf(song.getString("id"));
				}
			}
			
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to getSelSongsArray" + jEx);
		}
		
		return length;
	}
	
	/**
	 * Same count-then-fill contract, producing Song objects from "songs" through getSongItem.
	 */
	public int getSongItems(Song[] songs)
	{
		int length = 0;
		
		if( null == json) return length;
		
		try{
			
	    	JSONArray jArray = json.getJSONArray("songs");
	    	if( null == jArray) return length;

	    	// The count is returned even when no matching array is given
	    	length = jArray.length();
			if( songs != null && songs.length == length)
			{
	        	for (int i = 0; i < length; ++i)
	        	{
	                JSONObject song = jArray.getJSONObject(i);
	                if( null == song) 
	                	continue;
	
	                songs[i] = getSongItem(song);
				}
			}
			
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to getSelSongItemsArray" + jEx);
		}
		
		return length;
	}
	
	/**
	 * A missing or non-integer key gives 0, which callers cannot tell apart from a stored 0.
	 */
	public int getIntValue(String param)
	{
		int value = 0;

		if( null == json )
		{
			return value;
		}
		
		try{
			value = json.getInt(param);
			return value;
		} catch (JSONException jEx)
		{
			value = 0;
			CommonUtils.logError("[MUSIC]", "Error to getIntValue" + jEx);
		}

		return value;
	}
	
	/**
	 * An empty value, the text "null" in any case, and a missing key all come back as null, so
	 * callers only need a null check.
	 */
	public String getStringValue(String param)
	{
		String value = null;

		if( null == json )
		{
			return value;
		}
		
		try{
			value = json.getString(param);
			if( value.length() == 0
					|| value.equalsIgnoreCase("null"))
			{
				value = null;
			}
		} catch (JSONException jEx)
		{
			value = null;
			CommonUtils.logError("[MUSIC]", "Error to getStringValue" + jEx);
		}

		return value;
	}

	/**
	 * Reads the object written by putCurList. If "curlist" is missing the result is null, but if
	 * it lacks name or type, the MediaItem already created is returned with only the fields read
	 * before the failure.
	 */
	public MediaItem getCurList()
	{
		if( null == json )
		{
			return null;
		}
		
		MediaItem mediaItem  = null;
		
		try{
			JSONObject item = json.getJSONObject("curlist");
			if( null != item )
			{
				mediaItem = new MediaItem();
				
				mediaItem.key = item.getString("id");
				mediaItem.name = item.getString("name");
				mediaItem.type = item.getInt("type");
			} else
			{
				mediaItem = null;
			}
			
		} catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to getCurListItem" + jEx);
		}
		
		return mediaItem;
	}
	
	/**
	 * Overwrites "curlist" with only type, id and name, the three fields getCurList reads back.
	 */
	public void putCurList(MediaItem mediaItem)
	{
		try{
			JSONObject jObjList = new JSONObject();
		    
        	jObjList.put("type", mediaItem.type);
        	jObjList.put("id", mediaItem.key);
        	jObjList.put("name", mediaItem.name);

        	json.put("curlist", jObjList);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to putCurList" + jEx);
        }

	}
	
	/**
	 * Stores the given object as is under "lrcpic"; MediaInfoBuilder.putAssetFlags passes one with
	 * lyric, arpic and alpic label arrays.
	 */
	public void putLrcPicInfo(JSONObject assetInfo)
	{
		try{
        	json.put("lrcpic", assetInfo);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to putLrcPicInfo" + jEx);
        }

	}
	
	/**
	 * Element 0 is the first list appended by addList; null when "lists" is missing or empty, or
	 * when that entry has no id.
	 */
	public String getFirstListId()
	{
		if( null == json )
		{
			return null;
		}
		
		String strId = null;
		
		try{
			JSONArray lists = json.getJSONArray("lists");
			if( null == lists || lists.length() == 0)
			{
				return strId;
			}

			JSONObject list = lists.getJSONObject(0);
			if( null == list)
			{
				strId = null;
			}
			else
			{
				strId = list.getString("id");
			}
				
		} catch (JSONException jEx)
		{
			strId = null;
			CommonUtils.logError("[MUSIC]", "Error to getFirstListID" + jEx);
		}
		
		return strId;
	}
	
	/**
	 * Same lookup as getFirstListId but returns the first list's name.
	 */
	public String getFirstListName()
	{
		if( null == json )
		{
			return null;
		}
		
		String strId = null;
		
		try{
			JSONArray lists = json.getJSONArray("lists");
			if( null == lists || lists.length() == 0)
			{
				return strId;
			}

			JSONObject list = lists.getJSONObject(0);
			if( null == list)
			{
				strId = null;
			}
			else
			{
				strId = list.getString("name");
			}
				
		} catch (JSONException jEx)
		{
			strId = null;
			CommonUtils.logError("[MUSIC]", "Error to getFirstListName" + jEx);
		}
		
		return strId;
	}

	/**
	 * Sets "complete" to true; nothing in this class reads it back.
	 */
	public void markComplete()
	{
		try{
			json.put("complete", true);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to putDataComplete" + jEx);
		}
	}
	
	/**
	 * Replaces any earlier "sdcard" entry with the given object.
	 */
	public void putSdCardInfo(JSONObject updates)
	{
		try{
        	json.put("sdcard", updates);
		}catch (JSONException jEx)
		{
			CommonUtils.logError("[MUSIC]", "Error to putSDCardInfo" + jEx);
        }

	}
	
	/**
	 * The "{}" fallback only applies if json is null; otherwise the whole document is serialised.
	 */
	@Override
	public String toString()
	{
		String strReturn = "{}";
		
		if( json == null) 
			return strReturn;
		
		strReturn = json.toString();

	    return strReturn; 
	}
}

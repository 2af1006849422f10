/*
 * Builds encrypted resource requests for one song and reports which library songs already have
 * lyrics or pictures. getParams parses the JSON request and GBK-URL-encodes title, artist and
 * album. It derives a base file name, asks LrcPicChecker for local lyric, artist and album files,
 * and fills the lrclist, lrcfile, artistpic and albumpic keys with an empty string or with a
 * private builder's string passed through DES.encrypt. initLrcPic and queryLrcpic both ask a
 * MediaSong for SongItemEx records and group their ids by flag; the first returns that JSON, the
 * second hands it to a MusicObject. The fields are constants, so calls share no mutable state.
 */
package com.wd.music;

import android.content.Context;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.jsonsolve.DoThingReturn;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KuwoResource {
	/**
	 * Key handed to DES.encrypt by every builder; prod and corp below are written into each query
	 * string before encryption.
	 */
	private final String secretkey = "DES_KEY_";
	private final String prod = "pc_client_v0.3";
	private final String corp = "iws";
	
	public KuwoResource() {
		
	}
	
	public DoThingReturn getParams(Context cxt, Receiver receviver, int reqid, String requestObj) 
										throws JSONException, UnsupportedEncodingException {
		// Starts as errCode 31 with no data; only reaching the end of the block resets it to 0,
		// while a JSONException from a missing or malformed key propagates to the caller instead.
		DoThingReturn ret = new DoThingReturn(reqid, 31, null);
		
		// getString throws when a key is absent, so user, localfile, remotefile and remotepath are
		// required, while title, artist, album, type and the resource keys are optional.
		JSONObject jsonObj = new JSONObject(requestObj);
		if(jsonObj != null) {
			String user = jsonObj.getString("user");
			/*get title*/
			String title = null;
			String songnameenc = null;
			if(jsonObj.has("title")){
				title = jsonObj.getString("title");
				
				if(title != null && !title.equals("")) {
					// Percent-encodes in GBK, so a space becomes "+"; an absent or empty title
					// leaves songnameenc null.
					songnameenc = URLEncoder.encode(title, "gbk");
				}
			}
			/*get artist*/
			String artist = null;
			String artistenc = null;
			if(jsonObj.has("artist")){
				artist = jsonObj.getString("artist");
				
				if(artist != null && !artist.equals("")) {
					artistenc = URLEncoder.encode(artist, "gbk");
				}
			}
			/*get album*/
			String album = null;
			String albumenc = null;
			if(jsonObj.has("album")){
				album = jsonObj.getString("album");
				
				if(album != null && !album.equals("")) {
					albumenc = URLEncoder.encode(album, "gbk");
				}
			}
			/*get type*/
			int type = 2;
			if(jsonObj.has("type")) {
				type = jsonObj.getInt("type");
			}
			String localfile = jsonObj.getString("localfile");
			String remotefile = jsonObj.getString("remotefile");
			String path = jsonObj.getString("remotepath");
			
			/*query lyric*/
			String filename = null;
			// Base name comes from the backslash-style local path, then the slash-style remote
			// path, then the title: localfile "D:\doc\test.mp3" gives "test".
			if(localfile != null) {
				filename = getFileNameWithoutExten(localfile);
			}
			if(filename == null && remotefile != null) {
				filename = getRemoteFileNameWithoutExten(remotefile);
			}
			if(filename == null) {
				filename = title;
			}
			/*get lrclist*/
			if(jsonObj.has("lrclist")){
				String str = jsonObj.getString("lrclist");
				
				// Android's getString coerces a boolean false to "false", so a false, empty or
				// "null" lrclist is replaced by the req=1 lyric list request.
				if("false".equals(str) || str == null || str.equals("")||str.equals("null")) {
					jsonObj.put("lrclist", getLyricListDes(user, songnameenc, artistenc));
				}
			}
			// remotepath is prefixed straight onto file names, so it needs a trailing separator to
			// name a directory.
			String lyricfile = LrcPicChecker.findLyricFile(path, filename, artist, title);
			// With type other than 1 and a local lyric found, lrcfile becomes empty; otherwise an
			// empty or "null" lrcfile gets the req=2 lyric request, and remotelrcfile receives any
			// local lyric path found.
			if(type != 1 && lyricfile != null) {
				jsonObj.put("lrcfile", "");
			}
			else if(jsonObj.has("lrcfile")) {
				String str = jsonObj.getString("lrcfile");
				
			 	if(str == null || str.equals("")||str.equals("null")) {
					if(lyricfile != null)
						jsonObj.put("remotelrcfile", lyricfile);
					jsonObj.put("lrcfile", getLyricFileDes(user, songnameenc, artistenc));
				}
			}
			
			/*query artist pic*/
			String arpicfile = LrcPicChecker.findArtistFile(path, artist);
			// Same rule as for lyrics, using the artist-only picture request and remoteartistpic.
			if(type != 1 && arpicfile != null) {
				jsonObj.put("artistpic", "");
			}
			else if(jsonObj.has("artistpic")) {
				String str = jsonObj.getString("artistpic");
				
				if(str == null || str.equals("")||str.equals("null")) {
					if(arpicfile != null) {
						jsonObj.put("remoteartistpic", arpicfile);
					}
					jsonObj.put("artistpic", getArtistPicDes(user, artistenc));
				}
			}
			/* query album pic*/
			String alpicfile = LrcPicChecker.findAlbumFile(path, artist, album);
			// Same rule again for the album picture, whose request carries both artist and album.
			if(type != 1 && alpicfile != null) {
				jsonObj.put("albumpic", "");
			}
			else if(jsonObj.has("albumpic")) {
				String str = jsonObj.getString("albumpic");
				
				if(str == null || str.equals("")||str.equals("null")) {
					/*
					 * if a local album pic exists, pass its path as remotealbumpic
					 */
					if(alpicfile != null) {
						jsonObj.put("remotealbumpic", alpicfile);
					}
					jsonObj.put("albumpic", getAlbumPicDes(user, artistenc, albumenc));
				}
			}
						
			// The reply is the whole request object with these edits, so keys not touched here
			// pass through unchanged.
			ret.errCode = 0;
			ret.data = jsonObj.toString();
		}
		return ret;
	}
	
	/**
	 * Asks MediaSong, after setContext, for SongItemEx records and lists each id under lyric,
	 * arpic or alpic when that flag equals 1; one song can appear in several arrays.
	 */
	public DoThingReturn initLrcPic(Context cxt, Receiver receviver, int reqid, String requestObj) throws JSONException{
		MediaSong mediaSong = new MediaSong();
		mediaSong.setContext(cxt, receviver);
		
		SongItemEx[] songs = mediaSong.initLrcPic();
		
		// errCode is already 0, so a null song array still returns success, just with null data.
		DoThingReturn ret = new DoThingReturn(reqid, 0, null);
		if (songs != null) {
			JSONObject jsonObj = new JSONObject();
			JSONArray lyricarr = new JSONArray();
			JSONArray arpicarr = new JSONArray();
			JSONArray alpicarr = new JSONArray();
			
			for (int i = 0; i < songs.length; i++) {
				if (songs[i].lyric == 1) {
					lyricarr.put(songs[i].id);
				}
				if (songs[i].arpic == 1) {
					arpicarr.put(songs[i].id);
				}
				if (songs[i].alpic == 1) {
					alpicarr.put(songs[i].id);
				}
			}
			
			jsonObj.put("lyric", lyricarr);
			jsonObj.put("arpic", arpicarr);
			jsonObj.put("alpic", alpicarr);

			ret.errCode = 0;
			ret.data = jsonObj.toString();
		}
		return ret;
	}
	
	/**
	 * Lyric request with req=2 and an empty path, shaped like
	 * "user=u&prod=pc_client_v0.3&corp=iws&type=lyric&songname=...&artist=...&req=2&path=" before
	 * encryption.
	 */
	private String getLyricFileDes(String user, String songname, String artist) {
		String type = "lyric";
		String req = "2";
		String path = "";
		String clearData = "user=" + user + "&prod=" + prod + "&corp=" + corp + "&type=" + type + "&songname="
				+ songname + "&artist=" + artist + "&req=" + req + "&path=" +path;
		return DES.encrypt(clearData, secretkey);
	}
	
	/**
	 * Identical to getLyricFileDes except for req=1, which getParams uses for lrclist.
	 */
	private String getLyricListDes(String user, String songname, String artist) {
		String type = "lyric";
		String req = "1";
		String path = "";
		String clearData = "user=" + user + "&prod=" + prod + "&corp=" + corp + "&type=" + type + "&songname="
				+ songname + "&artist=" + artist + "&req=" + req + "&path=" +path;
		return DES.encrypt(clearData, secretkey);
	}
	
	/**
	 * Artist picture request; it carries no song name.
	 */
	private String getArtistPicDes(String user, String artist) {
		String type = "artist-pic";
		String clearData = "user=" + user + "&prod=" + prod + "&corp=" + corp + "&type=" + type + "&artist=" + artist;
		return DES.encrypt(clearData, secretkey);
	}

	private String getAlbumPicDes(String user, String artist, String album) {
		String type = "album-pic";
		String clearData = "user=" + user + "&prod=" + prod + "&corp=" + corp + "&type=" + type + "&artist="
				+ artist + "&album=" + album;
		return DES.encrypt(clearData, secretkey);
	}
	
	/*get file name from a backslash-separated path, etc. D:\doc\test.mp3 is input, the 'test' is return*/
	private String getFileNameWithoutExten(String filename) {
		int poshead = filename.lastIndexOf("\\");
		int postail = filename.lastIndexOf(".");
		
		// poshead must be above 0 and the dot must follow it, so "test.mp3" and "D:\v1.0\track"
		// both give null.
		if(poshead > 0 && postail > poshead) {
			return filename.substring(poshead+1, postail);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Slash-separated counterpart: "/music/a.mp3" gives "a", but "/a.mp3" gives null because its
	 * only slash is at index 0.
	 */
	private String getRemoteFileNameWithoutExten(String filename) {
		int poshead = filename.lastIndexOf("/");
		int postail = filename.lastIndexOf(".");
		
		if(poshead > 0 && postail > poshead) {
			return filename.substring(poshead+1, postail);
		}
		else {
			return null;
		}
	}
	/**
	 * Same grouping as initLrcPic, but the JSON goes to objout.putLrcPicInfo; a null song array
	 * leaves objout untouched, and a JSONException is only logged.
	 */
	public void queryLrcpic(Context cxt, Receiver receviver, MusicObject objout, boolean deviceReady) {
		MediaSong mediaSong = new MediaSong();
		mediaSong.setContext(cxt, receviver);
		
		SongItemEx[] songs = mediaSong.initLrcPic();
		
		try {
		if(songs != null) {
			JSONObject jsonObj = new JSONObject();
			JSONArray lyricarr = new JSONArray();
			JSONArray arpicarr = new JSONArray();
			JSONArray alpicarr = new JSONArray();
			
			for(int i = 0; i < songs.length; i++) {
				if(songs[i].lyric == 1) {
					lyricarr.put(songs[i].id);
				}
				if(songs[i].arpic == 1) {
					arpicarr.put(songs[i].id);
				}
				if(songs[i].alpic == 1) {
					alpicarr.put(songs[i].id);
				}
			}
			
			jsonObj.put("lyric", lyricarr);
			jsonObj.put("arpic", arpicarr);
			jsonObj.put("alpic", alpicarr);
			
			objout.putLrcPicInfo(jsonObj);
		}
		}catch(JSONException e) {
			Utils.Loge("[MUSIC]", "Error to putSDCardInfo"+e);
		}
	}
}

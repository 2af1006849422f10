/*
 * Answers media-info and asset requests sent as JSON text, returning a CommandResult whose body is
 * JSON. buildMediaResponse parses the request, derives a key file name from localfile, remotefile
 * or title, and asks MediaFileFinder for local lyric, artist-picture and album-picture files. For
 * each asset not found locally, or for every asset when type is 1, it fills the request field with
 * an encrypted query built from the user, the fixed product and corp identifiers and the GBK
 * URL-encoded text fields, then returns the modified request. putAssetFlags and buildAssetResponse
 * both scan the MediaStoreManager song list and group track labels into lyric, arpic and alpic
 * arrays; the first stores them in a JsonPlaylistStore and the second returns them.
 */
package com.wd.media.library;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.wd.core.restore.CommandResult;
import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CommonUtils;

public class MediaInfoBuilder {

	// Signing key and client identifiers for the media info requests
	private final String signKey  = "<SIGN_KEY>";
	/**
	 * Sent as the prod parameter of every query.
	 */
	private final String prodName = "pc_client_v0.3"; 
	/**
	 * Sent as the corp parameter of every query.
	 */
	private final String corpName = "<CORP_ID>"; 		

	public MediaInfoBuilder()
	{
	}

	
	/**
	 * The result starts with status 31 and a null body and becomes status 0 with the rewritten
	 * JSON only at the end. Malformed text, a missing user, localfile, remotefile or remotepath,
	 * or an encoding failure throws out of this method instead. Asset fields are filled only when
	 * the request already has them with an empty-like value.
	 */
	public CommandResult buildMediaResponse(Context context, TcpServer server, int commandId, String recvData) throws UnsupportedEncodingException, JSONException
	{
		CommandResult result = new CommandResult(commandId, 31, null);

		JSONObject json = new JSONObject(recvData);
		if( null == json) return result;

		String title = null;
		String album = null;
		String artist = null;
		int type;
		String keyFile = null;

		String utfTitle = null;
		String utfArtist = null;
		String utfAlbum = null;

		String user = json.getString("user");

		// Get string for resolving Chinese convert to GBK
		if( json.has("title"))
		{
	    	title = json.getString("title");
			if( null != title && title != "")
			{
				// GBK bytes, URL-encoded, so non-ASCII text can be put into the query. A field
				// that is absent stays null and is concatenated as the text null.
				utfTitle = URLEncoder.encode(title, "gbk");
			} else{
				utfTitle = null;
			}
		}
		
		if( json.has("artist"))
		{
	    	artist = json.getString("artist");
			if( null != artist && artist != "")
			{
				utfArtist = URLEncoder.encode(artist, "gbk");
			} else
			{
				utfArtist = null;
			}
		}
		
		if( json.has("album"))
		{
	    	album = json.getString("album");
			if( null != album && album != "")
			{
				utfAlbum = URLEncoder.encode(album, "gbk");
			} else
			{
				utfAlbum = null;
			}
		}
		
		// Get type, defaults to 2
		type = 2;
		// Type 1 forces remote queries even when local asset files exist.
		if( json.has("type"))
		{
	    	type = json.getInt("type");
		}
		
		String localFile = json.getString("localfile");
		String remoteFile = json.getString("remotefile");
		String remotePath = json.getString("remotepath");
		
		// Try to extract the key file name. Extract this keyword name from localfile or
		// remote file.
		if( localFile != null)
		{
			// Tries the backslash path first, e.g. "C:\Music\song.mp3" gives "song", then the
			// slash path, e.g. "/sd/music/song.mp3" gives "song", and finally falls back to the
			// title.
			keyFile = extractNameBackslash(localFile);
		}
		
		if( keyFile == null && remoteFile != null)
		{
			keyFile = extractNameSlash(remoteFile);
		}
		
		if( keyFile == null)
			keyFile = title;
		
		// Target: find out the corresponding lyric list
		if( json.has("lrclist"))
		{
			String lrcListValue = json.getString("lrclist");
			// Only "false", empty or "null" values are replaced with a download query (req=1); any
			// other value the client sent is kept.
			if( "false".equals(lrcListValue) || lrcListValue == null || lrcListValue.equals("") || lrcListValue.equals("null"))
			{
				String strEncodeUrl = buildLyricDownloadUrl(user, utfTitle, utfArtist);
				json.put("lrclist", strEncodeUrl);
			}
		}
		
		// Target: find local lyric file
		String lrcFile = MediaFileFinder.findLyricFile(remotePath, keyFile, artist, title);
		// When a local lyric exists but type is 1, its path is also reported as remotelrcfile
		// alongside the search query (req=2).
		if( type == 1 || lrcFile == null)
		{
			if( json.has("lrcfile"))
			{
				String lrcFileValue = json.getString("lrcfile");
				if( lrcFileValue == null || lrcFileValue.equals("") || lrcFileValue.equals("null"))
				{
					if( lrcFile != null)
						json.put("remotelrcfile", lrcFile);
					
					String strEncodeUrl = buildLyricSearchUrl(user, utfTitle, utfArtist);
					json.put("lrcfile", strEncodeUrl);
				}
			}
		}
		else
		{
			// A local lyric file was found: leave the field empty
			json.put("lrcfile", "");
		}
		
		// Target: find local artist picture file
		String artistPicFile = MediaFileFinder.findCoverArt(remotePath, artist);
		// Same decision as for the lyric, using the artist picture found next to remotePath.
		if( type == 1 || artistPicFile == null)
		{
			if( json.has("artistpic"))
			{
				String artistPicValue = json.getString("artistpic");
				if( artistPicValue == null || artistPicValue.equals("") || artistPicValue.equals("null"))
				{
					if( artistPicFile != null)
						json.put("remoteartistpic", artistPicFile);
					
					String strEncodeUrl = buildArtistPicUrl(user, utfArtist);
					json.put("artistpic", strEncodeUrl);
				}
			}
		}
		else
		{
			// A local artist picture was found: leave the field empty
			json.put("artistpic", "");
		}
		
		// Target: find local album picture file
		String albumPicFile = MediaFileFinder.findCoverArtWithDash(remotePath, artist, album);
		// Same decision again, for the album picture looked up by artist and album.
		if( type == 1 || albumPicFile == null)
		{
			if( json.has("albumpic"))
			{
				String albumPicValue = json.getString("albumpic");
				if( albumPicValue == null || albumPicValue.equals("") || albumPicValue.equals("null"))
				{
					if( albumPicFile != null)
						json.put("remotealbumpic", albumPicFile);
					
					String strEncodeUrl = buildAlbumPicUrl(user, utfArtist, utfAlbum);
					json.put("albumpic", strEncodeUrl);
				}
			}
		}
		else
		{
			// A local album picture was found: leave the field empty
			json.put("albumpic", "");
		}

		// Success status; it is reached only when no exception was thrown above.
		result.status = 0;
		result.body = json.toString();
		
		return result;
	}
	
	/**
	 * Returns the text between the last backslash and the last dot, or null. A separator at index
	 * 0 does not count, so "\a.mp3" gives null, and a dot before the separator also gives null.
	 */
	private String extractNameBackslash(String filePathName)
	{
		String keyName = null;
		
		// Find the substring between the last "\" and the last ".".
    	int lastSlash = filePathName.lastIndexOf("\\");
    	int lastDot = filePathName.lastIndexOf(".");

    	if( lastSlash > 0 && lastDot > lastSlash)
        {
        	keyName = filePathName.substring(lastSlash + 1, lastDot);
        }
    	
    	return keyName;
	}
	
	/**
	 * Builds the search query with req=2 and an empty path, then encrypts it with signKey via
	 * DesHexCipher.encryptToHex. That returned text, not a readable URL, is what goes into the
	 * response.
	 */
	private String buildLyricSearchUrl(String user, String strTitle, String strArtist)
	{
		String strEncodeUrl=null;
		String strBuffer;

		strBuffer = new String("user=" + user 
				+ "&prod=" + prodName 
				+ "&corp=" + corpName
				+ "&type=lyric" + "&songname=" + strTitle + "&artist="+strArtist + "&req=2" + "&path=");
		strEncodeUrl = DesHexCipher.encryptToHex(strBuffer, signKey);
		
		return strEncodeUrl;
	}
	
	/**
	 * Slash-path version of extractNameBackslash, with the same index-0 and dot-order rules.
	 */
	private String extractNameSlash(String filePathName)
	{
		String keyName = null;
		
		// Find the substring between the last "/" and the last ".".
    	int lastSlash = filePathName.lastIndexOf("/");
    	int lastDot = filePathName.lastIndexOf(".");

    	if( lastSlash > 0 && lastDot > lastSlash)
        {
        	keyName = filePathName.substring(lastSlash + 1, lastDot);
        }
    	
    	return keyName;
	}
	
	/**
	 * Same as buildLyricSearchUrl except req=1; used for the lrclist field.
	 */
	private String buildLyricDownloadUrl(String user, String strTitle, String strArtist)
	{
		String strEncodeUrl=null;
		String strBuffer;

		strBuffer = new String("user=" + user 
				+ "&prod=" + prodName 
				+ "&corp=" + corpName
				+ "&type=lyric" + "&songname=" + strTitle + "&artist="+strArtist + "&req=1" + "&path=");
		strEncodeUrl = DesHexCipher.encryptToHex(strBuffer, signKey);
		
		return strEncodeUrl;
	}
	
	/**
	 * Query with type=artist-pic and only the artist, encrypted the same way.
	 */
	private String buildArtistPicUrl(String user, String strArtist)
	{
		String strEncodeUrl=null;
		String strBuffer;

		strBuffer = new String("user=" + user 
				+ "&prod=" + prodName 
				+ "&corp=" + corpName
				+ "&type=artist-pic" + "&artist="+strArtist);
		strEncodeUrl = DesHexCipher.encryptToHex(strBuffer, signKey);		
		
		return strEncodeUrl;
	}
	
	/**
	 * Query with type=album-pic, artist and album, encrypted the same way.
	 */
	private String buildAlbumPicUrl(String user, String strArtist, String strAlbum)
	{
		String strEncodeUrl=null;
		String strBuffer;

		strBuffer = new String("user=" + user 
				+ "&prod=" + prodName 
				+ "&corp=" + corpName
				+ "&type=album-pic" + "&artist="+strArtist + "&album="+ strAlbum);
		strEncodeUrl = DesHexCipher.encryptToHex(strBuffer, signKey);		
		
		return strEncodeUrl;
	}
	
	/**
	 * A null song list leaves dataObj unchanged. A track label appears in every array whose flag
	 * equals 1, so it can be listed up to three times.
	 */
	public void putAssetFlags(Context context, TcpServer server, JsonPlaylistStore dataObj, boolean isSync)
	{
		MediaStoreManager mediaStoreManager = new MediaStoreManager();
		mediaStoreManager.initialize(context, server);
		TrackInfo info[] = mediaStoreManager.getSongList();
		if (info == null) return;
		
		try {
			JSONObject assetInfo = new JSONObject();
			JSONArray lyricArray = new JSONArray();
			JSONArray artistPicArray = new JSONArray();
			JSONArray albumPicArray = new JSONArray();

			for (int i = 0; i < info.length; i++)
			{
				if( info[i].hasLyric == 1) lyricArray.put(info[i].label);
				if( info[i].hasArtistPic == 1) artistPicArray.put(info[i].label);
				if( info[i].hasAlbumPic == 1 ) albumPicArray.put(info[i].label);
			}
			
			assetInfo.put("lyric", lyricArray);
			assetInfo.put("arpic", artistPicArray);
			assetInfo.put("alpic", albumPicArray);
			dataObj.putLrcPicInfo(assetInfo);
		} catch (JSONException e) {
			CommonUtils.logError("[MUSIC]", "Error to putSDCardInfo" + e);
		}
	}
	
	/**
	 * With no song list, the result is status 0 with a null body; otherwise the body holds the
	 * same three label arrays that putAssetFlags builds.
	 */
	public CommandResult buildAssetResponse(Context context, TcpServer server, int commandId, String recvData) throws JSONException
	{
		MediaStoreManager mediaStoreManager = new MediaStoreManager();
		mediaStoreManager.initialize(context, server);
		TrackInfo info[] = mediaStoreManager.getSongList();
		
		CommandResult result = new CommandResult(commandId, 0, null);
		if (info == null) return result;
		JSONObject assetInfo = new JSONObject();
		JSONArray lyricArray = new JSONArray();
		JSONArray artistPicArray = new JSONArray();
		JSONArray albumPicArray = new JSONArray();

		for (int i = 0; i < info.length; i++)
		{
			if( info[i].hasLyric == 1) lyricArray.put(info[i].label);
			if( info[i].hasArtistPic == 1) artistPicArray.put(info[i].label);
			if( info[i].hasAlbumPic == 1 ) albumPicArray.put(info[i].label);
		}
		
		assetInfo.put("lyric", lyricArray);
		assetInfo.put("arpic", artistPicArray);
		assetInfo.put("alpic", albumPicArray);
		
		result.status = 0;
		result.body = assetInfo.toString();

		return result;
	}
}

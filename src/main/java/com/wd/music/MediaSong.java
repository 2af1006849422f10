/*
 * Bridges the Android media store's external audio table to the music layer: query loads every row
 * flagged as music into mapsongs and hands the map to a MusicObject, while the delete, update and
 * insert requests write back through the ContentResolver. Inserting a song takes two phases.
 * insertSong stores the import fields and starts an AudioScanner. onScanCompleted, called back for
 * the matching path, then sets title, artist and album, copies lyric and picture files through
 * updateLrcPic, and adds the song to a named playlist. setContext must run first, because it
 * creates the scanner.
 */
package com.wd.music;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Audio.Media;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaSong extends SongBase {
	// ---------------------------------------------------------------------
	// 多媒体数据库处理类（导入音乐文件时只处理单个文件）
	protected AudioScanner scanner;
	/**
	 * Import fields are written by insertSong and read back in onScanCompleted. A second
	 * insertSong before the first scan completes overwrites them, so the first callback is then
	 * dropped by the path check (unless both paths are equal).
	 */
	private String importPath = null;
	private String importTitle = null;
	private String importArtist = null;
	private String importAlbum = null;
	private String importLyric = null;
	private String importArPic = null;
	private String importAlPic = null;
	private String importListName = null;
	/**
	 * Keyed by media store _ID. query only adds entries and clear is the only thing that empties
	 * the map, so repeated queries without clear keep rows that have since left the store.
	 */
	protected Map<Integer, SongItem> mapsongs = new HashMap<Integer, SongItem>();

	// 初始化方法
	@Override
	public void setContext(Context c, Receiver r) {
		// The scanner is created only here, so insertSong called before setContext has no scanner
		// to use.
		super.setContext(c, r);
		// 得到多媒体扫描器
		scanner = new AudioScanner(c, this);
	}

	// 清理所有缓存
	@Override
	public void clear() {
		mapsongs.clear();
	}

	// 真正从数据库中读取数据
	@Override
	protected void query(MusicObject objout) {
		Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		String[] cols = new String[] { Media._ID, Media.DATA, Media.TITLE,
				Media.DURATION, Media.ARTIST_ID, Media.ARTIST, Media.ALBUM_ID,
				Media.ALBUM };
		// is_music=1 表示是音乐文件
		Cursor c = query(uri, cols, Media.IS_MUSIC + "=1", null, null);
		// A null or empty cursor returns before any progress is raised and before objout is
		// touched.
		if (c == null || c.getCount() == 0) {
			if (c != null) {
				c.close();
			}
			return;
		}
		raiseProgress(4, "GetSongInfo");

		int totalcount = c.getCount();
		// Spreads about 512 progress units over the songs, reported once every 16 rows. For
		// example, 100 songs give a step of 5, raised 6 times (after rows 16 to 96). More than 512
		// songs would make the step 0, so it is floored at 1.
		int step = 512 / totalcount;
		if (step <= 0) {
			step = 1;
		}

		int i = 0;
		while (c.moveToNext()) {
			SongItem song = new SongItem();
			song._id = c.getInt(c.getColumnIndex(Media._ID));
			song.id = String.valueOf(song._id);
			song._data = c.getString(c.getColumnIndex(Media.DATA));
			song.title = c.getString(c.getColumnIndex(Media.TITLE));
			// The duration column holds milliseconds, and integer division gives whole seconds,
			// e.g. 215999 becomes 215.
			song.duration = c.getInt(c.getColumnIndex(Media.DURATION)) / 1000;
			song.artist_id = c.getInt(c.getColumnIndex(Media.ARTIST_ID));
			song.artist = c.getString(c.getColumnIndex(Media.ARTIST));
			song.album_id = c.getInt(c.getColumnIndex(Media.ALBUM_ID));
			song.album = c.getString(c.getColumnIndex(Media.ALBUM));
			// A repeated _ID replaces the earlier entry instead of adding a second one.
			mapsongs.put(song._id, song);

			i++;
			if (i % 16 == 0) {
				raiseProgress(step, "GetSongInfo");
			}
		}
		c.close();

		// Progress is raised once before and once after the map is handed to objout.
		raiseProgress(8, "Translating");
		objout.putMusicSongs(mapsongs);
		raiseProgress(8, "Translating");
	}

	@Override
	public int deleteSongs(int[] songids) {
		try {
			Utils.Logd("[MUSIC]", "deleteSongs" );
			if (songids == null)
				return 0;

			int nsongcnt = songids.length;
			if (nsongcnt == 0)
				return 0;

			Utils.Logd("[MUSIC]", "deleteSongs nsongcnt " + nsongcnt);

			// Builds one OR-joined selection, e.g. ids {3,7} give "_id = 3 or _id = 7". The same
			// clause drives both the lookup of file paths and the final resolver.delete.
			String where = Media._ID + " = " + String.valueOf(songids[0]);
			for (int i = 1; i < nsongcnt; i++) {
				where += " or " + Media._ID + " = "
						+ String.valueOf(songids[i]);
			}
			Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
			String[] cols = new String[] { Media._ID, Media.DATA };
			// Paths are read before the rows are deleted, since the DATA column is gone
			// afterwards.
			Cursor c = query(uri, cols, where, null, null);

			if(c==null)
				return 0;
			
			int count = c.getCount();
			if (count == 0) {
				c.close();
				return 0;
			}

			String name;
			try{
				Utils.Logd("[MUSIC]", "deleteSongs start to delete files " );
				int delfilecnt = 0;
				while (c.moveToNext()) {
					// 单个文件出错时记录日志，继续处理下一首
					try {
						name = c.getString(c.getColumnIndex(Media.DATA));
						Utils.Logd("[MUSIC]", "deleteSongs nsongcnt filename " + name );
						boolean delok = new File(name).delete();
						Utils.Logd("[MUSIC]", "deleteSongs nsongcnt delete ok " + delok );
						// A lyric file beside the song with the same base name is removed along
						// with it. Its result does not count toward delfilecnt.
						String lrcpath = replaceExtension(name, ".lrc");
						File lrcfile = new File(lrcpath);
						if (lrcfile.exists()) {
							lrcfile.delete();
						}
						if(delok){
							delfilecnt++;
						}
						Utils.Logd("[MUSIC]", "deleteSongs nsongcnt delete count " + delfilecnt );
					} catch (Exception e) {
						Utils.Logd("[MUSIC]", "deleteSongs Exception " + e.getMessage());
					}
				}
				c.close();
				// 音乐目录中只剩歌词、图片和临时文件时，连同目录一起删除
				File fs = new File("/sdcard/music/");
				File[] files = fs.listFiles();
				ArrayList<String> delfiles = new ArrayList<String>();
				boolean candeletedir = true;
				// Paths are only collected here and deleted together afterwards. A subdirectory
				// other than picture, or a file whose computed extension is not jpg, lrc, tmp or
				// empty, clears candeletedir and stops the scan.
				for( int i = 0; i < files.length; i++ ){
					if( files[i].isDirectory() ){
						if( files[i].getName().equals("picture") ){
							File[] pics = new File("/sdcard/music/picture/").listFiles();
							for( int j = 0; j < pics.length; j++ ){
								String tempfilename = pics[j].getName();
								// The extension is taken after the first dot, e.g. "live.song.mp3"
								// yields "song.mp3", which does not match and so keeps the
								// directory.
								String extension = tempfilename.substring(tempfilename.indexOf(".")+1);
								if( extension.equalsIgnoreCase("jpg")|| extension.equalsIgnoreCase("lrc")||
										extension.equalsIgnoreCase("")|| extension.equalsIgnoreCase("tmp")){
									delfiles.add("/sdcard/music/picture/"+tempfilename);
								}else{
									candeletedir = false;
									break;
								}
							}
							// The picture directory is queued even when the inner loop broke, but
							// it is only deleted if candeletedir is still true.
							delfiles.add("/sdcard/music/picture/");
						}else{
							candeletedir = false;
							break;
						}
					}else{				
						String tempfilename = files[i].getName();
						String extension = tempfilename.substring(tempfilename.indexOf(".")+1);
						if( extension.equalsIgnoreCase("jpg")|| extension.equalsIgnoreCase("lrc")||
								extension.equalsIgnoreCase("")|| extension.equalsIgnoreCase("tmp")){
							delfiles.add("/sdcard/music/"+tempfilename);
						}else{
							candeletedir = false;
							break;
						}
					}
				}
				if(candeletedir){
					// The music directory is queued last, and the picture directory after its
					// files. Since File.delete removes only empty directories, this order lets
					// each directory go once its contents are gone.
					delfiles.add("/sdcard/music/");
					for( int i = 0; i < delfiles.size(); i++ ){
						new File(delfiles.get(i)).delete();
					}
				}				
			}catch(Exception e){
				// 文件清理失败不影响数据库中的删除
			}			
			// Store rows are deleted whether or not the file cleanup worked. The result is the
			// resolver's count of deleted rows.
			ContentResolver resolver = this.context.getContentResolver();
			return resolver.delete(uri, where, null);
		} catch (UnsupportedOperationException ex) {
			return 0;
		}
	}

	@Override
	public int updateSongs(SongItem[] songitems) {
		try {
			if (songitems == null || songitems.length == 0)
				return 0;

			int size = songitems.length;
			ContentResolver resolver = this.context.getContentResolver();
			if (resolver == null)
				return 0;

			int updateRtn = 0;
			Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
			for (int i = 0; i < size; i++) {
				// Each item is matched by its string id. Null or empty fields are written as
				// MediaStore.UNKNOWN_STRING rather than blanks.
				ContentValues values = new ContentValues();
				values.put(Audio.Media.TITLE,
						getStringValue(songitems[i].title));
				values.put(Audio.Media.ARTIST,
						getStringValue(songitems[i].artist));
				values.put(Audio.Media.ALBUM,
						getStringValue(songitems[i].album));

				String updateSel = Audio.Media._ID + "=?";
				updateRtn += resolver.update(uri, values, updateSel,
						new String[] { songitems[i].id });
			}
			// The sum of changed rows across all items; an id missing from the store adds 0.
			return updateRtn;
		} catch (UnsupportedOperationException ex) {
			return 0;
		}
	}

	@Override
	public int insertSong(String filename, String title, String artist,
			String album, String lyric, String arpic, String alpic,
			String listname) {
		// Nothing can be written yet because the media store row does not exist until the scan
		// completes. The values wait for onScanCompleted.
		importPath = filename;
		importTitle = title;
		importArtist = artist;
		importAlbum = album;
		importLyric = lyric;
		importArPic = arpic;
		importAlPic = alpic;
		importListName = listname;
		scanner.scanFile(filename, null);
		// Returns 1 as soon as the scan is started, before the row exists or the callback has run.
		return 1;
	}

	@Override
	public int insertLrcPic(int musicid, String filename, String title,
			String artist, String album, String lyric, String arpic, String alpic) {
		// Builds the row URI by appending the id, e.g. 42 gives the audio media URI plus "/42".
		// This is the same row form that updateLrcPic receives from the scanner callback.
		Uri uri = Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
				.toString() + "/" + musicid);
		return updateLrcPic(uri, filename, title, artist, album, lyric, arpic,
				alpic);
	}

	// --------------------------------------------------------
	// 多媒体扫描回调函数
	@Override
	public void onScanCompleted(String path, Uri uri) {
		// 只处理当前导入的那个文件
		if (importPath == null || !importPath.equals(path))
			return;

		ContentResolver resolver = this.context.getContentResolver();
		if (resolver == null)
			return;

		// 更新插入并扫描完之后的歌曲信息
		ContentValues values = new ContentValues();
		// With no title given, the title becomes the file name without its extension. Artist and
		// album fall back to UNKNOWN_STRING.
		values.put(Audio.Media.TITLE, getTitleValue(importTitle, importPath));
		values.put(Audio.Media.ARTIST, getStringValue(importArtist));
		values.put(Audio.Media.ALBUM, getStringValue(importAlbum));
		// A null selection updates only the single row that the scanner's uri names.
		resolver.update(uri, values, null, null);

		// 更新歌词和图片
		updateLrcPic(uri, path, importTitle, importArtist, importAlbum,
				importLyric, importArPic, importAlPic);
		// The literal string "null" is treated the same as having no list name.
		if (importListName != null && !importListName.equals("null")) {
			insertSongToList(uri, importListName);
		}
	}

	/**
	 * 把扫描得到的歌曲加入指定名称的播放列表
	 */
	private boolean insertSongToList(Uri uri, String importListName) {
		ContentResolver resolver = this.context.getContentResolver();
		if (resolver == null) {
			return false;
		}

		String uristr = uri.getPath();
		int poshead = uristr.lastIndexOf("/");
		if (poshead <= 0) {
			return false;
		}

		// The song id is the last path segment of the scanned URI, e.g. ".../audio/media/57" gives
		// 57. A non-numeric segment throws NumberFormatException.
		int songid = Integer.parseInt(uristr.substring(poshead+1, uristr.length()));
		
		// setcount is fixed at 1, so bulkInsert adds exactly one member.
		int setcount = 1;
		Uri listuri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
		String[] listcols = new String[] { MediaStore.Audio.Playlists._ID,
				MediaStore.Audio.Playlists.NAME };
		// The name is quoted with sqlEscapeString so that quotes inside it stay part of the
		// literal. Only the first matching playlist is used.
		String listwhere = MediaStore.Audio.Playlists.NAME + "=="
				+ DatabaseUtils.sqlEscapeString(importListName);
		Cursor c = query(listuri, listcols, listwhere, null, null);
		if (c == null || c.getCount() == 0) {
			if (c != null) {
				c.close();
			}
			return false;
		}
		if (!c.moveToNext()) {
			c.close();
			return false;
		}

		// 得到列表编号
		int listid = c.getInt(c
				.getColumnIndex(MediaStore.Audio.Playlists._ID));
		c.close();

		listuri = MediaStore.Audio.Playlists.Members
				.getContentUri("external", listid);
		// PLAY_ORDER continues after the current member count, e.g. a list with 5 members gets the
		// song at order 5. With no member cursor, it starts at 0.
		int base = 0;
		Cursor mc = query(listuri, new String[] { MediaStore.Audio.Playlists.Members.AUDIO_ID },
				null, null, null);
		if (mc != null) {
			base = mc.getCount();
			mc.close();
		}
		ContentValues[] values = new ContentValues[setcount];
		for (int i = 0; i < setcount; i++) {
			values[i] = new ContentValues();
			values[i].put(MediaStore.Audio.Playlists.Members.PLAY_ORDER,
					base + i);
			values[i].put(MediaStore.Audio.Playlists.Members.AUDIO_ID, songid);
		}
		int newrowcount = resolver.bulkInsert(listuri, values);
		return newrowcount > 0;
	}

	// --------------------------------------------------------
	// 读取数据库列表，检查每个歌曲的歌词和图片存在情况
	public SongItemEx[] initLrcPic() {
		// Works in two passes. First it maps album ids to album art paths, then it builds one
		// SongItemEx per music row, setting its flags from that map and from LrcPicChecker.
		Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
		String[] cols = new String[] { MediaStore.Audio.Albums._ID,
				MediaStore.Audio.Albums.ALBUM_ART };
		Cursor c = query(uri, cols, null, null, null);
		if (c == null || c.getCount() == 0) {
			if (c != null) {
				c.close();
			}
			return null;
		}

		// 读取专辑对应的图片
		Map<Integer, String> mapAlbum = new HashMap<Integer, String>();
		while (c.moveToNext()) {
			int album_id = c.getInt(c
					.getColumnIndex(MediaStore.Audio.Albums._ID));
			String album_art = c.getString(c
					.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));
			// Albums without art are left out, so a null lookup later means alpic 0.
			if (album_art != null)
				mapAlbum.put(album_id, album_art);
		}
		c.close();

		uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		cols = new String[] { MediaStore.Audio.Media._ID,
				MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA,
				MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM_ID,
				MediaStore.Audio.Media.ALBUM, };
		// is_music=1 表示是音乐文件
		c = query(uri, cols, Media.IS_MUSIC + "=1", null, null);
		if (c == null || c.getCount() == 0) {
			if (c != null) {
				c.close();
			}
			return null;
		}

		int index = 0;
		int count = c.getCount();
		// The array is sized from getCount, so it matches the number of rows. null, not an empty
		// array, is returned when either query finds nothing.
		SongItemEx[] items = new SongItemEx[count];

		while (c.moveToNext()) {
			int id = c.getInt(c.getColumnIndex(Media._ID));
			String filename = c.getString(c.getColumnIndex(Media.DATA));
			String title = c.getString(c.getColumnIndex(Media.TITLE));
			String artist = c.getString(c.getColumnIndex(Media.ARTIST));
			String album = c.getString(c.getColumnIndex(Media.ALBUM));
			int album_id = c.getInt(c.getColumnIndex(Media.ALBUM_ID));
			items[index] = new SongItemEx();
			items[index].id = String.valueOf(id);

			// 检查歌词
			items[index].lyric = (LrcPicChecker.checkLrc(filename, title,
					artist, album) ? 1 : 0);

			// 检查艺术家图片
			items[index].arpic = (LrcPicChecker.checkArtistPic(filename, title,
					artist, album) ? 1 : 0);

			// 检查专辑图片
			if (mapAlbum.get(album_id) != null) {
				items[index].alpic = 1;
			} else {
				items[index].alpic = 0;
			}
			index++;
		}
		c.close();

		return items;
	}

	// --------------------------------------------------------
	// 各种更新图片歌词的处理过程
	private int updateLrcPic(Uri uri, String filename, String title,
			String artist, String album, String lyric, String arpic, String alpic) {

		// 歌词文件复制到歌曲目录下面，与歌曲同名
		if (lyric != null) {
			// writedbsuccess starts true, so the source lyric is deleted both after a successful
			// copy and when a target lyric already exists.
			boolean writedbsuccess = true;	
			File oldlrcfile = new File(lyric);
			if (oldlrcfile.exists()) {
				String newlrcpath = replaceExtension(filename, ".lrc");
				File newlrcfile = new File(newlrcpath);
				if (!newlrcfile.exists()) {
					writedbsuccess = copyFile(oldlrcfile, newlrcfile, true);
				}

				if (writedbsuccess) {
					oldlrcfile.delete();
				}
			}
		}
		File musicfile = new File(filename);
		// Picture paths are built from artist and album names and written only when isInsideDir
		// confirms they resolve under this directory. A name containing "../" that escapes it is
		// skipped.
		File picdir = new File(musicfile.getParent() + "/picture/");

		// 艺术家图片复制到歌曲目录的Picture下面，命名为艺术家
		if (arpic != null) {
			File oldarppicfile = new File(arpic);
			if (oldarppicfile.exists()) {
				String newarpicpath = musicfile.getParent() + "/picture/"
						+ artist + ".jpg";
				File newarpicfile = new File(newarpicpath);
				if (!newarpicfile.exists() && isInsideDir(picdir, newarpicfile)) {
					copyFile(oldarppicfile, newarpicfile, true);
				}
				// The source artist picture is deleted even when no copy was made.
				oldarppicfile.delete();
			}
		}

		// 专辑图片分两个方面，一个是复制到歌曲目录的Picture下面，命名为歌手-专辑.jpg
		// 另外一个是设置为媒体库中的专辑图片
		if (alpic != null) {
			File oldalpicfile = new File(alpic);
			if (oldalpicfile.exists()) {
				// The source picture is registered as media store album art with force true. The
				// art entry points at the source path, which this method does not delete.
				setSongAlbumPic(uri, oldalpicfile, true);

				String newalpicpath = musicfile.getParent() + "/picture/"
						+ artist + "-" + album + ".jpg";
				File newalpicfile = new File(newalpicpath);
				if (!newalpicfile.exists() && isInsideDir(picdir, newalpicfile)) {
					copyFile(oldalpicfile, newalpicfile, true);
				}
			}
		}

		// 没有专辑图片时，用艺术家图片作为专辑图片
		if (alpic == null || alpic.equals("") || alpic.equals("null")) {
			// Used only when no usable album picture was given. The artist picture is copied into
			// /sdcard/albumthumbs and registered with force false, so existing album art is kept.
			String arpicpath = musicfile.getParent() + "/picture/" + artist
					+ ".jpg";
			File arpicfile = new File(arpicpath);
			if (arpicfile.exists() && isInsideDir(picdir, arpicfile)) {
				// Naming the copy after currentTimeMillis gives each copy a new file. The exists
				// check skips a clash within the same millisecond.
				String alpath = "/sdcard/albumthumbs/" + System.currentTimeMillis();
				File newfile = new File(alpath);
				if (!newfile.exists()) {
					copyFile(arpicfile, newfile, true);
					// 已有专辑图片时不覆盖
					setSongAlbumPic(uri, newfile, false);
				}
			}
		}

		// 清除 .tmp 临时文件
		File[] lrcfilesOrDirs = new File("/sdcard/music/").listFiles();
		for (int i = 0; lrcfilesOrDirs != null && i < lrcfilesOrDirs.length; i++) {
			if (!lrcfilesOrDirs[i].isDirectory()) {
				String tempfilename = lrcfilesOrDirs[i].getName();
				// Here the extension comes from the last dot, so only names ending in .tmp are
				// removed.
				String extension = tempfilename.substring(tempfilename
						.lastIndexOf(".") + 1);
				if (extension.equalsIgnoreCase("tmp")) {
					new File("/sdcard/music/" + tempfilename).delete();
				}
			}
		}
		File[] filesOrDirs = new File("/sdcard/music/picture/").listFiles();
		for (int i = 0; filesOrDirs != null && i < filesOrDirs.length; i++) {
			if (!filesOrDirs[i].isDirectory()) {
				String tempfilename = filesOrDirs[i].getName();
				String extension = tempfilename.substring(tempfilename
						.lastIndexOf(".") + 1);
				if (extension.equalsIgnoreCase("tmp")) {
					new File("/sdcard/music/picture/" + tempfilename).delete();
				}
			}
		}

		// Always returns 1, regardless of any copy or store failure.
		return 1;
	}

	private boolean setSongAlbumPic(Uri uri, File picfile, boolean force) {
		// Reads the song's album id from its row URI, then writes the album art entry for that
		// album.
		String[] cols = new String[] { MediaStore.Audio.Media.ALBUM_ID };
		Cursor c = query(uri, cols, null, null, null);
		if (c == null || c.getCount() == 0) {
			return false;
		}

		int albumid = 0;
		if (c.moveToNext()) {
			albumid = c.getInt(c
					.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
		}
		c.close();

		ContentResolver resolver = this.context.getContentResolver();
		if (resolver == null)
			return false;

		final Uri sArtworkUriUpdate = Uri.parse("content://media/"
				+ "external/audio/albumart" + "/" + String.valueOf(albumid));

		// 非强制时，已有专辑图片则不再设置
		if( !force ){
			try {
				c = query(sArtworkUriUpdate,
						null, null, null, null);
				if (c != null) {
					try {
						if (c.moveToFirst()) {
							// Any non-null DATA counts as existing art and returns true without
							// writing. An exception during this check falls through to the write.
							String aldata = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA));
							if( aldata != null ){
								return true;
							}
						}
					} finally {
						c.close();
					}
				}
			} catch (Exception ex) {
			}
		}
			
		ContentValues values = new ContentValues();
		values.put(MediaStore.Audio.Media.ALBUM_ID, albumid);
		
		values.put(MediaStore.MediaColumns.DATA, picfile.getAbsolutePath());
		
		//更新专辑表
		try {
			final Uri sArtworkUri = Uri.parse("content://media/"
					+ "external/audio/albumart");

			// Tries an insert first. A null result falls back to updating DATA on the per-album
			// URI, and success means either a returned URI or at least one updated row.
			Uri uriret = resolver.insert(sArtworkUri, values);
			boolean comret = (uriret != null);
			// 插入失败时改为更新已有记录
			if (!comret){
				ContentValues values1 = new ContentValues();
				values1.put(MediaStore.MediaColumns.DATA, picfile.getAbsolutePath());		
				int updateret = resolver.update(sArtworkUriUpdate, values1, null, null);
				comret = updateret > 0;
			}

			return comret;
			
		} catch (UnsupportedOperationException ex) {
			return false;
		}
	}


	// ---------------------------------------------------------------------
	// 需要的私有函数
	private String getStringValue(String value) {
		// Null and empty both map to MediaStore.UNKNOWN_STRING, so the store never receives a
		// blank value from this helper.
		if (value == null || value.equals("")) {
			return MediaStore.UNKNOWN_STRING;
		} else {
			return value;
		}
	}

	private String getTitleValue(String title, String path) {
		String result = "";
		if (title != null && !title.equals("")) {
			result = title;
		} else {
			// Example: "/sdcard/music/a.b.mp3" gives "a.b". A name without a dot is kept whole.
			String filename = path.substring(path.lastIndexOf("/") + 1);
			int dot = filename.lastIndexOf(".");
			result = (dot >= 0) ? filename.substring(0, dot) : filename;
		}
		return result;
	}

	static boolean isInsideDir(File dir, File file) {
		try {
			// Canonical paths resolve ".." and links. Appending the separator stops a sibling such
			// as "picture2" from matching the "picture" prefix. An IOException counts as outside.
			String base = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	private String replaceExtension(String filename, String exten) {
		final int pos = filename.lastIndexOf(".");
		// "/a/song.mp3" with ".lrc" gives "/a/song.lrc". A path with no dot after its first
		// character gets the extension appended instead.
		if (pos > 0) {
			return filename.substring(0, pos) + exten;
		} else {
			return filename + exten;
		}
	}

	/**
	 * Returns false without touching fileto if the source is missing, not a regular file or
	 * unreadable. Otherwise it creates parent directories and, when rewrite is set, deletes an
	 * existing target before writing.
	 */
	private boolean copyFile(File filefrom, File fileto, boolean rewrite) {
		boolean res = false;
		if (!filefrom.exists()) {
			return false;
		}
		if (!filefrom.isFile()) {
			return false;
		}
		if (!filefrom.canRead()) {
			return false;
		}

		if (!fileto.getParentFile().exists()) {
			fileto.getParentFile().mkdirs();
		}
		if (fileto.exists() && rewrite) {
			fileto.delete();
		}

		FileInputStream fosfrom = null;
		FileOutputStream fosto = null;
		try {
			fosfrom = new FileInputStream(filefrom);
			fosto = new FileOutputStream(fileto);
			// Copies in 1024-byte chunks. A read returning 0 or -1 ends the loop.
			byte bt[] = new byte[1024];
			int c;
			while ((c = fosfrom.read(bt)) > 0) {
				fosto.write(bt, 0, c); // 将内容写到新文件当中
			}
			fosfrom.close();
			fosto.close();
			res = true;

		} catch (Exception ex) {
			res = false;
			ex.printStackTrace();
		} finally {
			// Closes again on the exception path. Closing a stream that was already closed in the
			// try block has no further effect.
			try {
				if (fosfrom != null) {
					fosfrom.close();
				}
			} catch (IOException e) {
			}
			try {
				if (fosto != null) {
					fosto.close();
				}
			} catch (IOException e) {
			}
		}
		return res;
	}

	/**
	 * This overload always overwrites the target.
	 */
	protected boolean copyFile(String from, String to) {
		File filefrom = new File(from);
		File fileto = new File(to);
		return copyFile(filefrom, fileto, true);
	}
}

/*
 * Manages music files and their media-store rows. addSongFile saves its arguments in fields and
 * asks the MediaScanner to scan the path. When onScanned later reports that same path, it writes
 * the tags, copies lyric and picture files beside the song, registers album art and appends the
 * song to a named playlist. deleteByIds removes song files, their .lrc siblings and then the rows;
 * updateSongTags rewrites tags by id. loadItems fills the songs map for a JsonPlaylistStore while
 * reporting progress, and getSongList builds TrackInfo flags. initialize must run before
 * addSongFile, because it creates the scanner.
 */
package com.wd.media.library;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Audio.Media;

import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaStoreManager extends MediaQueryBase {
	/**
	 * These fields hold the arguments of the latest addSongFile call until onScanned reads them; a
	 * second add before the scan finishes overwrites them.
	 */
	private String filePath = null;
	private String title = null;
	private String artist = null;
	private String album = null;
	private String lyricsPath = null;
	private String albumArtPath = null;
	private String picturePath = null;
	private String playlistName = null;
	/**
	 * Maps the Integer song id to a Song. loadItems fills it and reset clears it.
	 */
	protected Map songs = new HashMap();
	/**
	 * Created in initialize and used by addSongFile.
	 */
	protected MediaScanner helper;

	/**
	 * Handles the side files for one song. A lyric is copied next to the song with a .lrc
	 * extension. An album-art file is copied to picture/<artist>.jpg. A picture is registered as
	 * album art and copied to picture/<artist>-<album>.jpg. With no picture, an existing artist
	 * image becomes the art only if none is set. Finally .tmp files are removed from the fixed
	 * music folders. It always returns 1.
	 */
	private int organizeSongFiles(Uri fileUri, String filePath, String title,
			String artist, String album, String lyricsPath,
			String albumArtPath, String picturePath) {

		if ((null != lyricsPath) && (!"".equals(lyricsPath))) {
			File lyricFile = new File(lyricsPath);
			if (lyricFile.exists()) {
				// 先放一个lrc文件,和歌曲同名
				String dstFile = replaceExtension(filePath, ".lrc");
				File dstTmp_File = new File(dstFile);
				// Starts true so that a destination which already exists still lets the source
				// file be deleted.
				boolean bCopied = true;
				if (!dstTmp_File.exists()) {
					bCopied = copyFile(lyricFile, dstTmp_File, true);
				}

				// todo:现在的代码不能保证100%会复制成功
				// 歌词用后删除
				if (bCopied) {
					lyricFile.delete();
				}
			}
		}

		File AllbumFile = new File(filePath);
		// Derived from the song's folder, for example /sdcard/music/a.mp3 gives
		// /sdcard/music/picture/. A null artist concatenates as the text null, giving null.jpg.
		String pictureFolder = AllbumFile.getParent() + "/picture/";
		if ((null != albumArtPath) && !("".equals(albumArtPath))) {
			File albumArtFile = new File(albumArtPath);
			if (albumArtFile.exists()) {
				// 放一个jpg文件,以歌手命名
				String dstFile = pictureFolder + artist + ".jpg";
				File dstTmp_File = new File(dstFile);
				boolean bCopied = true;
				if (!dstTmp_File.exists()) {
					bCopied = copyFile(albumArtFile, dstTmp_File, true);
				}

				// todo:现在的代码不能保证100%会复制成功
				// 封面用后删除
				if (bCopied) {
					albumArtFile.delete();
				}
			}
		}

		if ((null != picturePath) && !("".equals(picturePath))) {
			File pictureFile = new File(picturePath);
			// Passing true makes setAlbumArt skip its existing-art check. Unlike the lyric and
			// album-art sources, this picture source is kept.
			if (pictureFile.exists()) {
				// 给文件插入一张图片
				setAlbumArt(fileUri, pictureFile, true);
				// 放一个jpg文件,以歌手-专辑命名
				String dstFile = pictureFolder + artist + "-" + album + ".jpg";
				File dstTmp_File = new File(dstFile);
				if (!dstTmp_File.exists()) {
					copyFile(pictureFile, dstTmp_File, true);
				}
			}
		}

		// 没有图片时，把歌手封面插入到媒体库
		if ((null == picturePath) || (picturePath.equals(""))
				|| (picturePath.equals("null"))) {

			// The literal string "null" also counts as no picture. The fallback reuses the artist
			// image that an earlier call may have stored. The copy is named by the current
			// milliseconds, so each call makes a new file. It passes false, so existing art is
			// kept.
			String strAllbumPicName = pictureFolder + artist + ".jpg";
				File pictureFile = new File(strAllbumPicName);
				if (pictureFile.exists()) {
					String strJpgName = "/sdcard/albumthumbs/"
							+ System.currentTimeMillis();
					File pictureFile_jpg = new File(strJpgName);
					if (!pictureFile_jpg.exists()) {
						copyFile(pictureFile, pictureFile_jpg, true);
						// 给文件插入一张图片
						setAlbumArt(fileUri, pictureFile_jpg, false);
					}
				}
			}
		
		// 删除music文件夹里的所有临时文件
		File[] files = new File("/sdcard/music/").listFiles();
		// The extension is taken after the last dot, case-insensitively, so x.TMP matches. A name
		// with no dot yields the whole name, so only a file named tmp would match.
		for (int i = 0; files != null && i < files.length; i++) {
			if (!files[i].isDirectory()) {
				String srtFileName = files[i].getName();
				String fileExtension = srtFileName.substring(
						srtFileName.lastIndexOf(".") + 1, srtFileName.length());
				if (fileExtension.equalsIgnoreCase("tmp")) {
					File srctemp = new File("/sdcard/music/" + srtFileName);
					srctemp.delete();
				}
			}
		}
		// 要删除picture文件夹里的所有临时文件
		File[] files1 = new File("/sdcard/music/picture/").listFiles();
		// Uses the fixed /sdcard/music/picture/ path, not the pictureFolder computed from the
		// song's location.
		for (int i = 0; files1 != null && i < files1.length; i++) {
			if (!files1[i].isDirectory()) {
				String srtFileName;
				String fileExtension;
				srtFileName = files1[i].getName();
				fileExtension = srtFileName.substring(srtFileName
						.lastIndexOf(".") + 1, srtFileName.length());
				if (fileExtension.equalsIgnoreCase("tmp")) {
					File srctemp = new File("/sdcard/music/picture/"
							+ srtFileName);
					srctemp.delete();
				}
			}
		}

		return 1;
	}

	/**
	 * Maps null or empty to the placeholder <unknown>, for example "" gives <unknown>.
	 */
	private String stringOrUnknown(String s) {
		if (null == s || "".equals(s))
			return "<unknown>";
		else
			return s;
	}

	/**
	 * Looks up the song's album id, then points that album's albumart row at the file. It first
	 * tries an insert and falls back to updating albumart/<id>. When AlwaysFillAlbum is false, an
	 * album that already has a stored art path returns true without writing. It returns false when
	 * the song row is missing or the provider rejects the operation.
	 */
	private boolean setAlbumArt(Uri uri, File file, boolean AlwaysFillAlbum) {
		Cursor c = queryMedia(uri, new String[] { Media.ALBUM_ID }, null, null,
				null);
		if (null == c || 0 == c.getCount())
			return false;

		int nAlbumId = 0;
		if (c.moveToNext()) {
			nAlbumId = c.getInt(c.getColumnIndex(Media.ALBUM_ID));
		}
		c.close();

		ContentResolver contentResolver = context.getContentResolver();
		if (null == contentResolver)
			return false;

		Uri artworkUri = Uri.parse("content://media/external/audio/albumart/"
				+ String.valueOf(nAlbumId));
		if (AlwaysFillAlbum != true) {
			// 先找找看有无图片存入数据库
			try {
				// Any exception from this lookup is swallowed, so a failed lookup falls through to
				// the insert below.
				Cursor cursorCover = queryMedia(artworkUri, null, null, null,
						null);

				try {
					if (null != cursorCover && cursorCover.getCount() > 0
							&& cursorCover.moveToFirst()
							&& cursorCover.getString(cursorCover
									.getColumnIndex(MediaStore.MediaColumns.DATA)) != null)
						return true;
				} finally {
					if (null != cursorCover)
						cursorCover.close();
				}
			} catch (Exception ex) {
		}
		}
		ContentValues values = new ContentValues();
		values.put("album_id", nAlbumId);
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		try {
			Uri result = contentResolver.insert(Uri
					.parse("content://media/external/audio/albumart"), values);

			if (result != null)
				return true;

			// 插入失败时更新已有记录
			values = new ContentValues();
			// The update only needs the path, because the album id is already in artworkUri.
			values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
			if (contentResolver.update(artworkUri, values, null, null) > 0)
				return true;
		} catch (UnsupportedOperationException ex) {
			return false;
		}

		return false;
	}

	/**
	 * Takes the audio id from the last segment of the URI path, for example .../audio/media/42
	 * gives 42. The song is appended only to an existing playlist whose name matches exactly; a
	 * missing playlist returns false and is not created. A non-numeric segment makes parseInt
	 * throw.
	 */
	private boolean addToPlaylist(Uri uri, String playlistName) {
		ContentResolver resolver = context.getContentResolver();
		if (null == resolver)
			return false;

		String strPath = uri.getPath();

		int indexId = strPath.lastIndexOf("/");
		if (indexId <= 0)
			return false;

		final int audioId = Integer.parseInt(strPath.substring(indexId + 1,
				strPath.length()));

		// 检查播放列表的存在
		String strPlaylistName = playlistName;
		Cursor c = queryMedia(Audio.Playlists.EXTERNAL_CONTENT_URI,
				new String[] { Audio.Playlists._ID, Audio.Playlists.NAME },
				Audio.Playlists.NAME + "=?",
				new String[] { strPlaylistName }, null);
		if (null == c || 0 == c.getCount()) {
			if (null != c)
				c.close();
			return false;
		}

		if (false == c.moveToNext())
			return false;

		final int index = c.getInt(c.getColumnIndex(Audio.Playlists._ID));

		// 在指定的播放列表中添加歌曲
		c.moveToFirst();
		c.close();
		// The member count becomes the new play order, so a playlist with 3 members gets order 3.
		int base = 0;
		Cursor cMembers = queryMedia(
				MediaStore.Audio.Playlists.Members.getContentUri("external", index),
				new String[] { MediaStore.Audio.Playlists.Members.AUDIO_ID },
				null, null, null);
		if (null != cMembers) {
			base = cMembers.getCount();
			cMembers.close();
		}

		// The insert array is sized by this constant, so exactly one row is built.
		final int NUM_PLAYLIST_MEMBERS = 1; // 只加一首歌
		Uri uriAddToPlaylist = MediaStore.Audio.Playlists.Members.getContentUri(
				"external", index);

		ContentValues[] values = new ContentValues[NUM_PLAYLIST_MEMBERS];
		for (int i = 0; i < NUM_PLAYLIST_MEMBERS; i++) {
			values[i] = new ContentValues();
			values[i].put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, base
					+ i);
			values[i].put(MediaStore.Audio.Playlists.Members.AUDIO_ID, audioId);
		}

		// Returns true when at least one member row was inserted.
		int ret = resolver.bulkInsert(uriAddToPlaylist, values);
		return ret > 0;
	}

	/**
	 * Copies Src to Tar in 1 KB chunks and creates any missing parent folders. It returns false if
	 * the source is missing, is not a file, is unreadable, or the copy throws. With bTmp true, an
	 * existing target is deleted first.
	 */
	private boolean copyFile(File Src, File Tar, boolean bTmp) {
		int byteread = 0;

		if (!Src.exists()) {
			return false;
		} else {
			if (Src.isFile()) {
				if (Src.canRead()) {

					// 查看文件路径是否存在
					if (!Tar.getParentFile().exists()) {
						Tar.getParentFile().mkdirs();
					}

					// 已存在path文件，则先删除再生成path文件
					if (Tar.exists() && bTmp == true) {
						Tar.delete();
					}

					FileInputStream inStream = null;
					FileOutputStream fs = null;
					try {

						inStream = new FileInputStream(Src);
						fs = new FileOutputStream(Tar);
						byte[] buffer = new byte[1024];
						while ((byteread = inStream.read(buffer)) > 0) {
							// 文件写操作
							fs.write(buffer, 0, byteread);
						}
						inStream.close();
						fs.close();
					} catch (Exception e) {
						e.printStackTrace();
						return false;
					} finally {
						try {
							if (null != inStream)
								inStream.close();
						} catch (Exception ex) {
						}
						try {
							if (null != fs)
								fs.close();
						} catch (Exception ex) {
						}
					}
					return true;// 您操作成功
				} else {
					return false;// 您没有该文件的读取权限
				}
			} else {
				return false;// 您抓取的不是一个文件
			}
		}
	}

	/**
	 * Falls back to the file name without its extension, for example /sdcard/music/song.mp3 gives
	 * song.
	 */
	private String getTitleOrFileName(String title, String filePath) {
		String strName = title;
		if (null == title || "".equals(title)) {
			strName = filePath.substring(filePath.lastIndexOf("/") + 1);
			int dot = strName.lastIndexOf(".");
			strName = (dot >= 0) ? strName.substring(0, dot) : strName;
		}

		return strName;
	}

	/**
	 * A dot at index 0, or no dot at all, just appends the extension. For example /a/b.mp3 gives
	 * /a/b.lrc.
	 */
	private String replaceExtension(String oldPath, String ext) {
		String newPath = null;
		int ending_dot_pos = oldPath.lastIndexOf(".");
		if (ending_dot_pos > 0) {
			newPath = oldPath.substring(0, ending_dot_pos);
			newPath = newPath + ext;
		} else
			newPath = oldPath + ext;

		return newPath;
	}

	/**
	 * Builds the row URI from the id, for example .../audio/media/42. It runs the side-file step
	 * directly, without a scan or a tag update.
	 */
	@Override
	public int insertLyricAndPictures(int nSongId, String filePath, String title,
			String artist, String album, String lyricsPath,
			String albumArtPath, String picturePath) {

		Uri currentUri = Uri.parse(Media.EXTERNAL_CONTENT_URI + "/" + nSongId);
		return organizeSongFiles(currentUri, filePath, title, artist, album,
				lyricsPath, albumArtPath, picturePath);
	}

	/**
	 * Returns 1 at once. Tagging, side files and the playlist step happen later, in onScanned.
	 */
	@Override
	public int addSongFile(String filePath, String title, String artist,
			String album, String lyricsPath, String albumArtPath,
			String picturePath, String playlistName) {

		this.filePath = filePath;
		this.title = title;
		this.artist = artist;
		this.album = album;
		this.lyricsPath = lyricsPath;
		this.albumArtPath = albumArtPath;
		this.picturePath = picturePath;
		this.playlistName = playlistName;
		helper.scanFile(filePath, null);
		return 1;
	}

	/**
	 * Joins the ids into one selection, for example {3,7} gives "_id = 3 or _id = 7". It deletes
	 * each matching file and its .lrc, then may clear the music folder, then deletes the rows. It
	 * returns the number of rows deleted, not files.
	 */
	@Override
	public int deleteByIds(int[] songIds) {
		int nRet = 0;
		try {
			CommonUtils.logDebug("[MUSIC]", "deleteSongs");
			if (null == songIds || 0 == songIds.length) {
				return 0;
			}

			int nsongcnt = songIds.length;
			CommonUtils.logDebug("[MUSIC]", "deleteSongs nsongcnt " + nsongcnt);

			String strIds = Media._ID + " = " + String.valueOf(songIds[0]);
			for (int i = 1; i < nsongcnt; i++) {
				strIds = strIds + " or " + Media._ID + " = "
						+ String.valueOf(songIds[i]);
			}

			Uri uri = Audio.Media.EXTERNAL_CONTENT_URI;
			Cursor c = queryMedia(uri, new String[] { Media._ID,
					MediaStore.MediaColumns.DATA }, strIds, null, null);// 只输出要删除的文件
			if (null == c || 0 == c.getCount()) {
				if (null != c)
					c.close();
				return 0;
			}

			int ndeletecount = 0;
			try {

				CommonUtils.logDebug("[MUSIC]",
						"deleteSongs start to delete files ");
				while (c.moveToNext()) {
					try {
						String filename = c.getString(c
								.getColumnIndex(MediaStore.MediaColumns.DATA));
						CommonUtils.logDebug("[MUSIC]",
								"deleteSongs nsongcnt filename " + filename);

						// 删除歌曲文件
						boolean bret = new File(filename).delete();
						CommonUtils.logDebug("[MUSIC]",
								"deleteSongs nsongcnt delete ok " + bret);
						// 歌词文件一起删除
						String strLrc = replaceExtension(filename, ".lrc");
						File fileLrc = new File(strLrc);
						if (fileLrc.exists())
							fileLrc.delete();

						if (bret == true)
							ndeletecount++;

						CommonUtils.logDebug("[MUSIC]",
								"deleteSongs nsongcnt delete count "
										+ ndeletecount);
					

					} catch (Exception ex) {
						CommonUtils.logDebug("[MUSIC]",
								"deleteSongs Exception " + ex.getMessage());
					}
				}

				c.close();

				// 清空music文件夹
				File[] file = new File("/sdcard/music/").listFiles();
				ArrayList<String> arFileList = new ArrayList<String>();
				boolean bFolder = true;
				for (int i = 0; i < file.length; i++) {

					if (file[i].isDirectory()) {
						if (file[i].getName().equals("picture")) {
							// 找到picture文件夹
							File[] files = new File(
									"/sdcard/music/picture/").listFiles();
							for (int j = 0; j < files.length; j++) {
								String strFile = files[j].getName();
								// Here the extension starts after the first dot, so a.b.jpg yields
								// b.jpg and keeps the folder. An empty extension matches names
								// such as x. whose only dot is last.
								String strExt = strFile.substring(strFile
										.indexOf(".") + 1);
								if (strExt.equalsIgnoreCase("jpg")
										|| strExt.equalsIgnoreCase("lrc")
										|| strExt.equalsIgnoreCase("")
										|| strExt.equalsIgnoreCase("tmp")) {
									arFileList.add("/sdcard/music/picture/"
											+ strFile);
								} else {
									// Leaves only the inner loop, but bFolder is already false, so
									// nothing gets deleted.
									bFolder = false;
									break;
								}
							}

							// The folder goes after its files, and /sdcard/music/ goes last,
							// because File.delete fails on a non-empty directory.
							arFileList.add("/sdcard/music/picture/");
							continue;
						} else {
							bFolder = false;
							break;
						}
					}

					String strFile = file[i].getName();
					String strExt = strFile.substring(strFile.indexOf(".") + 1);
					if (strExt.equalsIgnoreCase("jpg")
							|| strExt.equalsIgnoreCase("lrc")
							|| strExt.equalsIgnoreCase("")
							|| strExt.equalsIgnoreCase("tmp")
					) {
						arFileList.add("/sdcard/music/" + strFile);
					} else {
						bFolder = false;
						break;
					}
				}

				// Deletes only when every entry qualified. This folder cleanup does not affect the
				// count returned.
				if (bFolder) {
					arFileList.add("/sdcard/music/");

					for (int i = 0; i < arFileList.size(); i++) {
						new File(arFileList.get(i)).delete();
					}
				}
			} catch (Exception ex) {
			}

			ContentResolver contentResolver = context.getContentResolver();
			// Reuses the same OR selection, so rows are removed even when their file deletion
			// failed.
			nRet = contentResolver.delete(uri, strIds, null);
		} catch (UnsupportedOperationException ex) {
		}

		return nRet;

	}
	
	/**
	 * Uses each song's key as the _id and writes empty tags as <unknown>. It returns the total
	 * rows updated. An UnsupportedOperationException resets the total to 0, even though earlier
	 * updates already applied.
	 */
	@Override
	public int updateSongTags(Song[] songs){
		int nRet = 0;
		try {

		
		if (null == songs || songs.length == 0)
			return 0;

		int nsongcnt = songs.length;
		ContentResolver contentResolver = context.getContentResolver();
		if (null == contentResolver)
			return 0;

		// 开始更新媒体库
		Uri uri = Audio.Media.EXTERNAL_CONTENT_URI;
		for (int i = 0; i < nsongcnt; i++) {
			ContentValues values = new ContentValues();

			values.put(Audio.Media.TITLE, stringOrUnknown(songs[i].title));
			values.put(Audio.Media.ARTIST, stringOrUnknown(songs[i].artist));
			values.put(Audio.Media.ALBUM, stringOrUnknown(songs[i].album));

			// 按歌曲ID限定更新
			nRet += contentResolver.update(uri, values, Media._ID + "=?",
					new String[] { songs[i].key });
		}
		} catch (UnsupportedOperationException ex) {
			nRet = 0;
		}

		return nRet;
		
	}

	@Override
	public void reset() {
		songs.clear();
	}

	@Override
	public void initialize(Context context, TcpServer tcpServer){
		super.initialize(context, tcpServer);
		// Built here, so addSongFile called before initialize has no scanner to use.
		helper = new MediaScanner(context, this);
	}
	
	/**
	 * Loads only rows flagged as music into songs, then passes the map to the store. Progress is
	 * reported as 4 at the start, nDelta every 16 rows, and 8 before and after the store call.
	 */
	@Override
	protected void loadItems(JsonPlaylistStore store) {
		Cursor c = queryMedia(Media.EXTERNAL_CONTENT_URI, new String[] {
				Media._ID, MediaStore.MediaColumns.DATA, Media.TITLE,
				Media.DURATION, Media.ARTIST_ID, Media.ARTIST, Media.ALBUM_ID,
				Media.ALBUM }, Media.IS_MUSIC + "=" + "1", null,
				null);
		
		if (null == c || 0 == c.getCount()) {
			if (null != c)
				c.close();
			return;
		}

		// 搜索文件有进度
		reportProgress(4, "GetSongInfo");

		int nMusicCount = c.getCount();
		// Spreads 512 progress units across the songs. For 100 songs it gives 5, reported 6 times
		// for a total of 30. For 1000 songs integer division gives 0, which is raised to 1.
		int nDelta = 512 / nMusicCount;
		if (nDelta <= 0)
			nDelta = 1;

		int idx = 0;
		while (c.moveToNext()) {
			Song song = new Song();

			song.id = c.getInt(c.getColumnIndex(Media._ID));
			song.key = String.valueOf(song.id);
			song.fileName = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA));

			song.title = c.getString(c.getColumnIndex(Media.TITLE));
			song.duration = c.getInt(c.getColumnIndex(Media.DURATION));
			// Converts milliseconds to whole seconds, truncating, for example 215999 gives 215.
			song.duration = song.duration / 1000;

			song.artistId = c.getInt(c.getColumnIndex(Media.ARTIST_ID));
			song.artist = c.getString(c.getColumnIndex(Media.ARTIST));
			song.albumId = c.getInt(c.getColumnIndex(Media.ALBUM_ID));
			song.album = c.getString(c.getColumnIndex(Media.ALBUM));

			// Keyed by id, so reloading without reset overwrites existing entries instead of
			// duplicating them.
			songs.put(song.id, song);

			if (++idx % 16 == 0) {
				reportProgress(nDelta, "GetSongInfo");
			}
		}

		c.close();

		reportProgress(8, "Translating");
		store.putSongs(songs);
		reportProgress(8, "Translating");
	}

	/**
	 * Acts only on the path saved by the latest addSongFile. It writes the tags first, with the
	 * title falling back to the file name. Then it arranges side files, then adds to the playlist
	 * unless the name is null or the text "null".
	 */
	@Override
	public void onScanned(String path, Uri uri) {

		if (filePath != null && filePath.equals(path)) {
			ContentResolver contentResolver = context.getContentResolver();
			if (null == contentResolver)
				return;

			ContentValues values = new ContentValues();

			String strTitle = getTitleOrFileName(title, filePath);
			values.put(Audio.Media.TITLE, strTitle);
			values.put(Audio.Media.ARTIST, stringOrUnknown(artist));
			values.put(Audio.Media.ALBUM, stringOrUnknown(album));

			contentResolver.update(uri, values, null, null);

			// 开始整理媒体文件。歌词/封面/放入播放列表
			organizeSongFiles(uri, path, title, artist, album, lyricsPath,
					albumArtPath, picturePath);

			// 把刚添加的歌放入播放列表
			if (playlistName != null && !playlistName.equals("null")) {
				addToPlaylist(uri, playlistName);
			}
		}

	}

	/**
	 * Wraps copyFile with bTmp true, so an existing target is deleted before the copy.
	 */
	protected boolean copyFileByPath(String Src, String Tar) {
		File srcFile = new File(Src);
		File tarFile =new File(Tar);
		return copyFile(srcFile, tarFile, true);
	}

	/**
	 * Collects the album ids that have a non-null art path, then makes one TrackInfo per music
	 * row. The label is the song id, and the lyric and artist-picture flags come from
	 * MediaFileFinder. hasAlbumPic is 1 when the album id is in the map. It returns null when
	 * either query is empty, so songs with no albums give null.
	 */
	public TrackInfo[] getSongList() {
		TrackInfo pSongTrackInfo[] = null;

		// 搜索专辑
		Cursor cAlbum = queryMedia(
				MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[] {
						MediaStore.Audio.Albums._ID,
						MediaStore.Audio.Albums.ALBUM_ART }, null, null,
				null);

		if (null == cAlbum || 0 == cAlbum.getCount()) {
			if (null != cAlbum)
				cAlbum.close();
			return null;
		}

		// Keys are autoboxed Integers, so the int albumID lookup below finds matching entries.
		Map albumArt = new HashMap();
		while (cAlbum.moveToNext()) {
			int albumId = cAlbum.getInt(cAlbum
					.getColumnIndex(MediaStore.Audio.Albums._ID));
			String albumArtPath = cAlbum.getString(cAlbum
					.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));
			if (null == albumArtPath) {
				continue;
			}
			albumArt.put(albumId, albumArtPath);
		}
		cAlbum.close();

		// 开始搜索歌曲
		Cursor cSong = queryMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Audio.Media._ID,
						MediaStore.Audio.Media.TITLE,
						MediaStore.Audio.Media.DATA,
						MediaStore.Audio.Media.ARTIST,
						MediaStore.Audio.Media.ALBUM_ID,
						MediaStore.Audio.Media.ALBUM }, Media.IS_MUSIC + "="
						+ "1", null, null);
		if (null == cSong || 0 == cSong.getCount()) {
			if (null != cSong)
				cSong.close();
			return null;
		}

		// Sized to the row count, so every slot is filled by the loop below.
		pSongTrackInfo = new TrackInfo[cSong.getCount()];
		// 提取歌曲信息
		int nIndex = 0;

		while (cSong.moveToNext()) {
			int songId = cSong.getInt(cSong
					.getColumnIndex(MediaStore.Audio.Media._ID));
			String path = cSong
					.getString(cSong
							.getColumnIndex(MediaStore.Audio.Media.DATA));
			String title = cSong.getString(cSong
					.getColumnIndex(MediaStore.Audio.Media.TITLE));
			String artist = cSong.getString(cSong.getColumnIndex(Media.ARTIST));
			String album = cSong.getString(cSong.getColumnIndex(Media.ALBUM));
			int albumID = cSong.getInt(cSong
					.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));

			pSongTrackInfo[nIndex] = new TrackInfo();

			pSongTrackInfo[nIndex].label = String.valueOf(songId);
			pSongTrackInfo[nIndex].hasLyric = MediaFileFinder.hasLyric(path, title,
					artist, album) ? 1 : 0;
			pSongTrackInfo[nIndex].hasArtistPic = MediaFileFinder.hasCoverArt(path, title,
					artist, album) ? 1 : 0;
			Object obj = albumArt.get(albumID);
			if (null != obj) {
				pSongTrackInfo[nIndex].hasAlbumPic = 1;
			} else {
				pSongTrackInfo[nIndex].hasAlbumPic = 0;
			}

			nIndex++;
		}

		cSong.close();

		return pSongTrackInfo;
	}
}

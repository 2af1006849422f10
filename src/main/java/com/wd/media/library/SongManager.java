/*
 * Works on songs in the external audio media store. It deletes songs by ID, both their files and
 * their rows, and rewrites title, artist and album tags. It loads songs flagged as ringtones into
 * an ID-keyed map that is handed to the store, and it copies files. initialize creates the
 * MediaScanner with this object as its completion listener, and reset empties the map that
 * loadItems fills but never clears.
 */
package com.wd.media.library;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CommonUtils;

public class SongManager extends MediaQueryBase {


    /**
     * Created in initialize; null until then.
     */
    protected MediaScanner scanner;

    /**
     * Maps song ID to Song; filled by loadItems and emptied only by reset.
     */
    protected Map songsById = new HashMap();


    /**
     * Null or empty becomes "<unknown>", the same name the artist loader checks for; other values
     * pass through.
     */
    private String orUnknown(String value) {
        return ((value == null || (value.equals("")) ? "<unknown>" : value));
    }

    private void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /**
     * Copies src to dst in 1 KB chunks and reports success as a boolean; a source that is missing,
     * not a plain file or unreadable gives false before dst is touched.
     */
    private boolean copyFileContents(File src, File dst, boolean removeSource) {
        int len;

        if (!src.exists() || !src.isFile() || !src.canRead()) {
            return false;
        }

        // Missing parent folders of the destination are created first so the output stream can be
        // opened.
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }

        // With removeSource set, an existing destination is deleted before writing; without it,
        // the output stream overwrites it.
        if (dst.exists()) {
            if (removeSource) {
                dst.delete();
            }
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(dst);
            byte[] buf = new byte[1024];

            while ((len = fis.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }

            fis.close();
            fos.close();
        } catch (Exception e) {
            // Any failure closes whichever streams were opened and reports false; dst may already
            // hold part of the data.
            e.printStackTrace();
            closeQuietly(fis);
            closeQuietly(fos);
            return false;
        }

        return true;
    }

    @Override
    public int insertLyricAndPictures(int songId, String filePath, String title, String artist,
            String album, String lyricsPath, String albumArtPath, String picturePath) {
        return 0;
    }

    @Override
    public int addSongFile(String filePath, String title, String artist, String album,
            String lyricsPath, String albumArtPath, String picturePath, String playlistName) {
        return 0;
    }

    @Override
    public int deleteByIds(int[] ids) {
        int filescnt;
        int nsongcnt=0;
        try {
            CommonUtils.logDebug("[MUSIC]", "deleteSongs");
            // Null or empty ids delete nothing and return 0.
            if (ids == null || ids.length == 0) {
                filescnt = 0;
            } else {
                nsongcnt = ids.length;
                CommonUtils.logDebug("[MUSIC]", "deleteSongs nsongcnt " + nsongcnt);

                String tmpID;
                String strSongID="";
                // Builds one OR selection with the IDs inlined, so {3, 7} gives "_id = 3 or _id =
                // 7".
                strSongID = MediaStore.Audio.Media._ID + " = " + String.valueOf(ids[0]);

                for (int i = 1; i < nsongcnt; i++) {
                    tmpID = String.valueOf(ids[i]);
                    strSongID = strSongID + " or " + MediaStore.Audio.Media._ID + " = " + tmpID;
                }

                Uri deleteuri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                // The DATA column gives each song's file path, read before the rows are removed.
                Cursor cur = queryMedia(deleteuri, new String[] { MediaStore.Audio.Media._ID,MediaStore.Audio.Media.DATA }, strSongID, null, null);
                // If no row matches, no file or row is deleted and 0 is returned.
                if (cur == null || cur.getCount() == 0) {
                    if (cur != null) {
                        cur.close();
                    }
                    filescnt = 0;
                } else {

                    try {
                        String filename;
                        int delcnt=0;
                        CommonUtils.logDebug("[MUSIC]", "deleteSongs start to delete files ");
                        while (cur.moveToNext()) {
                            // A failure on one file is logged and the loop moves to the next;
                            // delcnt is only logged and does not affect the result.
                            try {
                                filename = cur.getString(cur
                                        .getColumnIndex(MediaStore.Audio.Media.DATA));

                                CommonUtils.logDebug("[MUSIC]", "deleteSongs nsongcnt filename "
                                        + filename);
                                File file = new File(filename);
                                boolean deleteok = file.delete();
                                CommonUtils.logDebug("[MUSIC]", "deleteSongs nsongcnt delete ok "
                                        + deleteok);
                                if (deleteok) {
                                    ++delcnt;
                                }
                                CommonUtils.logDebug("[MUSIC]", "deleteSongs nsongcnt delete count "
                                        + delcnt);
                            } catch (java.lang.Exception e) {
                                CommonUtils.logDebug("[MUSIC]", "deleteSongs Exception "
                                        + e.getMessage());
                            }
                        }

                        cur.close();

                    } catch (java.lang.Exception ex) {

                    }

                    // The result is the number of media rows removed by the same selection, not
                    // the number of files deleted.
                    filescnt = context.getContentResolver().delete(deleteuri, strSongID, null);

                }
            }
        } catch (UnsupportedOperationException ex) {
            // An UnsupportedOperationException anywhere in the process makes the result 0, even if
            // some files or rows were already removed.
            filescnt = 0;
        }
        return filescnt;
    }

    /* 按照歌曲标识更新歌曲的标题、歌手和专辑 */
    @Override
    public int updateSongTags(Song[] songs) {
        int count;

        try {
            // Null or empty input updates nothing and returns 0.
            if (songs == null || songs.length == 0) {
                count = 0;
            } else {
                int n;
                Uri audioUri;
                int index;

                n = songs.length;
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) {
                    count = 0;
                } else {
                    audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    count = 0;
                    for (int i = 0; i < n; i++) {
                        ContentValues values = new ContentValues();
                        // Missing tag values are written as "<unknown>" rather than left empty.
                        values.put(MediaStore.Audio.Media.TITLE, orUnknown(songs[i].title));
                        values.put(MediaStore.Audio.Media.ARTIST, orUnknown(songs[i].artist));
                        values.put(MediaStore.Audio.Media.ALBUM, orUnknown(songs[i].album));
                        String where = MediaStore.Audio.Media._ID + "=?";
                        // Each song's key is used as the row ID, which matches loadItems setting
                        // key to the ID text; the rows updated per song are summed, so two
                        // matching songs give 2.
                        index = resolver.update(audioUri, values, where,
                                new String[] { String.valueOf(songs[i].key) });
                        count += index;
                    }
                }
            }
        } catch (UnsupportedOperationException ex) {
            count = 0;
        }
        return count;
    }

    /* 数据处理接口实现 */
    @Override
    public void reset() {
        // Only the ringtone map is emptied; loadItems adds to it without clearing, so a reload
        // without reset keeps earlier entries.
        songsById.clear();


    }

    /* 初始化接口实现 */
    @Override
    public void initialize(Context context, TcpServer server) {
        // The base class is set up first, then the scanner is built with this object as the
        // callback for finished scans.
        super.initialize(context, server);
        scanner = new MediaScanner(context, this);
    }


    public TrackInfo[] getPlaylists() {
        return null;
    }

    /* 执行加载数据动作，存储器 */
    @Override
    protected void loadItems(JsonPlaylistStore store) {
        Cursor cur;

        // Only rows flagged IS_RINGTONE=1 are read, so the map holds ringtones, not the whole
        // library.
        cur = queryMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ALBUM },
                MediaStore.Audio.Media.IS_RINGTONE + "=1", null, null);
        // With no matches it returns before anything is handed to the store.
        if (cur == null || cur.getCount() == 0) {
            if (cur != null) {
                cur.close();
            }
            return;
        }
        while (cur.moveToNext()) {
            Song song = new Song();
            int index = cur.getColumnIndex(MediaStore.Audio.Media._ID);
            song.id = cur.getInt(index);
            song.key = String.valueOf(song.id);

            index = cur.getColumnIndex(MediaStore.Audio.Media.DATA);
            song.fileName = cur.getString(index);

            index = cur.getColumnIndex(MediaStore.Audio.Media.TITLE);
            song.title = cur.getString(index);

            index = cur.getColumnIndex(MediaStore.Audio.Media.DURATION);
            // Duration is kept in whole seconds by integer division, so 215,500 ms gives 215 and
            // anything under 1,000 gives 0.
            song.duration = cur.getInt(index) / 1000;

            index = cur.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
            song.artistId = cur.getInt(index);

            index = cur.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            song.artist = cur.getString(index);

            index = cur.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            song.albumId = cur.getInt(index);

            index = cur.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            song.album = cur.getString(index);
            // A repeated ID replaces the earlier Song under the same key.
            songsById.put(song.id, song);
        }
        cur.close();
        store.putRingtones(songsById);

    }

    /* 扫描完成 */
    @Override
    public void onScanned(String path, Uri uri) {

    }

    /* 拷贝文件 */
    protected boolean copyFile(String srcFile, String dstFile) {
        File src = new File(srcFile);
        File dst = new File(dstFile);

        // removeSource is passed as true, so an existing destination file is deleted before
        // copying.
        return copyFileContents(src, dst, true);
    }


}

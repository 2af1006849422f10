/*
 * Wraps the MediaStore audio queries and writes that the loaders share. The load methods append
 * song ids for an album, artist, recent window or playlist to the caller's list and return the
 * cursor's row count. The write methods change playlist rows and members through the
 * ContentResolver and return the number of rows affected. Both kinds return 0 when no resolver is
 * available or the provider throws UnsupportedOperationException. The public playlist operations
 * at the end return 0 or null here and only do work in subclasses that override them, such as
 * UserPlaylistsLoader.
 */
package com.wd.media.library;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.wd.util.CommonUtils;

import java.util.ArrayList;

public class MediaStoreQuery extends MusicLoaderBase
{
    /**
     * Appends the _id of each track with this album_id to songIds without clearing the list.
     * Returns the cursor's row count, which equals the number of ids added; a null cursor adds
     * nothing and returns 0.
     */
    protected int loadAlbumSongIds(int albumId, ArrayList songIds)
    {
        String[] projection = new String[] { "_id", "album_id" };
        String selection = "album_id=" + String.valueOf(albumId);
        Cursor cursor = queryMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, null);
        int count = 0;
        if (cursor != null)
        {
            count = cursor.getCount();
            while (cursor.moveToNext())
                songIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
            cursor.close();
        }
        return count;
    }

    /**
     * Works like loadAlbumSongIds, filtering on artist_id instead.
     */
    protected int loadArtistSongIds(int artistId, ArrayList songIds)
    {
        String[] projection = new String[] { "_id", "artist_id" };
        String selection = "artist_id=" + String.valueOf(artistId);
        Cursor cursor = queryMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, null);
        int count = 0;
        if (cursor != null)
        {
            count = cursor.getCount();
            while (cursor.moveToNext())
                songIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
            cursor.close();
        }
        return count;
    }

    /**
     * Deletes every member row of the playlist whose audio_id is in songIds, using one OR'ed
     * selection, so all copies of a song go. For ids {5, 9} the clause is audio_id=5 or audio_id =
     * 9. songIds must hold at least one id because its first element is read before the loop.
     * Returns the provider's deleted-row count.
     */
    protected int removeMembersByAudioId(int playlistId, int[] songIds)
    {
        int count = 0;
        try
        {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null)
                return 0;
            String audioIdColumn = new String("audio_id");
            String selectionClause = audioIdColumn + "=" + String.valueOf(songIds[0]);
            int index = 1;
            while (index < songIds.length)
            {
                selectionClause += " or " + audioIdColumn + " = " + String.valueOf(songIds[index]);
                index++;
            }
            Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
            count = resolver.delete(contentUri, selectionClause, null);
        }
        catch (UnsupportedOperationException ex)
        {
        }
        return count;
    }

    /**
     * Removes one occurrence of each song from the playlist and returns the total rows deleted.
     * For each id it finds the member with the lowest play_order and deletes that one, so other
     * copies of the same song stay.
     */
    protected int removeMembers(int playlistId, int[] songIds)
    {
        int count = 0;
        try
        {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null)
                return 0;
            String[] projection = new String[] { "audio_id", "play_order" };
            String sortOrder = new String("play_order");
            Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
            int index = 0;
            while (index < songIds.length)
            {
                String selection = "audio_id=" + String.valueOf(songIds[index]);
                Cursor cursor = queryMedia(contentUri, projection, selection, null, sortOrder);
                if (cursor != null)
                {
                    // Only the first matching entry of each song is removed
                    if (cursor.moveToNext())
                    {
                        String whereClause = "play_order=" + String.valueOf(cursor.getInt(cursor.getColumnIndex("play_order")));
                        whereClause += " and audio_id=" + String.valueOf(songIds[index]);
                        // Matching both play_order and audio_id targets that single member row. A
                        // result above 1 means several rows shared that pair; it is logged but
                        // still added to the count.
                        int deleted = resolver.delete(contentUri, whereClause, null);
                        count += deleted;
                        if (deleted > 1)
                            CommonUtils.logError("[MUSIC]", "Error to remove song");
                    }
                    cursor.close();
                }
                index++;
            }
        }
        catch (UnsupportedOperationException ex)
        {
            // An exception drops the running total to 0, even when rows for earlier songs were
            // already deleted.
            count = 0;
        }
        return count;
    }

    /**
     * Sets the name of the playlist row with this id and returns the number of rows updated, which
     * is 0 when the id matches none.
     */
    protected int updatePlaylistName(int id, String name)
    {
        int count = 0;
        try
        {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null)
                return 0;
            ContentValues values = new ContentValues();
            values.put("_id", Integer.valueOf(id));
            values.put("name", name);
            count = resolver.update(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values, "_id=" + String.valueOf(id), null);
        }
        catch (UnsupportedOperationException ex)
        {
        }
        return count;
    }

    /**
     * Deletes the playlist row with this id and returns the number of rows deleted.
     */
    protected int deletePlaylist(int playlistId)
    {
        int count = 0;
        try
        {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null)
                return 0;
            count = resolver.delete(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "_id=" + String.valueOf(playlistId), null);
        }
        catch (UnsupportedOperationException ex)
        {
        }
        return count;
    }

    /**
     * Appends the songs to the playlist in array order and returns the row count reported by
     * bulkInsert. play_order starts at the current member count: with 3 members and ids {7, 8},
     * song 7 gets play_order 3 and song 8 gets 4.
     */
    protected int appendSongs(int playlistId, int[] songIds)
    {
        int count = 0;
        try
        {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null)
                return 0;
            Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
            // count(*) yields one row holding the member count; a null cursor aborts before
            // anything is inserted.
            Cursor c = queryMedia(contentUri, new String[] { "count(*)" }, null, null, null);
            if (c == null)
                return 0;
            c.moveToFirst();
            // New songs are appended after the current members
            int base = c.getInt(0);
            c.close();
            int len = songIds.length;
            ContentValues[] values = new ContentValues[len];
            int offset = 0;
            while (offset < len)
            {
                values[offset] = new ContentValues();
                values[offset].put("play_order", Integer.valueOf(base + offset));
                values[offset].put("audio_id", Integer.valueOf(songIds[offset]));
                offset++;
            }
            count = resolver.bulkInsert(contentUri, values);
        }
        catch (UnsupportedOperationException ex)
        {
        }
        return count;
    }

    /**
     * Inserts a playlist row with this name and returns how many rows were inserted (0 or 1), not
     * the new id, so callers must look the id up by name afterwards. A null name returns 0 without
     * touching the provider.
     */
    protected int insertPlaylist(String name)
    {
        int count = 0;
        try
        {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null || name == null)
                return 0;
            ContentValues[] values = new ContentValues[1];
            values[0] = new ContentValues();
            values[0].put("name", name);
            count = resolver.bulkInsert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
        }
        catch (UnsupportedOperationException ex)
        {
        }
        return count;
    }

    /**
     * Appends the _id of every track added within the last numweeks weeks and returns how many
     * were found.
     */
    protected int loadRecentAudioIds(ArrayList songIds)
    {
        String[] projection = new String[] { "_id", "date_added" };
        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The key is read from this context's private preferences file named com.android.music; if
        // the key is absent, 2 weeks is used.
        SharedPreferences prefs = context.getSharedPreferences("com.android.music", Context.MODE_PRIVATE);
        // Length of the "recent" window: "numweeks" weeks, in seconds
        int dateOffset = 604800;
        // With the default of 2 weeks, the window is 2 × 604800 = 1209600 seconds.
        dateOffset *= prefs.getInt("numweeks", 2);
        // date_added is compared in seconds, so the millisecond clock is divided by 1000 before
        // the window is subtracted.
        long timeDelta = System.currentTimeMillis() / 1000 - dateOffset;
        String selection = "date_added>" + timeDelta;
        Cursor cursor = queryMedia(contentUri, projection, selection, null, null);
        int count = 0;
        if (cursor != null)
        {
            count = cursor.getCount();
            while (cursor.moveToNext())
                songIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
            cursor.close();
        }
        return count;
    }

    /**
     * Appends the playlist's member audio_ids in play_order, duplicates included, and returns the
     * member count.
     */
    protected int loadPlaylistAudioIds(int playlistId, ArrayList audioIds)
    {
        String[] projection = new String[] { "audio_id" };
        String sortOrder = new String("play_order");
        Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        Cursor cursor = queryMedia(contentUri, projection, null, null, sortOrder);
        int count = 0;
        if (cursor != null)
        {
            count = cursor.getCount();
            while (cursor.moveToNext())
                audioIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("audio_id"))));
            cursor.close();
        }
        return count;
    }

    /**
     * Removes from audioIds the audio_id of each playlist member that matches selection and
     * selectionArgs. The returned count is the number of matching member rows, which can exceed
     * the ids actually removed when an id is not in the list.
     */
    protected int subtractPlaylistAudioIds(int playlistId, String selection, String[] selectionArgs, ArrayList audioIds)
    {
        String[] projection = new String[] { "audio_id" };
        String sortOrder = new String("play_order");
        Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        Cursor cursor = queryMedia(contentUri, projection, selection, selectionArgs, sortOrder);
        int count = 0;
        if (cursor != null)
        {
            while (cursor.moveToNext())
            {
                int deleteId = cursor.getInt(cursor.getColumnIndex("audio_id"));
                // Boxing the id makes this call remove(Object), which drops the first equal
                // element; passing the int would call remove(int) and drop by position.
                audioIds.remove(Integer.valueOf(deleteId));
                count++;
            }
            cursor.close();
        }
        return count;
    }

    /**
     * These public operations do nothing here and return 0 (getCurrent returns null); subclasses
     * that manage playlists override them.
     */
    public int renamePlaylist(int playlistId, String newName)
    {
        return 0;
    }

    public int removePlaylist(int playlistId)
    {
        return 0;
    }

    public int removeSongs(int playlistId, int[] songIds)
    {
        return 0;
    }

    public int addSongs(int playlistId, int[] songIds)
    {
        return 0;
    }

    public int createPlaylist(String name)
    {
        return 0;
    }

    public MediaItem getCurrent()
    {
        return null;
    }
}

/*
 * Lists user playlists from MediaStore and performs playlist edits. loadItems adds one entry per
 * playlist, keyed u plus its id, with its member ids in play order. The overrides check the list
 * id and song ids and then call the MediaStoreQuery helpers. createPlaylist looks the name up
 * first, so an existing name returns its id rather than adding another row.
 */
package com.wd.media.library;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UserPlaylistsLoader extends MediaStoreQuery
{

    /**
     * Returns the _id of the first playlist with this name, or 0 if none matches or the query
     * fails. The name is passed as a bound argument, so quotes in it need no escaping.
     */
    private int findPlaylistId(String name)
    {
        int id = 0;
        try
        {
            Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
            String[] projection = { "_id", "name" };
            String selection = "name=?";
            String[] selectionArgs = { String.valueOf(name) };
            Cursor cursor = queryMedia(uri, projection, selection, selectionArgs, null);
            if (cursor == null)
                return 0;
            if (cursor.moveToNext())
                id = cursor.getInt(cursor.getColumnIndex("_id"));
            cursor.close();
        }
        catch (UnsupportedOperationException ex)
        {
            id = 0;
        }
        return id;
    }

    @Override
    protected void loadItems(JsonPlaylistStore result)
    {
        Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        String[] projection = { "_id", "name" };
        String selection = "name!=\"" + MusicConstants.LIST_NAMES[1] + "\"";
        Cursor cursor = queryMedia(uri, projection, selection, null, null);
        int i = 0;
        if (cursor == null)
        {
            reportProgress(12, "GetUserList");
            return;
        }
        // This count includes playlists skipped below, so the progress share is based on every
        // row.
        int numPlaying = cursor.getCount();
        if (numPlaying == 0)
        {
            cursor.close();
            reportProgress(12, "GetUserList");
            return;
        }
        reportProgress(2, "GetUserList");
        // Spreads 40 points over the playlists, added once per four listed. With 10 playlists the
        // step is 4, reported at the 4th and 8th. With more than 40 the division gives 0, which is
        // raised to 1.
        int increment = 40 / numPlaying;
        if (increment <= 0)
            increment = 1;
        while (cursor.moveToNext())
        {
            MediaItem info = null;
            String name = cursor.getString(cursor.getColumnIndex("name"));
            // Recording playlists are not listed
            if (name.equalsIgnoreCase("My recordings") || name.equalsIgnoreCase("\u6211\u7684\u5f55\u97f3"))
                continue;
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            info = new MediaItem();
            info.name = name;
            info.type = 3;
            info.id = id;
            info.key = "u" + String.valueOf(id);
            i++;
            loadPlaylistAudioIds(id, info.songs);
            info.trackCount = info.songs.size();
            result.addList(info);
            if (((i % 4) == 0))
                reportProgress(increment, "GetUserList");
        }
        cursor.close();
    }

    @Override
    public int createPlaylist(String name)
    {
        int id = findPlaylistId(name);
        if (id != 0)
            return id;
        // insertPlaylist returns a row count, not an id, so the new row is found again by name; 0
        // is returned if either step fails.
        int added = insertPlaylist(name);
        if (added != 0)
            id = findPlaylistId(name);
        return id;
    }

    @Override
    public int addSongs(int listId, int[] songIds)
    {
        // A zero list id, or a null or empty song array, returns 0 before any provider call.
        if (listId == 0)
            return 0;
        if (songIds == null || songIds.length == 0)
            return 0;
        return appendSongs(listId, songIds);
    }

    @Override
    public int removeSongs(int listId, int[] songIds)
    {
        if (listId == 0)
            return 0;
        if (songIds == null || songIds.length == 0)
            return 0;
        return removeMembers(listId, songIds);
    }

    @Override
    public int renamePlaylist(int listId, String name)
    {
        // A zero list id returns 0 without calling the provider; otherwise the result is the
        // number of rows renamed.
        if (listId == 0)
            return 0;
        return updatePlaylistName(listId, name);
    }

    @Override
    public int removePlaylist(int listId)
    {
        // Likewise, id 0 is refused, and otherwise the result is the number of playlist rows
        // deleted.
        if (listId == 0)
            return 0;
        return deletePlaylist(listId);
    }

    @Override
    public void reset()
    {
    }
}

/*
 * Builds the entry for list index 0 by counting the MediaStore audio rows flagged as music. It
 * then records that entry both as the current list and as one of the listed lists, adding progress
 * in three steps.
 */
package com.wd.media.library;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class DefaultListLoader extends MediaStoreQuery
{

    @Override
    protected void loadItems(JsonPlaylistStore result)
    {
        reportProgress(1, "GetDefault");
        MediaItem info = new MediaItem();
        info.type = 0;
        info.id = 0;
        info.key = MusicConstants.LIST_KEYS[0];
        info.name = MusicConstants.LIST_NAMES[0];
        info.trackCount = 0;
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[] { "_id" };
        String selection = "is_music=1";
        // Only the row count is used, so the projection asks for _id alone; a null cursor leaves
        // trackCount at 0.
        Cursor cursor = queryMedia(uri, projection, selection, null, null);
        reportProgress(1, "GetDefault");
        if (cursor != null)
        {
            info.trackCount = cursor.getCount();
            cursor.close();
        }
        result.putCurList(info);
        result.addList(info);
        reportProgress(2, "GetDefault");
    }
}

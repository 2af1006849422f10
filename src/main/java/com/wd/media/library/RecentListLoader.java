/*
 * Builds the entry for list index 2 from the ids of recently added tracks, sets trackCount to the
 * number of ids, and adds the entry to result with six progress points.
 */
package com.wd.media.library;

public class RecentListLoader extends MediaStoreQuery
{

    @Override
    protected void loadItems(JsonPlaylistStore result)
    {
        MediaItem info = new MediaItem();
        info.type = 2;
        info.id = 2;
        info.key = MusicConstants.LIST_KEYS[2];
        info.name = MusicConstants.LIST_NAMES[2];
        info.trackCount = 0;

        loadRecentAudioIds(info.songs);
        info.trackCount = info.songs.size();
        reportProgress(4, "GetRecent");
        result.addList(info);
        reportProgress(2, "GetRecent");
    }
}

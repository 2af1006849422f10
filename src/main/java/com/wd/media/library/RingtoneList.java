/*
 * Adds one summary entry for the ringtone list, taking its key and name from MusicConstants slot 6
 * and counting the media rows flagged as ringtones.
 */
package com.wd.media.library;

import android.database.Cursor;
import android.provider.MediaStore;

public class RingtoneList extends MediaStoreQuery {

	/* 模板实现，存储器 */
	@Override
	protected void loadItems(JsonPlaylistStore store) {

        Cursor cur;
		MediaItem item = new MediaItem();
		item.type = MusicConstants.LIST_TYPE_RINGTONE;
		item.id = MusicConstants.LIST_INDEX_RINGTONE;
		item.key = MusicConstants.LIST_KEYS[item.id];
		item.name = MusicConstants.LIST_NAMES[item.id];

		item.trackCount = 0;
		cur = queryMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Audio.Media._ID },
				MediaStore.Audio.Media.IS_RINGTONE + "=1", null, null);

		// If the query gives no cursor, the count stays 0 and the entry is still added.
		if (cur != null) {
			item.trackCount = cur.getCount();
			cur.close();
		}
		store.addList(item);
	}



}

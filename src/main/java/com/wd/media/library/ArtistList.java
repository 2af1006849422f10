/*
 * Reads each artist row from the external media store into its own MediaItem, hands the item to
 * the store and reports progress as the rows go by.
 */
package com.wd.media.library;

import android.database.Cursor;
import android.provider.MediaStore;

public class ArtistList extends MediaStoreQuery {

	/* 模板实现，存储器 */
	@Override
	protected void loadItems(JsonPlaylistStore store) {
		int n;
		int pct_total;
		int pct_add;

		Cursor cur = queryMedia(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST,
						MediaStore.Audio.Artists.NUMBER_OF_TRACKS }, null, null, null);

		// With no cursor or no rows it returns before any progress is reported or any item is
		// added.
		if (cur == null || cur.getCount() == 0) {
			if (cur != null) {
				cur.close();
			}
			return;
		}

		reportProgress(2, MusicConstants.GET_ARTIST_CMD);

		pct_total = cur.getCount();
		// Integer step per report: 10 artists give 32/10 = 3, while 50 artists give 0, so the step
		// is raised to 1.
		pct_add = 32 / pct_total > 0 ? 32 / pct_total : 1;
		n = 0;

		while (cur.moveToNext()) {
			MediaItem item = new MediaItem();
			int index = cur.getColumnIndex(MediaStore.Audio.Artists._ID);
			item.id = cur.getInt(index);
			index = cur.getColumnIndex(MediaStore.Audio.Artists.ARTIST);
			item.name = cur.getString(index);
			item.type = MusicConstants.LIST_TYPE_ARTIST;
			item.key = "a" + String.valueOf(item.id);
			index = cur.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_TRACKS);
			item.trackCount = cur.getInt(index);

			// For the name "<unknown>", or a name starting with "the" in any case, the song IDs
			// are loaded and their count replaces the track count read from the row.
			if (item.name.equalsIgnoreCase("<unknown>")
					|| item.name.toLowerCase().startsWith("the", 0)) {
				loadArtistSongIds(item.id, item.songs);
				item.trackCount = item.songs.size();
			}
			store.addList(item);
			// Progress goes out after every fourth artist, so 10 artists give two reports.
			if (++n % 4 == 0) {
				reportProgress(pct_add, MusicConstants.GET_ARTIST_CMD);
			}
		}

		cur.close();

	}
}

package com.zentarel.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.protobuf.ByteString;
import com.wd.util.Constants;
import com.zentarel.proto.BookmarkBuilder;
import com.zentarel.proto.ContactDetail;

import java.util.List;

/**
 * Bookmarks (bookmark=1) of content://browser/bookmarks as ContactDetail records with the columns
 * of the JSON backup's Bookmark: 1 _id, 2 title, 3 url, 4 visits, 5 created, 6 date,
 * 7 description, 9 favicon.
 */
public class BookmarkManager extends ProviderStore {

	public BookmarkManager(Context context) {
		super(context, Constants.bookmarkUri, "bookmark=1", null);
	}

	public int getBookmarkCount() {
		return count();
	}

	public List<ContactDetail> getBookmarks(int offset, int limit) {
		return read(offset, limit);
	}

	@Override
	protected Object readRecord(Cursor cursor) {
		BookmarkBuilder builder = ContactDetail.newBuilder();
		int index;
		if ((index = column(cursor, "_id")) != -1)
			builder.setId(cursor.getLong(index));
		if ((index = column(cursor, "title")) != -1)
			builder.setStreet(cursor.getString(index));
		if ((index = column(cursor, "url")) != -1)
			builder.setCity(cursor.getString(index));
		if ((index = column(cursor, "visits")) != -1)
			builder.setType(cursor.getInt(index));
		if ((index = column(cursor, "created")) != -1)
			builder.setCreatedTime(cursor.getLong(index));
		if ((index = column(cursor, "date")) != -1)
			builder.setUpdatedTime(cursor.getLong(index));
		if ((index = column(cursor, "description")) != -1)
			builder.setLabel(cursor.getString(index));
		if ((index = column(cursor, "favicon")) != -1)
			builder.setData(ByteString.copyFrom(cursor.getBlob(index)));
		return builder.build();
	}

	/** Written back as a bookmark (bookmark=1), as the JSON restore does. */
	public long insertBookmark(ContactDetail bookmark) {
		ContentValues values = new ContentValues();
		if (bookmark.hasStreet())
			values.put("title", bookmark.getStreet());
		if (bookmark.hasCity())
			values.put("url", bookmark.getCity());
		if (bookmark.hasType())
			values.put("visits", bookmark.getType());
		if (bookmark.hasCreatedTime())
			values.put("created", bookmark.getCreatedTime());
		if (bookmark.hasUpdatedTime())
			values.put("date", bookmark.getUpdatedTime());
		if (bookmark.hasLabel())
			values.put("description", bookmark.getLabel());
		if (bookmark.hasData())
			values.put("favicon", bookmark.getData().toByteArray());
		values.put("bookmark", 1);
		return insert(values);
	}
}

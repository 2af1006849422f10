package com.zentarel.manager;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * One provider table as the backup engine reads and writes it: counts and pages come from one
 * cursor kept open until reload or close, as in ContactManagerImplV5, and a restore inserts row by
 * row. Rows a restore inserts get higher _id values than the rows already there, so
 * completeRestore can drop either side of an _id taken before the restore.
 */
public abstract class ProviderStore {
	protected Context context;
	private Uri uri;
	private String selection;
	private String sortOrder;
	private Cursor cursor;
	private int restoreCount;

	ProviderStore(Context context, Uri uri, String selection, String sortOrder) {
		this.context = context;
		this.uri = uri;
		this.selection = selection;
		this.sortOrder = sortOrder;
	}

	/** Converts the row under the cursor into the store's record. */
	protected abstract Object readRecord(Cursor cursor);

	/**
	 * All columns are queried, so readRecord finds each by name and skips those this provider
	 * lacks.
	 */
	Cursor getCursor() {
		if (cursor == null || cursor.isClosed()) {
			cursor = context.getContentResolver().query(uri, null, selection, null, sortOrder);
		}
		return cursor;
	}

	/** 0 when the provider returned no cursor. */
	int count() {
		return getCursor() != null ? cursor.getCount() : 0;
	}

	/**
	 * Rows offset to offset + limit - 1 of the kept cursor; a limit of -1 reads to the end.
	 */
	List read(int offset, int limit) {
		List list = new ArrayList();
		if (getCursor() != null) {
			cursor.moveToPosition(offset - 1);
			while (cursor.moveToNext()) {
				list.add(readRecord(cursor));
				if (limit != -1 && list.size() >= limit) {
					break;
				}
			}
		}
		return list;
	}

	/** The new row's id, or -1 when the provider refused the row. */
	long insert(ContentValues values) {
		Uri row = context.getContentResolver().insert(uri, values);
		return row != null ? ContentUris.parseId(row) : -1;
	}

	/** The column's index, or -1 when the row has no value in it. */
	static int column(Cursor cursor, String name) {
		int index = cursor.getColumnIndex(name);
		return index != -1 && !cursor.isNull(index) ? index : -1;
	}

	/**
	 * true removes the rows with ids up to and including id (the rows a completed restore
	 * replaces), false the rows above it (the rows a stopped restore added).
	 */
	public void completeRestore(long id, boolean beforeOrAfter) {
		String where = DatabaseUtils.concatenateWhere(selection,
				BaseColumns._ID + (beforeOrAfter ? "<=?" : ">?"));
		context.getContentResolver().delete(uri, where, new String[] { String.valueOf(id) });
	}

	/** The number of records the archive being restored holds for this store. */
	public int getRestoreCount() {
		return restoreCount;
	}

	public void setRestoreCount(int restoreCount) {
		this.restoreCount = restoreCount;
	}

	public void reload() {
		close();
		getCursor();
	}

	public void close() {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}

	/** Every column name followed by ';', for example "_id;address;". */
	public String getColumnsAsString() {
		StringBuffer b = new StringBuffer();
		if (getCursor() != null) {
			for (String name : cursor.getColumnNames()) {
				b.append(name).append(';');
			}
		}
		return b.toString();
	}
}

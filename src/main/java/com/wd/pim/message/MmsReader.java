package com.wd.pim.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.wd.core.datatable.IndexedTable;

/**
 * Reads the MMS store for the desktop and opens a conversation in the phone's messaging app.
 */
public class MmsReader {
	private static final Uri MMS_URI = Uri.parse("content://mms");
	private static final String[] MMS_COLUMNS = { "_id", "thread_id", "date", "msg_box", "read", "sub" };

	private static MmsReader instance;
	private Context context;

	private MmsReader(Context context) {
		this.context = context;
	}

	public static MmsReader getInstance(Context context) {
		if (instance == null)
			instance = new MmsReader(context);
		else
			instance.context = context;
		return instance;
	}

	/**
	 * One row per MMS, newest first: the MMS_COLUMNS, then its addresses joined by
	 * SmsSendManager.ADDRESS_SEPARATOR, then the text of its text/plain parts. No store gives an
	 * empty table.
	 */
	public IndexedTable readMmsMessages() {
		int columnCount = MMS_COLUMNS.length + 2;
		Cursor cursor = context.getContentResolver().query(MMS_URI, MMS_COLUMNS, null, null, "date DESC");
		if (cursor == null)
			return new IndexedTable(1, 0, columnCount);

		IndexedTable table = new IndexedTable(1, cursor.getCount(), columnCount);
		while (cursor.moveToNext()) {
			for (int i = 0; i < MMS_COLUMNS.length; i++)
				table.writeString(cursor.getString(i));
			String id = cursor.getString(0);
			table.writeString(readParts(id, "addr", "address", null, SmsSendManager.ADDRESS_SEPARATOR));
			table.writeString(readParts(id, "part", "text", "text/plain", "\n"));
		}
		cursor.close();
		return table;
	}

	/**
	 * Joins one column of the rows under content://mms/<id>/<table> with separator, only the rows
	 * of the content type when one is given.
	 */
	private String readParts(String id, String table, String column, String contentType, String separator) {
		StringBuilder sb = new StringBuilder();
		Cursor cursor = context.getContentResolver().query(Uri.parse("content://mms/" + id + "/" + table),
				new String[] { column }, contentType == null ? null : "ct=?",
				contentType == null ? null : new String[] { contentType }, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String value = cursor.getString(0);
				if (value == null)
					continue;
				if (sb.length() > 0)
					sb.append(separator);
				sb.append(value);
			}
			cursor.close();
		}
		return sb.toString();
	}

	/**
	 * Opens the messaging app on the conversation with address. False when no app takes it.
	 */
	public boolean openConversation(String address) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + address));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}

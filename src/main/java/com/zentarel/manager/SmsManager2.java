package com.zentarel.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.wd.util.Constants;
import com.zentarel.proto.Profile2;
import com.zentarel.proto.SmsMessageBuilder;

import java.util.List;

/**
 * Messages of content://sms, oldest first, as Profile2 records with the fields of the JSON
 * backup's SmsMessage2: 1 _id, 3 address, 4 date, 6 read, 8 type, 10 body.
 */
public class SmsManager2 extends ProviderStore {

	public SmsManager2(Context context) {
		super(context, Constants.smsUri, null, "date ASC");
	}

	public int getMessageCount() {
		return count();
	}

	public List<Profile2> getMessages(int offset, int limit) {
		return read(offset, limit);
	}

	@Override
	protected Object readRecord(Cursor cursor) {
		SmsMessageBuilder builder = Profile2.newBuilder();
		int index;
		if ((index = column(cursor, "_id")) != -1)
			builder.setIndex(cursor.getLong(index));
		if ((index = column(cursor, "address")) != -1)
			builder.setName(cursor.getString(index));
		if ((index = column(cursor, "date")) != -1)
			builder.setCount(cursor.getLong(index));
		if ((index = column(cursor, "read")) != -1)
			builder.setFlag(cursor.getInt(index));
		if ((index = column(cursor, "type")) != -1)
			builder.setSize(cursor.getInt(index));
		if ((index = column(cursor, "body")) != -1)
			builder.setTitle(cursor.getString(index));
		return builder.build();
	}

	/**
	 * As SmsMessage2.save: slashes are stripped from the address, and an unread message is set
	 * unread again after the insert, because providers may mark inserted messages read.
	 */
	public long insertMessage(Profile2 message) {
		ContentValues values = new ContentValues();
		values.put("address", message.hasName() ? message.getName().replace("/", "") : "");
		if (message.hasTitle())
			values.put("body", message.getTitle());
		if (message.hasCount())
			values.put("date", message.getCount());
		if (message.hasFlag())
			values.put("read", message.getFlag());
		if (message.hasSize())
			values.put("type", message.getSize());
		long id = insert(values);
		if (id != -1 && message.hasFlag() && message.getFlag() == 0) {
			values = new ContentValues();
			values.put("read", 0);
			context.getContentResolver().update(Uri.withAppendedPath(Constants.smsUri, String.valueOf(id)),
					values, null, null);
		}
		return id;
	}
}

/*
 * Holds one busy-bits row of three integer columns and copies it between a Cursor row, JSON and
 * ContentValues under the same keys day, busyBits and allDayCount.
 */
package com.wd.tools.backup.model.calendars;

import android.content.ContentValues;
import android.database.Cursor;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarBusyBits implements JSONable {
	int day, busybits, all_day_count;

	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put("day", day);
		values.put("busyBits", busybits);
		values.put("allDayCount", all_day_count);
		return values;
	}

	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		day = c.getInt(c.getColumnIndex("day"));
		busybits = c.getInt(c.getColumnIndex("busyBits"));
		all_day_count = c.getInt(c.getColumnIndex("allDayCount"));
		return true;
	}

	/**
	 * A key absent from the JSON leaves its field at 0 or at its earlier value. parseFromCursor
	 * instead needs all three columns, since it never checks getColumnIndex for -1.
	 */
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if (j.has("day")) day = j.getInt("day");
		if (j.has("busyBits")) busybits = j.getInt("busyBits");
		if (j.has("allDayCount")) all_day_count = j.getInt("allDayCount");
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put("day", day);
		j.put("busyBits", busybits);
		j.put("allDayCount", all_day_count);
		return j;
	}

}

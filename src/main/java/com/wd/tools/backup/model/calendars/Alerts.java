/*
 * Copies one calendar alert row between a database Cursor row, a JSON object and a ContentValues
 * set, using the same nine keys in each form. parseFromCursor or parseFromJSON fills the
 * package-private fields, and getContentValues or toJSONObject writes them back out. A row read
 * from a cursor can therefore be saved as JSON and later rebuilt into values for insertion. The
 * key strings must match across all four methods; renaming one in a single method breaks that
 * round trip.
 */
package com.wd.tools.backup.model.calendars;

import android.content.ContentValues;
import android.database.Cursor;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class Alerts implements JSONable {
	/**
	 * Fields start at 0 and keep that value, or whatever was set earlier, for any key that
	 * parseFromJSON does not find.
	 */
	int event_id;
	long begin, end;
	long alarm_time, creation_time, received_time, notify_time;
	int state;
	int minutes;

	@Override
	public ContentValues getContentValues() {
		ContentValues v = new ContentValues();
		v.put("event_id", event_id);
		v.put("begin", begin);
		v.put("end", end);
		v.put("alarmTime", alarm_time);
		v.put("creationTime", creation_time);
		v.put("receivedTime", received_time);
		v.put("notifyTime", notify_time);
		v.put("state", state);
		v.put("minutes", minutes);
		return v;
	}

	/**
	 * Each column is looked up by name with no check for -1, so the cursor must contain all nine
	 * columns. The method returns true in every case.
	 */
	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		event_id = c.getInt(c.getColumnIndex("event_id"));
		begin = c.getLong(c.getColumnIndex("begin"));
		end = c.getLong(c.getColumnIndex("end"));
		alarm_time = c.getLong(c.getColumnIndex("alarmTime"));
		creation_time = c.getLong(c.getColumnIndex("creationTime"));
		received_time = c.getLong(c.getColumnIndex("receivedTime"));
		notify_time = c.getLong(c.getColumnIndex("notifyTime"));
		state = c.getInt(c.getColumnIndex("state"));
		minutes = c.getInt(c.getColumnIndex("minutes"));
		return true;
	}

	/**
	 * Every key is optional here: a missing key leaves its field as it was. A present key whose
	 * value cannot be read as a number makes getInt or getLong throw JSONException.
	 */
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if (j.has("event_id")) event_id = j.getInt("event_id");
		if (j.has("begin")) begin = j.getLong("begin");
		if (j.has("end")) end = j.getLong("end");
		if (j.has("alarmTime")) alarm_time = j.getLong("alarmTime");
		if (j.has("creationTime")) creation_time = j.getLong("creationTime");
		if (j.has("receivedTime")) received_time = j.getLong("receivedTime");
		if (j.has("notifyTime")) notify_time = j.getLong("notifyTime");
		if (j.has("state")) state = j.getInt("state");
		if (j.has("minutes")) minutes = j.getInt("minutes");

	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put("event_id", event_id);
		j.put("begin", begin);
		j.put("end", end);
		j.put("alarmTime", alarm_time);
		j.put("creationTime", creation_time);
		j.put("receivedTime", received_time);
		j.put("notifyTime", notify_time);
		j.put("state", state);
		j.put("minutes", minutes);
		return j;
	}

}

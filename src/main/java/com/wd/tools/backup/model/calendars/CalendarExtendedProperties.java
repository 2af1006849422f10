/*
 * Copies one name/value property row between a Cursor row, JSON and ContentValues, keyed by
 * event_id, name and value in every form.
 */
package com.wd.tools.backup.model.calendars;

import android.content.ContentValues;
import android.database.Cursor;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarExtendedProperties implements JSONable {
	int event_id;
	String name, value;

	@Override
	public ContentValues getContentValues() {
		ContentValues v = new ContentValues();
		v.put("event_id", event_id);
		v.put("name", name);
		v.put("value", value);
		return v;
	}

	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		event_id = c.getInt(c.getColumnIndex("event_id"));
		name = c.getString(c.getColumnIndex("name"));
		value = c.getString(c.getColumnIndex("value"));
		return true;
	}

	/**
	 * Absent keys leave their fields unchanged. Because toJSONObject drops null strings through
	 * put, a null name or value written out comes back null.
	 */
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if (j.has("event_id")) event_id = j.getInt("event_id");
		if (j.has("name")) name = j.getString("name");
		if (j.has("value")) value = j.getString("value");

	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put("event_id", event_id);
		j.put("name", name);
		j.put("value", value);
		return j;
	}

}

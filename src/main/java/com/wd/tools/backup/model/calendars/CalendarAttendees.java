/*
 * Converts one attendee row between a Cursor row, JSON and ContentValues, using the same six keys
 * in each form. A cursor or JSON parse fills the fields, and getContentValues or toJSONObject
 * writes them out. An attendee saved to JSON can later be rebuilt into ContentValues for
 * insertion.
 */
package com.wd.tools.backup.model.calendars;

import android.content.ContentValues;
import android.database.Cursor;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarAttendees implements JSONable {
	int event_id;
	/**
	 * name and email stay null until they are parsed. JSONObject.put with a null value removes the
	 * key instead of storing it, so a null name is left out of the JSON, and parseFromJSON then
	 * leaves name null again.
	 */
	String name, email;
	int relationship;
	int type;
	int status;

	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put("event_id", event_id);
		values.put("attendeeName", name);
		values.put("attendeeEmail", email);
		values.put("attendeeRelationship", relationship);
		values.put("attendeeType", type);
		values.put("attendeeStatus", status);
		return values;
	}

	/**
	 * Every column must be present in the cursor, because no getColumnIndex result is checked for
	 * -1.
	 */
	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		event_id = c.getInt(c.getColumnIndex("event_id"));
		name = c.getString(c.getColumnIndex("attendeeName"));
		email = c.getString(c.getColumnIndex("attendeeEmail"));
		relationship = c.getInt(c.getColumnIndex("attendeeRelationship"));
		type = c.getInt(c.getColumnIndex("attendeeType"));
		status = c.getInt(c.getColumnIndex("attendeeStatus"));
		return true;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if (j.has("event_id")) event_id = j.getInt("event_id");
		if (j.has("attendeeName")) name = j.getString("attendeeName");
		if (j.has("attendeeEmail")) email = j.getString("attendeeEmail");
		if (j.has("attendeeRelationship"))
			relationship = j.getInt("attendeeRelationship");
		if (j.has("attendeeType")) type = j.getInt("attendeeType");
		if (j.has("attendeeStatus")) status = j.getInt("attendeeStatus");
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put("event_id", event_id);
		j.put("attendeeName", name);
		j.put("attendeeEmail", email);
		j.put("attendeeRelationship", relationship);
		j.put("attendeeType", type);
		j.put("attendeeStatus", status);
		return j;
	}

}

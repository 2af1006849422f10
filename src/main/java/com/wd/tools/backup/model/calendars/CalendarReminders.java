/*
 * Holds one reminder, its event id, minutes and method, and copies it between the provider's
 * reminder columns, JSON and ContentValues, using the column names as JSON keys.
 */
package com.wd.tools.backup.model.calendars;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.Calendar;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarReminders implements JSONable {
	int event_id;
	int minutes;
	int method;
	
	/**
	 * event_id is included, so inserting these values ties the reminder to that stored event id.
	 */
	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put( Calendar.Reminders.EVENT_ID, this.event_id);
		values.put( Calendar.Reminders.MINUTES, this.minutes);
		values.put( Calendar.Reminders.METHOD, this.method);
		return values;
	}

	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		this.event_id = c.getInt( c.getColumnIndex( Calendar.Reminders.EVENT_ID ) );
		this.minutes = c.getInt( c.getColumnIndex( Calendar.Reminders.MINUTES ) );
		this.method = c.getInt( c.getColumnIndex( Calendar.Reminders.METHOD ) );
		return true;
	}

	/**
	 * Missing keys leave a field at 0, its Java default; parseFromCursor instead always sets all
	 * three from the current row.
	 */
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if ( j.has(Calendar.Reminders.EVENT_ID)) 
			this.event_id = j.getInt(Calendar.Reminders.EVENT_ID);
		if ( j.has(Calendar.Reminders.MINUTES ) ) 
			this.minutes = j.getInt( Calendar.Reminders.MINUTES );
		if ( j.has(Calendar.Reminders.METHOD ) ) 
			this.method = j.getInt( Calendar.Reminders.METHOD );
		
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put(Calendar.Reminders.EVENT_ID, this.event_id);
		j.put(Calendar.Reminders.MINUTES, this.minutes);
		j.put(Calendar.Reminders.METHOD, this.method);
		return j;
	}
	
}

/*
 * Holds five values, a local timezone, a minimum and maximum instance and a minimum and maximum
 * busy bits count, and copies them between a cursor, JSON and ContentValues. The same fixed key
 * strings serve as column names and as JSON keys. A row read with parseFromCursor and saved with
 * toJSONObject therefore comes back under the same names in parseFromJSON.
 */
package com.wd.tools.backup.model.calendars;

import android.content.ContentValues;
import android.database.Cursor;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class MetaDatas implements JSONable {
	String local_timezone;
	/**
	 * Instance bounds are longs, read and written with the long getters for both the cursor and
	 * JSON.
	 */
	long min_instance;
	long max_instance;
	int min_busybits;
	int max_busybits;
	private static final String I_LOCAL_TIMEZONE = "localTimezone";
	private static final String I_MIN_INSTANCE = "minInstance";
	private static final String I_MAX_INSTANCE = "maxInstance";
	private static final String I_MIN_BUSYBITS = "minBusyBits";
	private static final String I_MAX_BUSYBITS = "maxBusyBits";
	
	
	
	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put(I_LOCAL_TIMEZONE, this.local_timezone);
		values.put(I_MIN_INSTANCE, this.min_instance);
		values.put(I_MAX_INSTANCE, this.max_instance);
		values.put(I_MIN_BUSYBITS, this.min_busybits);
		values.put(I_MAX_BUSYBITS, this.max_busybits);
		return values;
	}

	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		this.local_timezone = c.getString( c.getColumnIndex(I_LOCAL_TIMEZONE));
		this.min_instance = c.getLong( c.getColumnIndex(I_MIN_INSTANCE));
		this.max_instance = c.getLong( c.getColumnIndex(I_MAX_INSTANCE));
		this.min_busybits = c.getInt( c.getColumnIndex(I_MIN_BUSYBITS));
		this.max_busybits = c.getInt( c.getColumnIndex(I_MAX_BUSYBITS));
		return true;
	}

	/**
	 * Only keys present are copied; a missing key leaves the string field null and a number field
	 * 0.
	 */
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if ( j.has(I_LOCAL_TIMEZONE) ) 
			this.local_timezone = j.getString(I_LOCAL_TIMEZONE);
		if ( j.has(I_MIN_INSTANCE)) 
			this.min_instance = j.getLong(I_MIN_INSTANCE);
		if ( j.has(I_MAX_INSTANCE)) 
			this.max_instance = j.getLong(I_MAX_INSTANCE);
		if ( j.has(I_MIN_BUSYBITS)) 
			this.min_busybits = j.getInt(I_MIN_BUSYBITS);
		if ( j.has( I_MAX_BUSYBITS)) 
			this.max_busybits = j.getInt(I_MAX_BUSYBITS);
	}

	/**
	 * A null local_timezone is dropped by put, so its key is then absent from the output.
	 */
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put( I_LOCAL_TIMEZONE, this.local_timezone);
		j.put( I_MIN_INSTANCE, this.min_instance );
		j.put( I_MAX_INSTANCE, this.max_instance);
		j.put( I_MIN_BUSYBITS, this.min_busybits);
		j.put( I_MAX_BUSYBITS, this.max_busybits);
		return j;
	}
	
}

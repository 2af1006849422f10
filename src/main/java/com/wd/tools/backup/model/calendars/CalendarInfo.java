/*
 * Holds one calendar row and its events, and moves them between the calendar content provider,
 * JSON and ContentValues. A backup reads the row with parseFromCursor, loads its events with
 * extractEvents, which needs id set first, and writes everything with toJSONObject. A restore
 * fills the object with parseFromJSON and then writes it back through insertIntoDB,
 * insertIntoDBWithUpdate or insert3. Each of these writes the calendar and then adds every entry
 * of events under the resulting calendar id. The JSON keys are the provider column names, so both
 * directions use the same keys.
 */
package com.wd.tools.backup.model.calendars;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.Calendar;

import com.wd.tools.backup.model.JSONable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class CalendarInfo implements JSONable {

	/**
	 * Calendar columns for a calendar query, _ID first; parseFromCursor finds columns by name, not
	 * by their position in this array.
	 */
	public static final String[] sCalendarProjection = new String[] { 
		Calendar.Calendars._ID, 
		Calendar.Calendars.NAME,
		Calendar.Calendars.DISPLAY_NAME, 
		Calendar.Calendars.COLOR, 
		Calendar.Calendars.SELECTED,
		Calendar.Calendars.LOCATION,
		Calendar.Calendars.TIMEZONE,
		Calendar.Calendars.URL, 
		Calendar.Calendars.OWNER_ACCOUNT,
		Calendar.Calendars.ACCESS_LEVEL
	};

	/**
	 * Row id, used to select events in extractEvents and to look for an existing row on restore;
	 * getContentValues leaves it out, so an insert gets a new id from the provider.
	 */
	int id;
	/**
	 * Kept when parseFromJSON finds no color key; parseFromCursor always overwrites it.
	 */
	int color = 0xFF2952A3;
	int access_level;
	String location;
	int selected;
	String time_zone;
	String url;
	/**
	 * Starts at 1, so a calendar restored from JSON without this key still writes 1.
	 */
	int sync_events = 1;
	String owner_account;
	String name;
	String displayName;
	/**
	 * extractEvents and parseFromJSON append here without clearing, so each call adds to what is
	 * already there.
	 */
	ArrayList<CalendarEvents> events = new ArrayList<CalendarEvents>();
	
	
	/**
	 * Reads the cursor's current row without moving it, so the caller must position the cursor
	 * first. Every column read here, SYNC_EVENTS included, must be in the cursor. Always returns
	 * true.
	 */
	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		
		id = c.getInt( c.getColumnIndex(Calendar.Calendars._ID ));
		color = c.getInt( c.getColumnIndex(Calendar.Calendars.COLOR ));
		access_level = c.getInt( c.getColumnIndex(Calendar.Calendars.ACCESS_LEVEL ));
		selected = c.getInt( c.getColumnIndex(Calendar.Calendars.SELECTED ));
		time_zone = c.getString( c.getColumnIndex(Calendar.Calendars.TIMEZONE ));
		name = c.getString( c.getColumnIndex(Calendar.Calendars.NAME ));
		displayName = c.getString( c.getColumnIndex(Calendar.Calendars.DISPLAY_NAME ));
		location = c.getString( c.getColumnIndex(Calendar.Calendars.LOCATION ));
		url = c.getString( c.getColumnIndex( Calendar.Calendars.URL ));
		owner_account = c.getString( c.getColumnIndex(Calendar.Calendars.OWNER_ACCOUNT ));
		sync_events = c.getInt( c.getColumnIndex( Calendar.Calendars.SYNC_EVENTS));
		return true;
	}

	public void extractEvents(Context context) throws JSONException {
		ContentResolver cr = context.getContentResolver();
		
		// With id 7 the selection is CALENDAR_ID=7, so id must be set before this runs.
		String selection = Calendar.Events.CALENDAR_ID + "=" + id;
		// A null projection returns every event column for CalendarEvents.parseFromCursor; a null
		// cursor adds no events.
		Cursor c = cr.query(Calendar.Events.CONTENT_URI, null, selection, null, null);
		if (c != null) {
			while (c.moveToNext()) {
				CalendarEvents e = new CalendarEvents();
				e.parseFromCursor(c);
				this.events.add(e);
			}
			c.close();
		}
	}
	
	
	/**
	 * Overwrites only fields whose key is present, so a missing key keeps the current value, such
	 * as the starting color. An events array is parsed entry by entry and appended; an empty array
	 * adds nothing.
	 */
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if ( j.has(Calendar.Calendars._ID ) ) 
			id = j.getInt(Calendar.Calendars._ID);
		if ( j.has(Calendar.Calendars.COLOR)) 
			color = j.getInt(Calendar.Calendars.COLOR);
		if ( j.has(Calendar.Calendars.ACCESS_LEVEL ) )
			access_level = j.getInt(Calendar.Calendars.ACCESS_LEVEL);
		if ( j.has(Calendar.Calendars.SELECTED) ) 
			selected = j.getInt(Calendar.Calendars.SELECTED);
		if ( j.has(Calendar.Calendars.TIMEZONE) )
			time_zone = j.getString(Calendar.Calendars.TIMEZONE);
		if ( j.has( Calendar.Calendars.URL ) )
			url = j.getString( Calendar.Calendars.URL);
		if ( j.has( Calendar.Calendars.OWNER_ACCOUNT ) )
			owner_account = j.getString( Calendar.Calendars.OWNER_ACCOUNT );
		if ( j.has( Calendar.Calendars.NAME) ) 
			name = j.getString(Calendar.Calendars.NAME);
		if ( j.has( Calendar.Calendars.DISPLAY_NAME ) ) 
			displayName = j.getString(Calendar.Calendars.DISPLAY_NAME);
		if ( j.has(Calendar.Calendars.LOCATION ) ) 
			location = j.getString(Calendar.Calendars.LOCATION);
		if ( j.has( Calendar.Calendars.SYNC_EVENTS ) )
			sync_events = j.getInt( Calendar.Calendars.SYNC_EVENTS );
		if ( j.has("events") ) {
			JSONArray es = j.getJSONArray("events");
			if ( es != null && es.length() > 0 ) {
				int count = es.length();
				for ( int i = 0;i < count; i++ ) {
					JSONObject obj = es.getJSONObject(i);
					CalendarEvents ev = new CalendarEvents();
					ev.parseFromJSON(obj);
					this.events.add(ev);
				}
			}
		}
	}

	/**
	 * org.json drops a key whose value is null, so a null url, for example, is left out and
	 * parseFromJSON keeps that field null on restore.
	 */
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put(Calendar.Calendars._ID, id);
		j.put(Calendar.Calendars.COLOR, color);
		j.put(Calendar.Calendars.ACCESS_LEVEL, access_level);
		j.put(Calendar.Calendars.SELECTED, selected);		
		j.put(Calendar.Calendars.TIMEZONE, time_zone);
		j.put(Calendar.Calendars.URL, url);
		j.put(Calendar.Calendars.OWNER_ACCOUNT, owner_account);
		j.put(Calendar.Calendars.NAME, name);
		j.put(Calendar.Calendars.DISPLAY_NAME, displayName);
		j.put(Calendar.Calendars.LOCATION, location);
		j.put(Calendar.Calendars.SYNC_EVENTS, sync_events);
		// The events key is written only for a non-empty list, and null entries are skipped, so
		// the array can be shorter than the list.
		if (this.events != null && this.events.size() > 0) {
			JSONArray arr = new JSONArray();
			int count = this.events.size();
			for ( int i = 0; i < count; i++) {
				CalendarEvents e = this.events.get(i);
				if (e != null ) 
					arr.put(e.toJSONObject());
			}
			j.put("events", arr);
		}
		return j;
	}

	/**
	 * Calendar and events go in one batch. The calendar insert must stay first, because each event
	 * takes its calendar id from result 0. Returns whether the batch was applied; a failure is
	 * printed and gives false.
	 */
	public boolean insertIntoDB(Context context) {
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
		// Uses prepareContentValuesForInsert, so the new calendar gets the local account, HIDDEN 0
		// and the name and timezone defaults.
		ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(Calendar.Calendars.CONTENT_URI);
		builder.withValues(prepareContentValuesForInsert());
		operations.add(builder.build());
		for ( CalendarEvents e : this.events ) {
			builder = ContentProviderOperation.newInsert(Calendar.Events.CONTENT_URI);
			builder.withValues(e.getContentValues());
			// Replaces CALENDAR_ID with the id from result 0's URI; if the calendar becomes row
			// 12, every event gets CALENDAR_ID 12.
			builder.withValueBackReference( Calendar.Events.CALENDAR_ID, 0 );
			operations.add(builder.build());
		}
		try {
			context.getContentResolver().applyBatch(Calendar.AUTHORITY, operations);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (OperationApplicationException e) {
			e.printStackTrace();
		}
		return false;
		
	}

	/**
	 * Uses getContentValues in both branches, so the local account and the name and timezone
	 * defaults are not added here. Returns whether the batch was applied, as insertIntoDB does.
	 */
	public boolean insertIntoDBWithUpdate(Context context) {
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>(2);
		// Any row found under this id means the calendar is updated in place instead of inserted.
		Cursor cur = context.getContentResolver().query(ContentUris.withAppendedId( Calendar.Calendars.CONTENT_URI, this.id ),
				null, null, null,
				null);
		ContentProviderOperation.Builder builder = null;
		boolean update = false;
		if (cur != null && cur.getCount() > 0) {
			builder = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(Calendar.Calendars.CONTENT_URI, this.id));
			update  = true;
			cur.close();
		} else {
			if (cur != null)
				cur.close();
			builder = ContentProviderOperation.newInsert(Calendar.Calendars.CONTENT_URI);
		}
		builder.withValues(getContentValues());
		operations.add(builder.build());
		for ( CalendarEvents e : this.events ) {
			builder = ContentProviderOperation.newInsert(Calendar.Events.CONTENT_URI);
			builder.withValues(e.getContentValues());
			// After an update the calendar keeps its id, so with id 5 each event gets CALENDAR_ID
			// 5. After an insert the id is unknown until the batch runs, so it comes from result
			// 0.
			if ( update )
				builder.withValue(Calendar.Events.CALENDAR_ID, id );
			else 
				builder.withValueBackReference( Calendar.Events.CALENDAR_ID, 0 );
			operations.add(builder.build());	
		}
		
		try {
			context.getContentResolver().applyBatch(Calendar.AUTHORITY, operations);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (OperationApplicationException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * _ID is left out, so an insert lets the provider assign the row id and an update keeps it;
	 * null fields are put as null values.
	 */
	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put( Calendar.Calendars.COLOR, this.color);
		values.put( Calendar.Calendars.ACCESS_LEVEL, this.access_level);
		values.put( Calendar.Calendars.SELECTED, this.selected);
		values.put( Calendar.Calendars.TIMEZONE, this.time_zone);
		values.put( Calendar.Calendars.URL, this.url);
		values.put( Calendar.Calendars.OWNER_ACCOUNT, this.owner_account);
		values.put( Calendar.Calendars.NAME, this.name);
		values.put( Calendar.Calendars.DISPLAY_NAME, this.displayName);
		values.put( Calendar.Calendars.LOCATION, this.location);
		values.put( Calendar.Calendars.SYNC_EVENTS, this.sync_events );
		return values;
	}
	
	
	// PRIVATE FUNCTIONS
	/**
	 * Prepare ContentValues to insert to the DB
	 * Need to add local account infos and the account type
	 * @return the prepared content
	 */
	private ContentValues prepareContentValuesForInsert() {
		Account acc = new Account("nobody@localhost", "localhost");
		ContentValues values = getContentValues();
		
		// Defaults apply only to null fields; a name or timezone read from JSON is kept.
		if (this.name == null)
			values.put(Calendar.Calendars.NAME, "Default" );
		values.put( Calendar.Calendars._SYNC_ACCOUNT, acc.name );
		values.put( Calendar.Calendars._SYNC_ACCOUNT_TYPE, acc.type);
		if (this.time_zone == null) 
			values.put( Calendar.Calendars.TIMEZONE, TimeZone.getDefault().getID());
		values.put( Calendar.Calendars.HIDDEN, 0);
		return values;
	}
	
	
	
	/**
	 * Makes the same update-or-insert choice as insertIntoDBWithUpdate, but each write is its own
	 * call, not one batch, so writes done before a failure remain. The insert path uses
	 * prepareContentValuesForInsert.
	 */
	public void insert3(Context context) {
		Uri result;
		//If we have the right calendar in the database, the google one by example, update it
		//otherwise we insert it as new
		boolean update = false;
		Cursor cur = context.getContentResolver().query(ContentUris.withAppendedId( Calendar.Calendars.CONTENT_URI, this.id ),
				null, null, null,
				null);
		long myIndex = this.id;
		if (cur != null && cur.getCount() > 0) {
			update = true;
		}
		if (cur != null)
			cur.close();
		if ( update ) {
			context.getContentResolver().update(
					ContentUris.withAppendedId(Calendar.Calendars.CONTENT_URI,
							id), getContentValues(), null, null);
		} else {
			result = context.getContentResolver().insert(
					Calendar.Calendars.CONTENT_URI,
					prepareContentValuesForInsert());
			//Get the index of the calendar id, this is the only thing we need
			myIndex = ContentUris.parseId( result );
		}
		
		//Insert the events into this calendar
		Iterator<CalendarEvents> iter = this.events.iterator();
		while (iter.hasNext()) {
			CalendarEvents e = iter.next();
			// myIndex is the existing id after an update or the new row id after an insert.
			ContentValues values = e.getContentValues();
			values.put( Calendar.Events.CALENDAR_ID, myIndex );
			context.getContentResolver().insert(Calendar.Events.CONTENT_URI, values);
		}
		
	}

}

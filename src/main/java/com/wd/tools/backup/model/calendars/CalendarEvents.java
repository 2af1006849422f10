/*
 * Copies one calendar event row between a Cursor row, JSON and ContentValues. The two parse
 * methods and toJSONObject handle 28 fields. getContentValues puts the same columns except
 * calendar_id and eventStatus, and adds backColorIndex only when it is known. That one column is
 * optional end to end: it is checked on the cursor side, kept at -1 when absent, written to JSON
 * as -1, and filtered out again when values are built. Text such as recurrence rules and the
 * timezone is copied as-is, never parsed.
 */
package com.wd.tools.backup.model.calendars;

import android.content.ContentValues;
import android.database.Cursor;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarEvents implements JSONable {
	/**
	 * calendar_id and status are filled by both parse methods and written to JSON, but
	 * getContentValues does not put them, so values built here carry neither of them.
	 */
	int calendar_id;
	String html_uri;
	String title;
	String description;
	String location;
	int status;
	int self_attendee_status;
	String comments_uri;
	/**
	 * dtstart, dtend, originalInstanceTime and lastDate are copied as longs exactly as the cursor
	 * or JSON gives them, with no unit conversion in this class.
	 */
	long dtstart, dtend;
	String timezone;
	String duration;
	int all_day;
	int visibility;
	int transparency;
	int has_alarm;
	int has_extended_properties;
	/**
	 * The recurrence strings pass through untouched in every direction. A null one is dropped from
	 * the JSON by put, so it comes back null after parseFromJSON.
	 */
	String rrule, exrule, rdate, exdate;
	String original_event;
	long original_instance_time;
	int original_all_day;
	long last_date;
	int has_attendee_data;
	String organizer;
	/**
	 * -1 means the colour index is unknown. It matches what getColumnIndex returns for a missing
	 * column, and getContentValues skips the column while the field holds it.
	 */
	int backgroundColorIndex = -1;

	/**
	 * Puts 25 fixed columns, plus a 26th for backColorIndex when that index is known.
	 */
	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put("htmlUri", html_uri);
		values.put("title", title);
		values.put("description", description);
		values.put("eventLocation", location);
		values.put("selfAttendeeStatus", self_attendee_status);
		values.put("commentsUri", comments_uri);
		values.put("dtstart", dtstart);
		values.put("dtend", dtend);
		values.put("duration", duration);
		values.put("eventTimezone", timezone);
		values.put("allDay", all_day);
		values.put("visibility", visibility);
		values.put("transparency", transparency);
		values.put("hasAlarm", has_alarm);
		values.put("hasExtendedProperties", has_extended_properties);
		values.put("hasAttendeeData", has_attendee_data);
		values.put("rrule", rrule);
		values.put("exrule", exrule);
		values.put("rdate", rdate);
		values.put("exdate", exdate);
		values.put("originalEvent", original_event);
		values.put("originalInstanceTime", original_instance_time);
		values.put("originalAllDay", original_all_day);
		values.put("lastDate", last_date);
		values.put("organizer", organizer);
		// Worked example: if the cursor had no backColorIndex column, the field is still -1 and
		// the key is left out. If the cursor held 3, the values get backColorIndex=3.
		if (backgroundColorIndex != -1) values.put("backColorIndex", backgroundColorIndex);
		return values;
	}

	/**
	 * Every column except backColorIndex is looked up without a -1 check, so the cursor must
	 * provide them all. Only backColorIndex may be missing.
	 */
	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		calendar_id = c.getInt(c.getColumnIndex("calendar_id"));
		html_uri = c.getString(c.getColumnIndex("htmlUri"));
		title = c.getString(c.getColumnIndex("title"));
		description = c.getString(c.getColumnIndex("description"));
		location = c.getString(c.getColumnIndex("eventLocation"));
		status = c.getInt(c.getColumnIndex("eventStatus"));
		self_attendee_status = c.getInt(c.getColumnIndex("selfAttendeeStatus"));
		comments_uri = c.getString(c.getColumnIndex("commentsUri"));
		dtstart = c.getLong(c.getColumnIndex("dtstart"));
		dtend = c.getLong(c.getColumnIndex("dtend"));
		timezone = c.getString(c.getColumnIndex("eventTimezone"));
		duration = c.getString(c.getColumnIndex("duration"));
		all_day = c.getInt(c.getColumnIndex("allDay"));
		visibility = c.getInt(c.getColumnIndex("visibility"));
		transparency = c.getInt(c.getColumnIndex("transparency"));
		has_alarm = c.getInt(c.getColumnIndex("hasAlarm"));
		has_attendee_data = c.getInt(c.getColumnIndex("hasAttendeeData"));
		has_extended_properties = c.getInt(c.getColumnIndex("hasExtendedProperties"));
		rrule = c.getString(c.getColumnIndex("rrule"));
		exrule = c.getString(c.getColumnIndex("exrule"));
		rdate = c.getString(c.getColumnIndex("rdate"));
		exdate = c.getString(c.getColumnIndex("exdate"));
		original_event = c.getString(c.getColumnIndex("originalEvent"));
		original_instance_time = c.getLong(c.getColumnIndex("originalInstanceTime"));
		original_all_day = c.getInt(c.getColumnIndex("originalAllDay"));
		last_date = c.getLong(c.getColumnIndex("lastDate"));
		organizer = c.getString(c.getColumnIndex("organizer"));
		// Checking the index before reading lets a cursor without this column parse; the field
		// then keeps its -1.
		int index_backguround_color_index = c.getColumnIndex("backColorIndex");
		if (index_backguround_color_index != -1) backgroundColorIndex = c.getInt(index_backguround_color_index);
		return true;
	}

	/**
	 * Each key is optional and the order of the checks does not matter, since every key sets only
	 * its own field. Absent keys leave fields at 0, null, -1 or an earlier value.
	 */
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if (j.has("calendar_id")) calendar_id = j.getInt("calendar_id");
		if (j.has("htmlUri")) html_uri = j.getString("htmlUri");
		if (j.has("title")) title = j.getString("title");
		if (j.has("description")) description = j.getString("description");
		if (j.has("eventLocation")) location = j.getString("eventLocation");
		if (j.has("eventStatus")) status = j.getInt("eventStatus");
		if (j.has("selfAttendeeStatus")) self_attendee_status = j.getInt("selfAttendeeStatus");
		if (j.has("commentsUri")) comments_uri = j.getString("commentsUri");
		if (j.has("dtstart")) dtstart = j.getLong("dtstart");
		if (j.has("dtend")) dtend = j.getLong("dtend");
		if (j.has("duration")) duration = j.getString("duration");
		if (j.has("eventTimezone")) timezone = j.getString("eventTimezone");
		if (j.has("allDay")) all_day = j.getInt("allDay");
		if (j.has("visibility")) visibility = j.getInt("visibility");
		if (j.has("transparency")) transparency = j.getInt("transparency");
		if (j.has("hasAlarm")) has_alarm = j.getInt("hasAlarm");
		if (j.has("hasExtendedProperties"))
			has_extended_properties = j.getInt("hasExtendedProperties");
		if (j.has("rrule")) rrule = j.getString("rrule");
		if (j.has("exrule")) exrule = j.getString("exrule");
		if (j.has("rdate")) rdate = j.getString("rdate");
		if (j.has("exdate")) exdate = j.getString("exdate");
		if (j.has("originalEvent")) original_event = j.getString("originalEvent");
		if (j.has("originalInstanceTime"))
			original_instance_time = j.getLong("originalInstanceTime");
		if (j.has("originalAllDay")) original_all_day = j.getInt("originalAllDay");
		if (j.has("lastDate")) last_date = j.getLong("lastDate");
		if (j.has("hasAttendeeData")) has_attendee_data = j.getInt("hasAttendeeData");
		if (j.has("organizer")) organizer = j.getString("organizer");
		// JSON written by toJSONObject always holds backColorIndex, possibly as -1. Reading -1
		// back restores the unknown state, so getContentValues still omits the column after a
		// round trip.
		if (j.has("backColorIndex"))
			backgroundColorIndex = j.getInt("backColorIndex");
	}

	/**
	 * Writes all 28 fields, including the calendar_id and eventStatus that getContentValues omits.
	 * String fields that are null are removed by put rather than stored.
	 */
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put("calendar_id", calendar_id);
		j.put("htmlUri", html_uri);
		j.put("title", title);
		j.put("description", description);
		j.put("eventLocation", location);
		j.put("eventStatus", status);
		j.put("selfAttendeeStatus", self_attendee_status);
		j.put("commentsUri", comments_uri);
		j.put("dtstart", dtstart);
		j.put("dtend", dtend);
		j.put("duration", duration);
		j.put("eventTimezone", timezone);
		j.put("allDay", all_day);
		j.put("visibility", visibility);
		j.put("transparency", transparency);
		j.put("hasAlarm", has_alarm);
		j.put("hasExtendedProperties", has_extended_properties);
		j.put("rrule", rrule);
		j.put("exrule", exrule);
		j.put("rdate", rdate);
		j.put("exdate", exdate);
		j.put("originalEvent", original_event);
		j.put("originalInstanceTime", original_instance_time);
		j.put("originalAllDay", original_all_day);
		j.put("lastDate", last_date);
		j.put("hasAttendeeData", has_attendee_data);
		j.put("organizer", organizer);
		// Unlike getContentValues, this line also writes -1, so the key is present in every JSON
		// object built here.
		j.put("backColorIndex", backgroundColorIndex);
		return j;
	}
}

package com.wd.tools.backup.model;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A backup model item that moves between a provider row and JSON: read from a cursor or from
 * JSON, written as ContentValues for the provider or as a JSONObject.
 */
public interface JSONable {

	boolean parseFromCursor(Cursor c) throws JSONException;

	ContentValues getContentValues();

	JSONObject toJSONObject() throws JSONException;

	void parseFromJSON(JSONObject j) throws JSONException;
}

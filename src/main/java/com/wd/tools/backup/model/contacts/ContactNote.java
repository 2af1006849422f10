/*
 * Holds the free-text note of a contact and converts it between a cursor row of the Note data
 * kind, ContentValues and a JSON object with the single key note.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactNote implements JSONable {
	String note;

	@Override
	public ContentValues getContentValues() {
		ContentValues value = new ContentValues();
		value.put(Data.MIMETYPE, Note.CONTENT_ITEM_TYPE);
		value.put(Note.NOTE, note);
		return value;
	}

	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		note = c.getString(c.getColumnIndex(Note.NOTE));
		return true;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("note"))
			note = j.getString("note");
		
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		if(note!=null)
			j.put("note", note);
		return j;
	}

	
	@Override
	public String toString() {
		// Returns the note itself, which is null before any parse or when the note column was
		// null.
		return note;
	}
}

/*
 * Holds one event row of a contact (type, start date, label) and converts it between a cursor row
 * of the Event data kind, insertable ContentValues and a JSON object with the keys type, startDate
 * and label. The same three fields pass through all four conversions.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactEvent implements JSONable{
	int type;
	String start_date;
	String label;
	
	public ContentValues getContentValues(){
		ContentValues v = new ContentValues();
		v.put(Data.MIMETYPE, Event.CONTENT_ITEM_TYPE);
	    v.put(Event.TYPE, type);
	    v.put(Event.START_DATE, start_date);
	    v.put(Event.LABEL, label);
	    return v;
	}
	
	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		type = c.getInt(c.getColumnIndex(Event.TYPE));
		start_date = c.getString(c.getColumnIndex(Event.START_DATE));
		label = c.getString(c.getColumnIndex(Event.LABEL));
		return true;
	}
	
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException{
		if(j.has("type"))
			type = j.getInt("type");
		if(j.has("startDate"))
			start_date = j.getString("startDate");
		if(j.has("label"))
			label = j.getString("label");
		
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException{
		JSONObject j = new JSONObject();
		j.put("type", type);
		// start_date and label go in without a null check. org.json drops a key whose value is
		// null, so a missing date simply yields no startDate key and parseFromJSON then skips it.
		j.put("startDate", start_date);
		j.put("label", label);
		return j;
	}
}

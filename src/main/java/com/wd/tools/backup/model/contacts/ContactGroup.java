/*
 * Holds a contact's membership in one group as the group's row id and converts it to ContentValues
 * and to a JSON object with the single key groupID. The source id read from the cursor goes into
 * neither output, so only the row id survives a round trip.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactGroup implements JSONable{
	/**
	 * The -1 stays in place when parseFromJSON finds no groupID key, and getContentValues then
	 * writes -1 as the group row id.
	 */
	long group_id = -1;
	String group_source_id;
	
	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException{
		group_id = c.getLong(c.getColumnIndex(GroupMembership.GROUP_ROW_ID));
		group_source_id = c.getString(c.getColumnIndex(GroupMembership.GROUP_SOURCE_ID));
		return true;
	}
	
	@Override
	public ContentValues getContentValues() {
		ContentValues cValue = new ContentValues();
		cValue.put(GroupMembership.MIMETYPE, GroupMembership.CONTENT_ITEM_TYPE);
		cValue.put(GroupMembership.GROUP_ROW_ID, group_id);
		return cValue;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("groupID"))
			group_id = j.getLong("groupID");
		
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jobj = new JSONObject();
    	jobj.put("groupID", group_id);
    	return jobj;
	}
}

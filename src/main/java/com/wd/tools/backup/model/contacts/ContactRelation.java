/*
 * Holds one relation row of a contact (type, name of the related person, label) and converts it
 * between a cursor row of the Relation data kind, insertable ContentValues and a JSON object with
 * the keys type, name and label. All three fields pass through every conversion.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Relation;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactRelation implements JSONable {
	int type;
	String name;
	String label;
	
	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put(Data.MIMETYPE, Relation.CONTENT_ITEM_TYPE);
		values.put(Relation.NAME, name);
		values.put(Relation.TYPE, type);
		values.put(Relation.LABEL, label);
		return values;
	}

	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		type = c.getInt(c.getColumnIndex(Relation.TYPE));
		name = c.getString(c.getColumnIndex(Relation.NAME));
		label = c.getString(c.getColumnIndex(Relation.LABEL));
		return true;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("type"))
			type = j.getInt("type");
		if(j.has("name"))
        	name = j.getString("name");
        if(j.has("label"))
        	label = j.getString("label");
		
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
        j.put("type", type);
        // name and label go in unchecked. org.json removes a key whose value is null, so a null
        // field yields no key and parseFromJSON leaves that field unchanged.
        j.put("name", name);
        j.put("label", label);
        return j;
	}

}

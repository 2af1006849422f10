/*
 * Holds one nickname row of a contact (type, name, label) and converts it between a cursor row of
 * the Nickname data kind, insertable ContentValues and a JSON object with the keys type, name and
 * label. All three fields pass through every conversion.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactNickname implements JSONable{
	int type;
	String name;
	String label;
	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put(Data.MIMETYPE, Nickname.CONTENT_ITEM_TYPE);
		values.put(Nickname.NAME, name);
		values.put(Nickname.TYPE, type);
		values.put(Nickname.LABEL, label);
		return values;
	}

	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		type = c.getInt(c.getColumnIndex(Nickname.TYPE));
		name = c.getString(c.getColumnIndex(Nickname.NAME));
		label = c.getString(c.getColumnIndex(Nickname.LABEL));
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
        // name and label are put without a null check. org.json drops a key set to null, so
        // parseFromJSON then leaves that field as it was.
        j.put("name", name);
        j.put("label", label);
        return j;
	}

}

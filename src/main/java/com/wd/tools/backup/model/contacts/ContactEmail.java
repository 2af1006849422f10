/*
 * Holds one email row of a contact and converts it between a cursor row of the Email data kind,
 * insertable ContentValues, and a JSON object with the keys type, isPrimary, address, displayName
 * and label. parseFromCursor and parseFromJSON fill the same five fields that getContentValues and
 * toJSONObject write out, so a round trip through JSON keeps each non-null value the cursor read.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactEmail implements JSONable{
	int type;
	String display_name;
	String address;
	String label;
	int isPrimary;
	
	public boolean parseFromCursor(Cursor data) throws JSONException{
		String type_s = data.getString(data.getColumnIndex(Email.TYPE));
		// A null TYPE column becomes 0 here, where the address, IM and organization classes fall
		// back to TYPE_OTHER; non-numeric text makes parseInt throw NumberFormatException.
		type = (type_s==null)?0:Integer.parseInt(type_s);
		display_name = data.getString(data.getColumnIndex(Email.DISPLAY_NAME));
		address = data.getString(data.getColumnIndex(Email.ADDRESS));
		label = data.getString(data.getColumnIndex(Email.LABEL));
		isPrimary = data.getInt(data.getColumnIndex(Email.IS_PRIMARY));
		return true;
	}

	@Override
	public ContentValues getContentValues() {
		ContentValues cValue = new ContentValues();
		cValue.put(Email.MIMETYPE, Email.CONTENT_ITEM_TYPE);
		cValue.put(Email.TYPE, type);
		cValue.put(Email.ADDRESS, address); 
        cValue.put(Email.LABEL, label);
        cValue.put(Email.DISPLAY_NAME, display_name);
        cValue.put(Email.IS_PRIMARY, isPrimary);
		return cValue;
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jobj = new JSONObject();
		jobj.put("type", type);
		jobj.put("isPrimary", isPrimary);
		// Null strings are skipped, so the matching has() checks in parseFromJSON leave those
		// fields as they were on restore, while type and isPrimary are written every time.
		if(address!=null)
			jobj.put("address", address);
		if(display_name!=null)
			jobj.put("displayName", display_name);
		if(label!=null)
			jobj.put("label", label);
		return jobj;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("type"))
			type = j.getInt("type");
		if(j.has("address"))
			address = j.getString("address");
		if(j.has("displayName"))
			display_name = j.getString("displayName");
		if(j.has("label"))
			label = j.getString("label");
		if(j.has("isPrimary"))
			isPrimary = j.getInt("isPrimary");
		
	}

}

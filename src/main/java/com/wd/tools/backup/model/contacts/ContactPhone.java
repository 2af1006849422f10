/*
 * Holds one phone-number row of a contact and converts it between a cursor row of the Phone data
 * kind, insertable ContentValues and a JSON object with the keys type, number, label and
 * isPrimary. parseFromCursor returns false for a row without a number and true otherwise.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactPhone implements JSONable{
	int type;
	String number;
	String label;
	int isPrimary = 0;

	@Override
	public boolean parseFromCursor(Cursor data) throws JSONException {
		boolean accept = false;
		number = data.getString(data.getColumnIndex(Phone.NUMBER));
		
		// With a null number the method returns false and leaves type, label and isPrimary as they
		// were.
		if(number != null){
			accept = true;
			type = data.getInt(data.getColumnIndex(Phone.TYPE));
			label = data.getString(data.getColumnIndex(Phone.LABEL));
			isPrimary = data.getInt(data.getColumnIndex(Phone.IS_PRIMARY));
		}
		return accept;
	}
	
	public ContentValues getContentValues(){
		ContentValues cValue = new ContentValues();
		cValue.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
	    // The single isPrimary flag feeds both IS_SUPER_PRIMARY and IS_PRIMARY, so a number marked
	    // primary is written as primary in both columns.
	    cValue.put(Phone.IS_SUPER_PRIMARY, isPrimary);
	    cValue.put(Phone.NUMBER, number);
	    cValue.put(Phone.TYPE, type);
	    cValue.put(Phone.LABEL, label);
	    cValue.put(Phone.IS_PRIMARY, isPrimary);
	    
		return cValue;
	}
	
	
	@Override
	public void parseFromJSON(JSONObject j) throws JSONException{
		if(j.has("type"))
			type = j.getInt("type");
		if(j.has("number"))
			number = j.getString("number");
		if(j.has("label"))
			label = j.getString("label");
		if(j.has("isPrimary"))
			isPrimary = j.getInt("isPrimary");
	}
	
	public JSONObject toJSONObject() throws JSONException{
		JSONObject jobj = new JSONObject();
		jobj.put("type", type);
		if(number!=null)
			jobj.put("number", number);
		if(label!=null)
			jobj.put("label", label);
		jobj.put("isPrimary", isPrimary);
		
		return jobj;
	}
}

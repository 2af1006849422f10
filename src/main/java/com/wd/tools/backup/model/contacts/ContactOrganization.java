/*
 * Holds one organization row of a contact and converts it between a cursor row of the Organization
 * data kind, insertable ContentValues and JSON. The cursor and ContentValues sides carry all ten
 * fields, while the JSON side carries only the type, company name, title, department, label and
 * isPrimary. Symbol, job description, phonetic name and office location therefore survive a copy
 * from cursor to ContentValues but are null after a JSON restore, and getContentValues then puts
 * them as nulls.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactOrganization implements JSONable {
    int type;

    String name;
    String symbol;
    String department;
    String title;
    String job_desc;
    String label;
    String phonetic_name;
    String office_location;
    int isPrimary;
    
    @Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
    	// TYPE is read as text so that a null column becomes TYPE_OTHER instead of a number;
    	// non-numeric text makes parseInt throw NumberFormatException.
    	String type_s = c.getString(c.getColumnIndex(Organization.TYPE));
        type = (type_s==null)?Organization.TYPE_OTHER:Integer.parseInt(type_s);
        name = c.getString(c.getColumnIndex(Organization.COMPANY));
        title = c.getString(c.getColumnIndex(Organization.TITLE));
        label = c.getString(c.getColumnIndex(Organization.LABEL));
        job_desc = c.getString(c.getColumnIndex(Organization.JOB_DESCRIPTION));
        symbol = c.getString(c.getColumnIndex(Organization.SYMBOL));
        department = c.getString(c.getColumnIndex(Organization.DEPARTMENT));
        phonetic_name = c.getString(c.getColumnIndex(Organization.PHONETIC_NAME));
        office_location = c.getString(c.getColumnIndex(Organization.OFFICE_LOCATION));
        isPrimary = c.getInt(c.getColumnIndex(Organization.IS_PRIMARY));
		return true;
	}
    
    public ContentValues getContentValues(){
    	ContentValues v = new ContentValues();
    	v.put(Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE);
    	v.put(Organization.TYPE, type);
        // The name field holds the COMPANY column, which the JSON side calls name.
        v.put(Organization.COMPANY, name);
        v.put(Organization.LABEL, label);
        v.put(Organization.TITLE, title);
        v.put(Organization.SYMBOL, symbol);
        v.put(Organization.JOB_DESCRIPTION, job_desc);
        v.put(Organization.DEPARTMENT, department);
        v.put(Organization.PHONETIC_NAME, phonetic_name);
        v.put(Organization.OFFICE_LOCATION, office_location);
        v.put(Organization.IS_PRIMARY, isPrimary);
    	return v;
        
    }

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put("type", type);
    	// Null strings are left out, while type and isPrimary are written every time, so those two
    	// are the keys parseFromJSON can count on after a round trip.
    	if (name != null) {
            j.put("name", name);
        }
        if (title != null) {
        	j.put("title", title);
        }
        if (department != null) {
        	j.put("department", department);
        }
        if (label != null) {
        	j.put("label", label);
        }
        j.put("isPrimary", isPrimary);
		return j;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("type"))
			type = j.getInt("type");
		if(j.has("title"))
        	title = j.getString("title");
		if(j.has("name"))
        	name = j.getString("name");
        if(j.has("department"))
        	department = j.getString("department");
        if(j.has("label"))
        	label = j.getString("label");
        if(j.has("isPrimary"))
        	isPrimary = j.getInt("isPrimary");
	}
}

/*
 * Holds one website row of a contact (type, URL, label) and converts it between a cursor row of
 * the Website data kind, insertable ContentValues and a JSON object with the keys type, url and
 * label. The same three fields pass through all four conversions.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactWebsite implements JSONable{
	int type;
	String url;
	String label;
	@Override
	public ContentValues getContentValues() {
		ContentValues v = new ContentValues();
        v.put(Data.MIMETYPE, Website.CONTENT_ITEM_TYPE);
        v.put(Website.TYPE, type);
        v.put(Website.URL, url);
        v.put(Website.LABEL, label);
        
		return v;
	}

	@Override
	public boolean parseFromCursor(Cursor c) throws JSONException {
		type = c.getInt(c.getColumnIndex(Website.TYPE));
		url = c.getString(c.getColumnIndex(Website.URL));
		label = c.getString(c.getColumnIndex(Website.LABEL));
		return true;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("type"))
			type = j.getInt("type");
		if(j.has("url"))
        	url = j.getString("url");
        if(j.has("label"))
        	label = j.getString("label");
		
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
        j.put("type", type);
        // url and label are put without null checks. A null value removes the key in org.json, so
        // the has() test in parseFromJSON then skips that field.
        j.put("url", url);
        j.put("label", label);
        return j;
	}

}

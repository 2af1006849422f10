/*
 * Holds one postal-address row of a contact and moves it between three forms. parseFromCursor
 * fills every field from a StructuredPostal data row, and getContentValues turns the fields back
 * into insertable values tagged with the postal MIME type. toJSONObject and parseFromJSON carry
 * only the type, the full formatted address and the label. An address restored from JSON therefore
 * reaches getContentValues with street, city, country, region, PO box, postcode and neighborhood
 * still null.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactAddress implements JSONable{
	int type;
	String street;
	String city;
	String country;
	String region;
	String pobox;
	String postCode;
	String neighborhood;
	String formatted_address;	//full address 
	String label;
	@Override
	public boolean parseFromCursor(Cursor cur) throws JSONException{
		// The cursor must sit on a row holding the StructuredPostal columns. TYPE is read as text
		// so that a null column becomes TYPE_OTHER instead of a number, while non-numeric text
		// would make Integer.parseInt throw NumberFormatException.
		String type_str = cur.getString(cur.getColumnIndex(StructuredPostal.TYPE));
		type = (type_str == null)?StructuredPostal.TYPE_OTHER:Integer.parseInt(type_str);
		street = cur.getString(cur.getColumnIndex(StructuredPostal.STREET));
		city = cur.getString(cur.getColumnIndex(StructuredPostal.CITY));
		country = cur.getString(cur.getColumnIndex(StructuredPostal.COUNTRY));
		pobox = cur.getString(cur.getColumnIndex(StructuredPostal.POBOX));
		region = cur.getString(cur.getColumnIndex(StructuredPostal.REGION));
		postCode = cur.getString(cur.getColumnIndex(StructuredPostal.POSTCODE));
		neighborhood = cur.getString(cur.getColumnIndex(StructuredPostal.NEIGHBORHOOD));
		formatted_address = cur.getString(cur.getColumnIndex(StructuredPostal.FORMATTED_ADDRESS));
		label = cur.getString(cur.getColumnIndex(StructuredPostal.LABEL));
		
		return true;
	}
	
	public ContentValues getContentValues(){
		ContentValues v = new ContentValues();
		// Tags the values with the postal-address data kind, so the row is stored as an address
		// and not as some other kind of data.
		v.put(Data.MIMETYPE, StructuredPostal.CONTENT_ITEM_TYPE);
		v.put(StructuredPostal.TYPE, type);
		v.put(StructuredPostal.CITY, city);
		v.put(StructuredPostal.STREET, street);
		v.put(StructuredPostal.COUNTRY, country);
		v.put(StructuredPostal.REGION, region);
		v.put(StructuredPostal.REGION, region);
		v.put(StructuredPostal.POBOX, pobox);
		v.put(StructuredPostal.POSTCODE, postCode);
		v.put(StructuredPostal.NEIGHBORHOOD, neighborhood);
		v.put(StructuredPostal.FORMATTED_ADDRESS, formatted_address);
		v.put(StructuredPostal.LABEL, label);
		return v;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("type"))
			type = j.getInt("type");
		if(j.has("addr"))
			formatted_address = j.getString("addr");
		if(j.has("label"))
			label = j.getString("label");
		
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject j = new JSONObject();
		j.put("type", type);
		// Null strings are left out of the JSON, so the has() checks in parseFromJSON leave the
		// matching fields untouched on the way back; type is written unconditionally.
		if(formatted_address!=null)
			j.put("addr", formatted_address);
		if(label!=null)
			j.put("label", label);
		return j;
	}
}

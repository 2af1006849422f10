/*
 * Holds one email of a contact: it is read from backup JSON, turned into an email row of the
 * ContactMethods table, and written back to JSON by pack.
 */
package com.wd.apithree;

import android.content.ContentValues;
import android.provider.Contacts;

import com.wd.jsonsolve.Packable;

import org.json.JSONException;
import org.json.JSONObject;

public class Email extends ContactAttribute implements Packable {
	private static final long serialVersionUID = 702366296864487225L;
	public String address;  
	public String label;
	public int type;
	public int isPrimary;
	public long personID;

	
	
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		if (!jsonOB.isNull("type"))
			this.type= jsonOB.getInt("type");
		if (!jsonOB.isNull("address"))
			this.address = jsonOB.getString("address");
		if (jsonOB.has("label")) {
			this.label = jsonOB.getString("label");
		}else
			this.label = "";
		
	}

	@Override
	public String toString() {
		return this.address+", "+this.type;
	}

	/**
	 * ContactMethods holds several kinds of data, so KIND_EMAIL marks this row as an email, and
	 * the address goes in DATA. The label is stored only for the custom type.
	 */
	ContentValues getContactValues() {
		ContentValues cValue = new ContentValues();
		cValue.put(Contacts.ContactMethods.KIND, Contacts.KIND_EMAIL);
		cValue.put(Contacts.ContactMethods.TYPE, this.type);
		cValue.put(Contacts.ContactMethods.DATA, this.address);
		if (this.type  == Contacts.ContactMethods.TYPE_CUSTOM)
			cValue.put(Contacts.ContactMethods.LABEL, this.label);
		return cValue; 
	}

	public JSONObject pack () throws JSONException {
		JSONObject jO = new JSONObject();
		jO.put("address", this.address);
		jO.put("type", this.type);
		// As in Company, label is written only when type is 0.
		if (this.type ==0)
			jO.put("label", this.label);
		return jO;
	}

	
	
}

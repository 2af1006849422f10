/*
 * Holds one organization entry of a contact: it is read from backup JSON, turned into a row for
 * the Organizations table when inserted, and written back to JSON by pack.
 */
package com.wd.apithree;

import android.content.ContentValues;
import android.provider.Contacts;

import com.wd.jsonsolve.Packable;

import org.json.JSONException;
import org.json.JSONObject;

public class Company extends ContactAttribute implements Packable {
	private static final long serialVersionUID = 4079469783851051182L;
	public String name;  
	public String label;
	public int type;
	public int isPrimary;
	public long personID;
	
	/**
	 * type and name keep their old values when the key is null; a missing label becomes "".
	 * isPrimary is not read here, and Contact.insert treats any nonzero value as primary.
	 */
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		if (!jsonOB.isNull("type"))
			this.type= jsonOB.getInt("type");
		if (!jsonOB.isNull("name"))
			this.name = jsonOB.getString("name");
		if (jsonOB.has("label")) {
			this.label = jsonOB.getString("label");
		}else
			this.label = "";
		
	}

	@Override
	public String toString() {
		return this.name+", "+this.type;
	}
	
	/**
	 * The label is stored only for the custom type; for other types the provider relies on type
	 * alone.
	 */
	ContentValues getContactValues() {
		ContentValues cValue = new ContentValues();
		cValue.put(Contacts.Organizations.COMPANY, this.name);
		cValue.put(Contacts.Organizations.TYPE, this.type);
		if (this.type  == Contacts.Organizations.TYPE_CUSTOM)
			cValue.put(Contacts.Organizations.LABEL, this.label);
		return cValue; 
	}

	public JSONObject pack () throws JSONException {
		JSONObject jO = new JSONObject();
		jO.put("name", this.name);
		jO.put("type", this.type);
		// label is written only when type is 0.
		if (this.type ==0)
			jO.put("label", this.label);
		return jO;
	}

}

/*
 * Base for the contact attributes: it gives each one an id taken from JSON (-1 when none), a base
 * pack, and requires getContactValues, the row that Contact queues for insert.
 */
package com.wd.apithree;

import android.content.ContentValues;

import com.wd.jsonsolve.Packable;
import com.wd.jsonsolve.Parsable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ContactAttribute extends Parsable implements Packable {

	abstract ContentValues getContactValues ();
	
	/**
	 * Stays WrongRowID (-1) unless the JSON carries an id.
	 */
	public long id=WrongRowID;
	public static final long WrongRowID=-1;
	
	private static final long serialVersionUID = -4719705602447374254L;

	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		if (!jsonOB.isNull("id"))
			this.id=jsonOB.getInt("id");	
	}
	
	public JSONObject pack() throws JSONException {
		JSONObject jO = new JSONObject();
		jO = jO.put("id", this.id);
		return jO;
	}
	
	
	
}

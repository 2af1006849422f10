/*
 * Carries one call-log entry between a JSON backup and the platform call log. readJson fills the
 * fields from column-named JSON keys, toJson writes them back, and save inserts one row at
 * CallLog.Calls.CONTENT_URI. If setContactIdKey has named a column before save, save also looks up
 * a stored raw contact by name and number through PimManager. It then writes that contact's id
 * under the named column.
 */
package com.wd.backup.model;

import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;

import com.wd.pim.PimManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CallLogEntry extends JsonRecord
  implements JsonConvertible, Storable
{
	private static final long serialVersionUID12 = -2243713750493097087L;
	public String id;
	public String name;
	public String numberLabel;
	public String numberType;
	public String date;
	public String duration;
	public String isNew;
	public String number;
	/**
	 * An int, unlike the other fields, so it stays 0 when the JSON has no type key and is written
	 * as a number by both toJson and toContentValues.
	 */
	public int type;
	/**
	 * Column name for the matched contact id; null, the default, makes save skip the contact
	 * lookup entirely.
	 */
	private String contactIdKey = null;

	/**
	 * Every field is put even when null, so a missing value reaches the provider as an explicit
	 * null; the id is not put at all.
	 */
	private ContentValues toContentValues()
	{
		ContentValues values = new ContentValues();
		
		values.put("name", name);
		values.put("numberlabel", numberLabel);
		values.put("numbertype", numberType);
		values.put("date", date);
		values.put("duration", duration);
		values.put("new", isNew);
		values.put("number", number);
		values.put("type", type);

		return values;
	}

	public SaveResult save(Context context)
	{
		ContentValues values = toContentValues();
		// links the entry to a stored contact when a column for the contact id is set
		if(contactIdKey != null)
		{
			long contactId = PimManager.getInstance(context).getStore().findRawContactIdByName(name, number);
			// -1 means no contact matched; the column is then left out and the entry is inserted
			// unlinked.
			if(contactId != -1)
			{
				values.put(contactIdKey, contactId);
			}
		}
		context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
		return null;
	}
	
	public String getContactIdKey() {
		return contactIdKey;
	}

	public void setContactIdKey(String contactIdKey) {
		this.contactIdKey = contactIdKey;
	}

	/**
	 * The keys are the same column names toContentValues uses, such as numberlabel and new;
	 * missing or null keys leave their fields unchanged.
	 */
	protected void readJson(JSONObject json)
			throws JSONException
	{
		if (!json.isNull("id")) this.id = json.getString("id");
		if (!json.isNull("name")) this.name = json.getString("name");
		if (!json.isNull("number")) this.number = json.getString("number");
		if (!json.isNull("numberlabel")) this.numberLabel = json.getString("numberlabel");
		if (!json.isNull("numbertype")) this.numberType = json.getString("numbertype");
		if(!json.isNull("type")) this.type = json.getInt("type");
		if(!json.isNull("duration")) this.duration = json.getString("duration");
		if(!json.isNull("date")) this.date = json.getString("date");
		if(!json.isNull("new")) this.isNew = json.getString("new");
	}
	/**
	 * Unlike toContentValues, null fields vanish here, because org.json removes a key put with
	 * null; type, being an int, is always present.
	 */
	@Override
	public JSONObject toJson()
	throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		json.put("date", this.date);
		json.put("duration", this.duration);
		json.put("new", this.isNew);
		json.put("name", this.name);
		json.put("number", this.number);
		json.put("numberlabel", this.numberLabel);
		json.put("numbertype", this.numberType);
		json.put("type", this.type);
		return json;
	}

	/**
	 * Labels and values run together without separators, for example id 5 and name Ann give
	 * "id5nameAnn…", with a newline at the end.
	 */
	public String toString()
	{
		return "id" + this.id + "name" + this.name + "numberlabel" + this.numberLabel + "numbertype" + this.numberType +
		"date" +this.date + "duration" + this.duration + "new" + this.isNew + "number" + this.number + "type" + this.type
		    + "\n";
	}
}

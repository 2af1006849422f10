/*
 * Carries one SMS between a JSON backup and the message store at Constants.smsUri. readJson fills
 * the fields, toJson writes them back, and save inserts a row built by toContentValues. For unread
 * messages, save follows the insert with an update on the returned row URI.
 */
package com.wd.backup.model;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.wd.util.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsMessage2 extends JsonRecord implements JsonConvertible, Storable
{
	private static final long serialVersionUID6250157047591675393L = 6250157047591675393L;
	public String id;
	public String address;
	/**
	 * A long, so a missing date stays 0, and both toJson and toContentValues write it as a number.
	 */
	public long date;
	public String read;
	public String type;
	public String body;

	private ContentValues toContentValues()
	{
		ContentValues values = new ContentValues();
		// Slashes are stripped from the address, so "555/1234" becomes "5551234"; a null address
		// is stored as the empty string instead.
		if(address != null)
			values.put("address", address.replace("/", ""));
		else{
			values.put("address", "");
		}
		// body, read and type go in even when null, as explicit nulls.
		values.put("body", body);
		values.put("date", date);
		values.put("read", read);
		values.put("type", type);

		return values;
	}

	public SaveResult save(Context context)
	{
		ContentValues values = toContentValues();
		Uri uri = context.getContentResolver().insert(Constants.smsUri, values);
		
		// the read flag is written again after the insert
		if(uri != null && "0".equals(read))
		{
			values = new ContentValues();
			values.put("read", read);
			context.getContentResolver().update(uri, values, null, null);
		}
		return null;
	}

	protected void readJson(JSONObject json)
			throws JSONException
	{
		if (!json.isNull("id"))
			this.id  = json.getString("id");
		if (!json.isNull("address"))
			this.address  = json.getString("address");
		if(!json.isNull("date"))
			this.date  = json.getLong("date");
		if(!json.isNull("read"))
			this.read  = json.getString("read");
		if(!json.isNull("type"))
			this.type  = json.getString("type");
		if(!json.isNull("body"))
			this.body  = json.getString("body");
	}

	@Override
	public JSONObject toJson()
	throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		json.put("address", this.address);
		json.put("date", this.date);
		json.put("read", this.read);
		json.put("type", this.type);
		json.put("body", this.body);
		return json;
	}

	public String toString()
	{
		return "id" + this.id + "address" + this.address + "date" +this.date + "read" + this.read
		    + "type" + this.type + "body" + this.body + "\n";
	}
}

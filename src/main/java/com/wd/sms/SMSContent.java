/*
 * Models one SMS message and moves it between JSON, the SMS content provider and the backup
 * cursor. parceJsonObj reads only id, address, date, read, type and body, skipping absent or null
 * keys, while pack and packJSON write all nine fields. unpackJSON instead requires all nine keys.
 * insert writes five columns to the provider and always returns null.
 */
package com.wd.sms;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.wd.Utils;
import com.wd.apithree.Pair;
import com.wd.jsonsolve.Insertable;
import com.wd.jsonsolve.Packable;
import com.wd.jsonsolve.Parsable;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSContent extends Parsable implements Insertable, Packable {

	private static final long serialVersionUID = 6250157047591675393L;

	public String _id;

	public String address;
	public String person;
	public long date;
	public String read;
	public String status;
	public String type;
	public String subject;
	public String body;

	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException,
			IllegalAccessException, InstantiationException {
		// isNull is true for missing keys and JSON null, so those fields keep their defaults; the
		// JSON key "id" maps to _id, and person, status and subject are never read here.
		if(!jsonOB.isNull("id"))
			_id = jsonOB.getString("id");
		if(!jsonOB.isNull("address"))
			address = jsonOB.getString("address");
		if(!jsonOB.isNull("date"))
			date = jsonOB.getLong("date");
		if(!jsonOB.isNull("read"))
			read = jsonOB.getString("read");
		if(!jsonOB.isNull("type"))
			type = jsonOB.getString("type");
		if(!jsonOB.isNull("body"))
			body = jsonOB.getString("body");
	}

	@Override
	public String toString() {
		return "id" + _id + "address" + address + "person" + person + "date"
				+ date + "read" + read + "status" + status + "type" + type
				+ "subject" + subject + "body" + body+"\n";
	}

	@Override
	public Pair insert(Context context) {
		ContentValues cv = getContactValues();
		Uri u = context.getContentResolver().insert(Consts.SMSUri, cv);
		Utils.Logd("[RESTORE]", "Sms read: "+this.toString());
		if(u != null && "0".equals(this.read)){
			ContentValues c = new ContentValues();
			c.put("read", this.read);
			context.getContentResolver().update(u, c, null, null);
		}
		return null;
	}

	/**
	 * _id, person, status and subject are not written, so the provider assigns its own row id.
	 */
	private ContentValues getContactValues() {
		ContentValues cv = new ContentValues();
		cv.put(Consts.AddressSMSField, address);
		cv.put(Consts.BodySMSField, body);
		cv.put(Consts.DateSMSField, date);
		cv.put(Consts.ReadSMSField, read);
		cv.put(Consts.TypeSMSField, type);
		return cv;
	}

	
	@Override
	public JSONObject pack() throws JSONException {
		JSONObject jO = new JSONObject();
		jO.put("id", _id);
		jO.put("address", address);
		jO.put("person", person);
		jO.put("date", date);
		jO.put("read", read);
		jO.put("status", status);
		jO.put("type", type);
		jO.put("subject", subject);
		jO.put("body", body);
		return jO;
	}
	
	public JSONObject packJSON(boolean isCloud) throws JSONException {
		JSONObject jO = new JSONObject();
		jO.put("id", _id);
		jO.put("address", address);
		jO.put("person", person);
		jO.put("date", date);
		jO.put("read", read);
		jO.put("status", status);
		jO.put("type", type);
		jO.put("subject", subject);
		jO.put("body", body);
		return jO;
	}

	
	public SMSContent unpackJSON(JSONObject jsonOB) throws JSONException,
			IllegalAccessException, InstantiationException {
		// Unlike parceJsonObj, each getString or getLong throws JSONException when its key is
		// missing.
		_id = jsonOB.getString("id");
		address = jsonOB.getString("address");
		person = jsonOB.getString("person");
		date = jsonOB.getLong("date");
		read = jsonOB.getString("read");
		status = jsonOB.getString("status");
		type = jsonOB.getString("type");
		subject = jsonOB.getString("subject");
		body = jsonOB.getString("body");
		return this;
	}
	
}

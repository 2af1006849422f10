/*
 * Postal address entry of a contact that reads itself from JSON, converts to ContentValues for the
 * legacy Contacts ContactMethods table, and packs back to JSON.
 */
package com.wd.apithree;

import android.content.ContentValues;
import android.provider.Contacts;
import android.provider.Contacts.ContactMethods;

import org.json.JSONException;
import org.json.JSONObject;

public class Address extends ContactAttribute {

	private static final long serialVersionUID = 7045315187916075450L;

	public String addr;// 地址是String
	public int type;// 家庭、工作等

	public String label;

	public long personID; // 对应 person 表 id

	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		// Missing or null addr and type leave the current values in place; a missing label becomes
		// the empty string.
		if (!jsonOB.isNull("addr"))
			addr = jsonOB.getString("addr");

		if (!jsonOB.isNull("type"))
			type = jsonOB.getInt("type");

		if (jsonOB.has("label"))
			label = jsonOB.getString("label");
		else
			label = "";
	}

	@Override
	public String toString() {
		return new StringBuilder().append(addr).append(", ").append(type).toString();
	}

	/**
	 * 将数据添加到ContentValues中
	 */
	@Override
	ContentValues getContactValues() {
		ContentValues cValue = new ContentValues();

		cValue.put(ContactMethods.KIND, Contacts.KIND_POSTAL);

		cValue.put(ContactMethods.TYPE, type);
		cValue.put(ContactMethods.DATA, addr);

		// Label is written only for type 0, the custom type, both here and in pack.
		if (type == 0)
			cValue.put(ContactMethods.LABEL, label);

		return cValue;
	}

	@Override
	public JSONObject pack() throws JSONException {
		JSONObject jO = new JSONObject();

		jO.put("addr", addr);
		jO.put("type", type);
		if (type == 0)
			jO.put("label", label);

		return jO;
	}

}

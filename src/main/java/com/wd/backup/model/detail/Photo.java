/*
 * Holds one photo of a contact as raw bytes. In JSON the bytes are stored as a string under
 * "data", converted through DigestEncoder.
 */
package com.wd.backup.model.detail;

import com.wd.util.DigestEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Photo extends ContactRecord {

	private static final long serialVersionUID = 1L;
	private byte[] data;

	public Photo() {

	}

	public Photo(long contactId, byte[] data) {
		super(contactId);
		this.data = data;
	}

	/**
	 * decodeData and encodeData are the only link to DigestEncoder: readJson decodes with one and
	 * toJson encodes with the other, so bytes written by toJson come back through decode.
	 */
	private static byte[] decodeData(String photo) {
		return DigestEncoder.decode(photo);
	}

	private static String encodeData(byte[] data) {
		return DigestEncoder.encode(data);
	}

	@Override
	protected void readJson(JSONObject jo) throws JSONException {
		if(!jo.isNull("data")){
			 data = decodeData(jo.getString("data"));	
		}
	}

	public void setData(byte[] picture) {
		data = picture;
	}

	public byte[] getData() {
		return data;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject jo = new JSONObject();
		if (this.data != null) {
			jo.put("data", encodeData(this.data));
		}
		return jo;
	}
}

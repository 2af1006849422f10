package com.wd.backup;

import com.wd.backup.model.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a restore of one type changes: its name, what is added (the backup's item info) and what
 * is deleted (the count now on the device).
 */
class ItemChange implements JsonConvertible {
	private static final long serialVersionUID = -3107648213358871226L;
	String itemName;
	String addInfo;
	String deleteInfo;

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("name", itemName);
		json.put("addInfo", addInfo);
		json.put("delInfo", deleteInfo);
		return json;
	}
}

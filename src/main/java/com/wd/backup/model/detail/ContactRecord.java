package com.wd.backup.model.detail;

import com.wd.backup.model.JsonConvertible;
import com.wd.backup.model.JsonRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for contact detail records. It holds the row id, which is INVALID_ID (-1) when built
 * without one.
 */
public class ContactRecord extends JsonRecord implements JsonConvertible {
	
	private static final long serialVersionUID = -4719705602447374254L;
	public static final long INVALID_ID = -1;
	protected long recordId;

	public ContactRecord() {
		this.recordId = INVALID_ID;
	}

	public ContactRecord(long recordId) {
		this.recordId = recordId;
	}

	public long getId() {
		return this.recordId;
	}

	public void setId(long id) {
		this.recordId = id;
	}

	@Override
	protected void readJson(JSONObject json) throws JSONException {
		// An absent or null "id" keeps the current value.
		if (!json.isNull( "id")) {
			recordId = json.getInt("id");
		}
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();

		// Written even when it is still INVALID_ID.
		json.put("id", this.recordId);

		return json;
	}
}

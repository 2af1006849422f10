package com.wd.backup;

import android.content.Context;

import com.wd.backup.model.JsonConvertible;
import com.wd.backup.model.JsonRecord;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backup items offered to or chosen by the desktop, with the local storage place:
 * {"infos":[...],"location":{...}}.
 */
public class BackupSpec extends JsonRecord implements JsonConvertible {
	private static final long serialVersionUID = -4010205282273739807L;

	/** The types offered, in the order they are listed and backed up. */
	static final String[] TYPES = { "contact", "sms", "app", "calllog", "bookmark", "settings" };

	private ArrayList items = new ArrayList();
	private LocalStorageItem location = new LocalStorageItem(this);

	/**
	 * Lists every type with its count on the device.
	 */
	public void loadItems(Context context) {
		items = new ArrayList();
		for (int i = 0; i < TYPES.length; i++) {
			items.add(new RestoreItem(this, TYPES[i]).loadCount(context));
		}
	}

	public ArrayList getItems() {
		return items;
	}

	public LocalStorageItem getLocation() {
		return location;
	}

	public ArrayList<String> getTypes() {
		ArrayList<String> types = new ArrayList<String>();
		for (Iterator it = items.iterator(); it.hasNext();) {
			types.add(((RestoreItem) it.next()).getType());
		}
		return types;
	}

	/**
	 * A null "infos" leaves no items; "location" is required.
	 */
	@Override
	protected void readJson(JSONObject json) throws JSONException {
		items = new ArrayList();
		if (!json.isNull("infos")) {
			JSONArray array = json.getJSONArray("infos");
			for (int i = 0; i < array.length(); i++) {
				items.add(new RestoreItem(this).fromJson(array.getJSONObject(i)));
			}
		}
		location = new LocalStorageItem(this);
		location.fromJson(json.getJSONObject("location"));
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONArray array = new JSONArray();
		for (Iterator it = items.iterator(); it.hasNext();) {
			array.put(((RestoreItem) it.next()).toJson());
		}
		JSONObject json = new JSONObject();
		json.put("infos", array);
		json.put("location", location.toJson());
		return json;
	}
}

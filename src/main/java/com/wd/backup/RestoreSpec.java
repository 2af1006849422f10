package com.wd.backup;

import com.wd.backup.model.JsonRecord;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The restore the desktop asks for: the chosen types with their backup paths, and where the
 * backup file lies.
 */
class RestoreSpec extends JsonRecord {
	private static final long serialVersionUID = 3142558064597820091L;
	private ArrayList items = new ArrayList();
	private PathInfo location;

	/**
	 * Every key is required; a missing one throws JSONException. Each entry starts unfinished.
	 */
	@Override
	protected void readJson(JSONObject json) throws JSONException {
		JSONObject locationJson = json.getJSONObject("location");
		location = new PathInfo(this);
		location.setFileName(locationJson.getString("fileName"));
		location.setFolder(locationJson.getString("localDir"));

		JSONArray array = json.getJSONArray("items");
		items = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject itemJson = array.getJSONObject(i);
			RestoreEntry entry = new RestoreEntry(this);
			entry.setType(itemJson.getString("itemId"));
			entry.setPath(itemJson.getString("itemInfo"));
			entry.setName(itemJson.getString("itemName"));
			entry.setFinished(false);
			items.add(entry);
		}
	}

	public ArrayList getItems() {
		return items;
	}

	public PathInfo getLocation() {
		return location;
	}

	/**
	 * Sets the finished flag of the entry a record's wdtype belongs to: message to sms,
	 * systemsettings to settings, group to contactgroup (the check's group entry), the others to
	 * the same name; so the contact entry is done with its last contact, not its last group.
	 */
	public void markItemDone(String wdtype, boolean done) {
		String type = wdtype;
		if ("message".equals(wdtype))
			type = "sms";
		else if ("systemsettings".equals(wdtype))
			type = "settings";
		else if ("group".equals(wdtype))
			type = "contactgroup";

		for (Iterator it = items.iterator(); it.hasNext();) {
			RestoreEntry entry = (RestoreEntry) it.next();
			if (type.equals(entry.getType()))
				entry.setFinished(done);
		}
	}

	public boolean allItemsDone() {
		for (Iterator it = items.iterator(); it.hasNext();) {
			if (!((RestoreEntry) it.next()).isFinished())
				return false;
		}
		return true;
	}
}

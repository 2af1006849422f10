/*
 * Holds a directory string and a space string for a BackupSpec, and writes them to JSON and reads
 * them back under the keys localDir and localSpace.
 */
package com.wd.backup;

import com.wd.backup.model.JsonConvertible;
import com.wd.backup.model.JsonRecord;

import org.json.JSONException;
import org.json.JSONObject;

class LocalStorageItem extends JsonRecord implements JsonConvertible {

	private static final long serialVersionUID4 = 6353941056035433770L;
	final BackupSpec owner;
	private String localDir;
	private String localSpace;

	LocalStorageItem(BackupSpec owner) {
		this.owner = owner;
	}

	/**
	 * @return the localDir
	 */
	public String getLocalDir() {
		return localDir;
	}

	/**
	 * @param localDir
	 *            the localDir to set
	 */
	public void setLocalDir(String localDir) {
		this.localDir = localDir;
	}

	@Override
	protected void readJson(JSONObject json) throws JSONException {
		// Both keys are required, because getString throws JSONException when either one is
		// missing.
		localDir = json.getString("localDir");
		localSpace = json.getString("localSpace");
	}

	/**
	 * @return the localSpace
	 */
	public String getLocalSpace() {
		return localSpace;
	}

	/**
	 * @param localSpace
	 *            the localSpace to set
	 */
	public void setLocalSpace(String localSpace) {
		this.localSpace = localSpace;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		// org.json's put removes the key when the value is null, so an unset field is absent from
		// the output.
		json.put("localDir", localDir);
		json.put("localSpace", localSpace);
		return json;
	}
}

package com.wd.backup.progress;

import org.json.JSONException;

/**
 * Progress of a type's records in two phases: the storage side (rows read from or saved to the
 * device) and the transfer side (records converted to or parsed from JSON).
 */
public interface ProgressListener {
	public void onStorageProgress(int total, int index) throws JSONException;

	public void onTransferProgress(int total, int index) throws JSONException;
}

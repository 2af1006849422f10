package com.wd.progress;

import org.json.JSONException;

/*
 * The listener of the whole backup & restore.
 * Implement it to be notified of the newest percentage.
 */

public interface ProgressListener {
	/**
	 * Receives the progress object itself; read module, operation and percentage from it.
	 */
	void progressChanged(ProgressWithoutTimeInterval progress) throws JSONException;
}

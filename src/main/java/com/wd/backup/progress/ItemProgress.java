package com.wd.backup.progress;

import org.json.JSONException;

/**
 * Progress of one item counted as done out of a total, as the desktop reports it.
 */
public interface ItemProgress {
	public void updateProgress(int total, int index) throws JSONException;
}

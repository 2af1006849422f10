/*
 * Holds a module, operation and percentage triple, packs it as JSON and pushes it to registered
 * listeners. updateStatus stores new values only when at least one of the three differs from the
 * stored ones, and then calls every listener with this object, so a repeated identical update
 * notifies no one; no time gating happens here.
 */
package com.wd.progress;

import com.wd.Utils;
import com.wd.jsonsolve.Packable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * The progress of the whole backup & restore. 
 */

public class ProgressWithoutTimeInterval  implements Packable {
	private static final long serialVersionUID = 5812658165881445946L;

	public int percentage;
	public String module;
	public String operation;

	/**
	 * Listeners run in the order they were added; setProgressListener replaces the whole list with
	 * one entry, while addProgressListener appends.
	 */
	protected ArrayList<ProgressListener> progressListener = new ArrayList<ProgressListener>();
	
	public ProgressWithoutTimeInterval(String module, String operation) {
		this.module = module;
		this.operation = operation;
		percentage = 0;
	}
	
	/*
	 * Replaces all listeners with the given one.
	 */
	public void setProgressListener(ProgressListener progressListener) {
		if (this.progressListener != null) this.progressListener.clear();
		else this.progressListener = new ArrayList<ProgressListener>();
		this.progressListener.add(progressListener);
	}

	public void addProgressListener(ProgressListener progressListener) {
		this.progressListener.add(progressListener);
	}

	public JSONObject pack() throws JSONException {
		JSONObject jO = new JSONObject();
		jO.put("module", module);
		jO.put("operation", operation);
		jO.put("percentage", percentage);
		return jO;
	}

	/*
	 * Update the progress without any time check and notify the listeners on change.
	 */
	public void updateStatus(String module, String operation, int percentage) throws JSONException {
		// Example: with ("sms", "3/10", 40) stored, a call with the same three values does
		// nothing, while changing only the operation to "4/10" stores it and notifies.
		if (!module.equals(this.module) || !this.operation.equals(operation) || this.percentage != percentage) {
			if (percentage > 85) {
				Utils.Logd("[PROGRESS]", "Percentage: " + percentage + " Module: " + module + " Operation: " + operation);
			}
			Utils.Logd("[PROGRESS]", "Percentage: " + percentage + " Module: " + module + " Operation: " + operation);
			this.module = module;
			this.operation = operation;
			this.percentage = percentage;
			// Fields are assigned before the listeners run, so each listener reads the new values;
			// a JSONException thrown by one listener stops the ones after it.
			if (progressListener != null)
				for (ProgressListener p : progressListener)
					p.progressChanged(this);
		}
	}
}

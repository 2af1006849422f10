/*
 * Restore-side twin of the backup progress tracker, with the same fraction, percentage and "n/all"
 * status steps.
 */
package com.wd.userapps;

import com.wd.progress.Progress;

import org.json.JSONException;

public class AppRestoreProgress extends Progress {

	double progressApp = 0.0;

	public AppRestoreProgress(String module, String operation) {
		super(module, operation);
		percentage = 0;
		// Replaces the module and operation given to the superclass with the fixed values from
		// Consts.
		this.operation = Consts.BufferingOpProgress;
		this.module = Consts.ModuleProgress;
	}

	public void upadteApp(int allNum, int nowNum) throws JSONException {
		progressApp = super.divideBy(allNum, nowNum);
		this.recalculate();
		super.updateStatus(
				Consts.ModuleProgress,
				""
						+ (int) Math.rint((double) this.recalculate() * allNum
								/ 100.0) + "/" + allNum);
	}

	@Override
	protected int recalculate() {
		return (int) Math.round(progressApp * 100.0);
	}
}

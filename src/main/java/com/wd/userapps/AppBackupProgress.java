/*
 * Tracks app backup progress as a fraction in progressApp and turns it into a 0–100 percentage in
 * recalculate. It then pushes an "n/all" status through updateStatus.
 */
package com.wd.userapps;

import com.wd.progress.Progress;

import org.json.JSONException;

public class AppBackupProgress extends Progress {
	double progressApp = 0.0;

	public AppBackupProgress(String module, String operation) {
		super(module, operation);
		percentage = 0;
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

	private static final long serialVersionUID = -4848305784931436442L;
}

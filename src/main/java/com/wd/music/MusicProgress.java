/*
 * Progress subclass whose recalculate returns the percent last stored by updateProgress, which
 * derives it from the two counts with the inherited divideIntBy before calling updateStatus.
 */
package com.wd.music;

import com.wd.progress.Progress;

import org.json.JSONException;

public class MusicProgress extends Progress {

	private static final long serialVersionUID = -3577666487754331946L;

	private int percent = 0;

	public MusicProgress(String module, String operation) {
		super(module, operation);
		this.percent = 0;
	}

	public void updateProgress(int allNum, int nowNum, String operation) throws JSONException {
		this.percent = divideIntBy(allNum, nowNum);
		super.updateStatus(module, operation);
	}

	@Override
	protected int recalculate() {
		return percent;
	}
}

package com.wd.sms;

import com.wd.progress.Progress;

import org.json.JSONException;

public class SMSRestoreProgress extends Progress {
	private static final long serialVersionUID = -9152706179622006020L;
	double progressSMS = 0; // the sms insert progress.
	double progressExtract = 0; // the extract progress (Extracting).
	/**
	 * Total shown in the "n/total" text. It stays 0, giving "0/0", unless setAllSMS is called.
	 */
	int allSMS = 0; // the all sms which can be inserted.

	public SMSRestoreProgress(String module, String operation) {
		super(module, operation);
		this.percentage = 0;
		this.operation = Consts.BufferingOpProgress;
		this.module = Consts.ModuleProgress;
	}

	/**
	 * Set all the sms which can be inserted.
	 */
	public void setAllSMS(int allSMS) {
		this.allSMS = allSMS;
	}

	/**
	 * Update the extract progress and report it.
	 */
	public void upadteExtract(int allNum, int nowNum) throws JSONException {
		progressExtract = divideBy(allNum, nowNum);
		// Example: extract 1.0, insert 0.5, allSMS 50 gives (1.5+2)*100/5 = 70 and the text
		// "35/50".
		super.updateStatus(Consts.ModuleProgress, Math.round(recalculateD()
				* allSMS / 100.0)
				+ "/" + allSMS);
	}

	/**
	 * Update the insert progress and report it.
	 */
	public void upadteSMS(int allNum, int nowNum) throws JSONException {
		progressSMS = divideBy(allNum, nowNum);
		super.updateStatus(Consts.ModuleProgress, Math.round(recalculateD()
				* allSMS / 100.0)
				+ "/" + allSMS);
	}

	/**
	 * Kept unrounded so the count in the text is rounded only once.
	 */
	protected double recalculateD() {
		return (Consts.InsertSMSProgressWeight * progressSMS + Consts.UnpackProgressWeight
				* progressExtract)*100/(Consts.UnpackProgressWeight+Consts.InsertSMSProgressWeight);
	}

	protected int recalculate() {
		return (int) Math.round(recalculateD());
	}

}

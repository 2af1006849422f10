/*
 * Tracks progress of the app query as a single ratio, reported as a rounded percentage plus an
 * "x/amount" count.
 */
package com.wd.c.progress;

import com.wd.backup.progress.ItemProgress;

import org.json.JSONException;

public class ApplicationSpec extends JsonRequestTask implements ItemProgress {
	private static final long serialVersionUID = -4848305784931436442L;

	private double appRatio = 0;

	public ApplicationSpec() {
		super("app", "query");
	}

	@Override
	protected int computePercentage() {
		return (int) Math.round(appRatio * 100);
	}

	/**
	 * @param amount
	 *            the total amount
	 * @param index
	 *            the amount cursor
	 * @throws JSONException
	 */
	public void updateProgress(int amount, int index) throws JSONException {
		// Example: amount 7, index 3 gives 0.4286, 43 percent, and rint(3.01) = 3, reported as
		// "3/7"; amount 0 gives ratio 1, 100 percent and "0/0".
		appRatio = (double) ratio(amount, index);
		int realProgress = (int) Math.rint((double) this.computePercentage()
				* amount / 100);
		super.reportProgress("app", realProgress + "/" + amount);
	}
}

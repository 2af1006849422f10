package com.wd.c.progress;

import com.wd.backup.progress.ItemProgress;

import org.json.JSONException;

/**
 * This class is about state of application restore
 */
public class AppRestoreState extends JsonRequestTask implements ItemProgress {
	private static final long serialVersionUID = 1L;
	double restoredRatio = 0;

	/**
	 * construction
	 */
    public AppRestoreState() {
		super("app", "install");
	}

	@Override
	protected int computePercentage() {
		return (int) Math.round(restoredRatio * 100);
	}

	/**
	 * @param total total
	 * @param index current
	 * @throws JSONException json exception
	 */
	public void updateProgress(int total, int index) throws JSONException {
		// An empty total gives ratio 1, which reports 100 and passes the throttle.
		restoredRatio = ratio(total, index);
		// Example: 1 of 3 rounds to 33%, so the count is rint(0.99) = 1.
		int realApps = (int) Math.rint((double) this.computePercentage()
								* (double) total / 100);
		super.reportProgress("app", realApps + "/" + total);
	}
}

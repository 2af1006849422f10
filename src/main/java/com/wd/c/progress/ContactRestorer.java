package com.wd.c.progress;

import org.json.JSONException;

public class ContactRestorer extends JsonRequestTask {
	private static final long serialVersionUID = 2890278806520802753L;

	/**
	 * The second phase weighs six times the first. Both half done gives (0.5 + 3) * 100 / 7 = 50.
	 */
	private static final int FIRST_WEIGHT = 1;
	private static final int SECOND_WEIGHT = 6;

	private int firstTotal = 0;
	private int firstDone = 0;
	private int secondTotal = 0;
	private int secondDone = 0;

	private double firstRatio = 0;
	private double secondRatio = 0;

	/**
	 * construction
	 * @param fc first count
	 * @param sc second count
     */
	public ContactRestorer(int fc, int sc) {
		super("contact", "insert");
		firstTotal = fc;
		secondTotal = sc;
	}

	/**
	 * Returns a percentage from 0 to 100, not a 0..1 ratio, while done counts stay within their
	 * totals.
	 */
	private double combinedRatio() {
		if (firstTotal == 0) {
			// without a first phase only the second one counts
			return secondRatio * 100;
		}
		return (firstRatio * FIRST_WEIGHT + secondRatio * SECOND_WEIGHT) * 100
				/ (FIRST_WEIGHT + SECOND_WEIGHT);
	}

	@Override
	protected int computePercentage() {
		return (int) Math.round(combinedRatio());
	}

	/**
	 * @param count number of newly finished items of the first phase
	 * @throws JSONException json exception
	 */
	public void addFirstProgress(int count) throws JSONException {
		firstDone += count;
		firstRatio = ratio(firstTotal, firstDone);
		// The count is the combined percentage applied to the second total, e.g. 50% of 40 shows
		// 20/40, even when only the first phase moved.
		int currentContacts = (int) Math.round(combinedRatio()
				* (double) secondTotal / 100);
		super.reportProgress(module, currentContacts + "/" + secondTotal);
	}

	/**
	 * @param count number of newly finished items of the second phase
	 * @throws JSONException json exception
	 */
	public void addSecondProgress(int count) throws JSONException {
		secondDone += count;
		secondRatio = ratio(secondTotal, secondDone);
		int currentContacts = (int) Math.round(combinedRatio()
				* (double) secondTotal / 100);
		super.reportProgress(module, currentContacts + "/" + secondTotal);
	}
}

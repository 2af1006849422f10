/*
 * Tracks a contact query made of two phases weighted 1 to 6 and reports the blended percentage
 * with a contact count scaled to the second total. Each add call accumulates its phase, updates
 * that phase's ratio and then reports through JsonRequestTask's throttle.
 */
package com.wd.c.progress;

import org.json.JSONException;

public class ContactSpec extends JsonRequestTask {
	private static final long serialVersionUID = 1L;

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
	public ContactSpec(int fc, int sc) {
		super("contact", "query");
		secondTotal = sc;
		firstTotal = fc;
	}

	@Override
	protected int computePercentage() {
		// With firstTotal 0 the second ratio alone sets the percentage, so the first phase adds
		// nothing.
		if (firstTotal == 0) {
			return (int) Math.rint(secondRatio * 100);
		} else {
			// Example: totals 10 and 50, firstDone 5: 0.5 * 1 * 100 / 7 = 7.14 gives 7, and rint(7
			// * 50 / 100) = rint(3.5) = 4, reported as "4/50".
			return (int) Math.rint((firstRatio * FIRST_WEIGHT + secondRatio
					* SECOND_WEIGHT)
					* 100 / (FIRST_WEIGHT + SECOND_WEIGHT));
		}

	}

	/**
	 * @param finishedPhotos finishedPhotos
	 * @throws JSONException json exception
	 */
	public void addFirstProgress(int finishedPhotos) throws JSONException {
		// Counts accumulate without a cap, so adding more than firstTotal pushes the ratio past 1.
		firstDone += finishedPhotos;
		firstRatio = ratio(firstTotal, firstDone);
		int c = (int) Math.rint((double) this.computePercentage() * secondTotal
				/ 100);
		super.reportProgress(module, c + "/" + secondTotal);
	}

	/**
	 * @param newFinishedContacts newFinishedContacts
	 * @throws JSONException json exception
	 */
	public void addSecondProgress(int newFinishedContacts)
			throws JSONException {
		secondDone += newFinishedContacts;
		secondRatio = ratio(secondTotal, secondDone);
		int c = (int) Math.rint((double) this.computePercentage() * secondTotal
				/ 100);
		super.reportProgress(module, c + "/" + secondTotal);

	}
}

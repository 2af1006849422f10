package com.wd.c.progress;

import com.wd.backup.progress.ProgressListener;

import org.json.JSONException;

/**
 * This class used for calculate the progress of a query and pack operation
 */
public class DataSpec extends JsonRequestTask implements ProgressListener {
	private static final long serialVersionUID = -4848305784931436442L;
	/**
	 * Query counts for one third and packing for two thirds of the combined percentage.
	 */
	private static final int QUERY_WEIGHT = 1;
	private static final int PACK_WEIGHT = 2;

	private double queryRatio = 0;
	private double packRatio = 0;

	public DataSpec(String module) {
		super(module, "query");
		super.percentage = 0;
	}

	@Override
	protected int computePercentage() {
		// Example: query done (1.0) and pack half done (0.5) gives (1 + 1) * 100 / 3 = 66.67,
		// rounded to 67.
		double amount = queryRatio * QUERY_WEIGHT + packRatio * PACK_WEIGHT;

		int currentPercentage = (int) Math.round(amount * 100
				/ (QUERY_WEIGHT + PACK_WEIGHT));

		return currentPercentage;
	}

	/**
	 * @param amount
	 *            the total amount
	 * @param index
	 *            the amount serialized
	 * @throws JSONException
	 */
	public void onTransferProgress(int amount, int index) throws JSONException {
		packRatio = ratio(amount, index);
		this.computePercentage();
		// The count shown is the combined percentage applied to this call's amount, so it reflects
		// both phases, not only packing.
		int realAmount = (int) Math.rint((double) this.computePercentage()
				* amount / 100);
		super.reportProgress(module, realAmount + "/" + amount);
	}

	/**
	 * @param amount
	 *            the total amount
	 * @param index
	 *            the amount queried
	 * @throws JSONException
	 */
	public void onStorageProgress(int amount, int index) throws JSONException {
		queryRatio = ratio(amount, index);
		this.computePercentage();
		int realAmount = (int) Math.rint((double) this.computePercentage()
				* amount / 100);
		super.reportProgress(module, realAmount + "/" + amount);
	}

}

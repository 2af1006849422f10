package com.wd.c.progress;

import com.wd.backup.progress.ProgressListener;

import org.json.JSONException;

/**
 * Progress of an insert operation combined from two weighted phases
 */
public class TypedProgressTracker extends JsonRequestTask implements ProgressListener {
	private static final long serialVersionUID = -9152706179622006020L;
	/**
	 * The first phase weighs 3 and the second 2. The first done alone gives 3 * 100 / 5 = 60.
	 */
	private static final int FIRST_WEIGHT = 3;
	private static final int SECOND_WEIGHT = 2;

	private double firstRatio = 0;
	private double secondRatio = 0;

	public TypedProgressTracker(String module) {
		super(module, "insert");
		super.percentage = 0;
	}

	@Override
	protected int computePercentage() {
		return (int) Math.round(combinedRatio());
	}

    public void onTransferProgress(int amount, int index) throws JSONException {
        secondRatio = ratio(amount, index);
        // The count is the combined percentage applied to this call's amount, e.g. 60% of 10 shows
        // 6/10.
        long realAmount = Math.round(combinedRatio() * amount / 100.0);
        super.reportProgress(module, realAmount + "/" + amount);
    }

    /**
     * Set the first progress
     *
     * @param amount The count
     * @param index The index
     * @throws JSONException Json exception
     */
    public void onStorageProgress(int amount, int index) throws JSONException {
        firstRatio = ratio(amount, index);
        long realAmount = Math.round(combinedRatio() * amount / 100.0);
        super.reportProgress(module, realAmount + "/" + amount);
    }

	/**
	 * combine ratio
	 * @return ratio
     */
	protected double combinedRatio() {
		// The 1.0f factor forces floating point division. The result is a percentage, not a ratio.
		return (firstRatio * FIRST_WEIGHT + secondRatio * SECOND_WEIGHT) * 100
				/ ((FIRST_WEIGHT + SECOND_WEIGHT) * 1.0f);
	}

}

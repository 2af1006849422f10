/*
 * Base for progress tasks: subclasses supply computePercentage, and reportProgress throttles how
 * often that value is pushed through Message.setProgress to listeners. ratio and percent turn
 * counts into fractions, treating a zero total specially.
 */
package com.wd.c.progress;

import org.json.JSONException;

public abstract class JsonRequestTask extends Message {
	private static final long serialVersionUID = 8651245984125568612L;

	private static final long UPDATE_INTERVAL_MS = 200;
	public static long sharedCounter = 0;

    private long lastUpdateTime;

    public JsonRequestTask(String module, String operation) {
        super(module, operation);
        this.module = module;
        this.operation = operation;
        super.percentage = 0;
        lastUpdateTime = System.currentTimeMillis();
    }

    protected abstract int computePercentage();

    public void reportProgress(String module, String operation) throws JSONException {
        // Sent once 200 ms have passed, at 100, or at 30 or more points above the last stored
        // percentage; stored 10 and now 45 passes at once, while 10 to 30 within 150 ms is
        // dropped.
        int percentage = computePercentage();
        // throttle updates unless finished or the percentage jumped noticeably
        if ((System.currentTimeMillis() - lastUpdateTime >= UPDATE_INTERVAL_MS)
                || percentage == 100 || (percentage - super.percentage) >= 30) {
            lastUpdateTime = System.currentTimeMillis();
            super.setProgress(module, operation, computePercentage());
        }
    }

    public void resetTimer() {
        lastUpdateTime = System.currentTimeMillis();
    }

    protected double ratio(int total, int currentIndex) {
        if (total == 0) {
            // A zero total counts as complete, so an empty category reports 100 percent.
            return 1;
        }
        return (double) currentIndex / total;
    }

    protected int percent(int total, int currentIndex) {
        if (total == 0) {
            return 0;
        }
        // Integer division truncates, so percent(3, 1) is 33.
        return currentIndex * 100 / total;
    }
}

package com.wd.progress;

import android.util.Log;

import org.json.JSONException;

/*
 * The progress of the whole backup & restore. 
 */

public abstract class Progress extends ProgressWithoutTimeInterval {
	private static final long serialVersionUID = 8651245984125568612L;
	private long time;
	public static long lastSend=0;

	/**
	 * The interval clock starts at construction, so an early update is held back unless it reaches
	 * 100% or jumps by 30.
	 */
	public Progress(String module,String operation) {
		super(module,operation);
		this.module = module;
		this.operation = operation;
		this.percentage = 0;
		time = System.currentTimeMillis();
	}
	
	/*
	 * The percentage is taken from recalculate(), not passed in.
	 */
	public void updateStatus(String module, String operation) throws JSONException{
		/*
		 * Send when the interval has passed, the progress reaches 100%, or it grew by at least 30 percent.
		 */
		int newPercentage = recalculate(); 
		// Example: last sent 40, new 72 is sent at once since 72-40 >= 30, even within the
		// interval.
		if (System.currentTimeMillis() - time >= Consts.progressTimeInterval || newPercentage == 100 || newPercentage-percentage>=30) {
			time = System.currentTimeMillis();
			super.updateStatus(module, operation, recalculate());
		}
	}
	
	/*
	 * Set the last send time manually.
	 */
	public void setLastSendTime() {
		time = System.currentTimeMillis();
	}
	
	/*
	 * Override and implement recalculating method. The specific percentage is recalculated here.
	 */
	abstract protected int recalculate();
	
	/*
	 * get the percentage between allnum and nowNum. Tools...
	 */
	protected double divideBy(int allnum, int nowNum) {
		Log.d("[PROGRESS]","All: "+allnum+" Now: "+nowNum);
		// A zero total counts as complete (1.0) instead of dividing by zero.
		if (allnum == 0) return 1;
		
		return ((double)nowNum) / allnum;
	}
	
	protected int divideIntBy(int allnum, int nowNum) {
		if (allnum == 0) return 0;
		// Truncates, so 2 of 3 gives 66. A zero total gives 0, unlike divideBy. nowNum * 100 must
		// fit in an int.
		return nowNum * 100 / allnum;
	}
}

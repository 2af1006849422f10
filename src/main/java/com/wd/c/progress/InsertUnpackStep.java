package com.wd.c.progress;

/**
 * This class collect the steps of insert and unpack
 */
public class InsertUnpackStep {
	/**
	 * INSERT matches the operation TypedProgressTracker is created with.
	 */
	public static final String INSERT = "insert";
	public static final String UNPACK = "unpack";

	public InsertUnpackStep(TypedProgressTracker progress) {
		tracker = progress;
	}

	/** progress */
	final TypedProgressTracker tracker;
}

/*
 * Holds the overall ProgressListener with the "start" operation it begins with.
 */
package com.wd.c.progress;

public class BackupStartStep {
	public static final String START = "start";

	public BackupStartStep(ProgressListener progress) {
		listener = progress;
	}

	final ProgressListener listener;
}

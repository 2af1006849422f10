/*
 * Holds the RestoreSession with the "start" operation it begins with.
 */
package com.wd.c.progress;

public class RestoreStartStep {
	public static final String START = "start";

	public RestoreStartStep(RestoreSession session) {
		this.session = session;
	}

	final RestoreSession session;
}

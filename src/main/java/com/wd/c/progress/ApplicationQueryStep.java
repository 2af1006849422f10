/*
 * Holds an ApplicationSpec with the "query" operation name it reports under.
 */
package com.wd.c.progress;

public class ApplicationQueryStep {
	public static final String QUERY = "query";

	public ApplicationQueryStep(ApplicationSpec spec) {
		this.spec = spec;
	}

	final ApplicationSpec spec;

}

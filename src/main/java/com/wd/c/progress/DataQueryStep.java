/*
 * Holds a DataSpec with the names of its query and pack operations.
 */
package com.wd.c.progress;

public class DataQueryStep {
	public static final String QUERY = "query";

	public static final String PACK = "pack";

	public DataQueryStep(DataSpec spec) {
		this.spec = spec;
	}

	final DataSpec spec;
}

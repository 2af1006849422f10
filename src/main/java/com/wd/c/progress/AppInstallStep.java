/*
 * Holds an AppRestoreState with the "install" operation name it reports under.
 */
package com.wd.c.progress;

public class AppInstallStep {
	public static final String INSTALL = "install";

	public AppInstallStep(AppRestoreState state) {
		this.state = state;
	}

	final AppRestoreState state;
}

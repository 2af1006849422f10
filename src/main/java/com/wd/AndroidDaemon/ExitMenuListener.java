/*
 * Menu-item handler that finishes the AndroidDaemon activity it was built with.
 */
package com.wd.AndroidDaemon;

import android.view.MenuItem;

class ExitMenuListener implements MenuItem.OnMenuItemClickListener {

	final AndroidDaemon daemon;

	ExitMenuListener(AndroidDaemon daemon) {
		this.daemon = daemon;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		daemon.finish();
		// Returning true marks the click as handled.
		return true;
	}
}

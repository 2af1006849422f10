/*
 * Menu handler that shows an About dialog whose message ends with the daemon's versionName, and
 * reports the click as handled.
 */
package com.wd.AndroidDaemon;

import android.app.AlertDialog;
import android.view.MenuItem;

class VersionMenuListener  implements MenuItem.OnMenuItemClickListener{
	final AndroidDaemon daemon;
	VersionMenuListener(AndroidDaemon daemon) {
		this.daemon = daemon;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		new AlertDialog.Builder(daemon).setTitle(R.string.about).setMessage("您使用的青苗守护精灵版本为: " + daemon.versionName).show();
		return true;
	}

}

/*
 * Connectivity receiver WandouService registers in onCreate; when WiFi is no longer connected it
 * drops WiFi mode to idle and leaves USB and idle modes alone. It never switches WiFi mode on.
 */
package com.wd.AndroidDaemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class WifiStateReceiver extends BroadcastReceiver {

	final WandouService service;

	public WifiStateReceiver(WandouService wandouService) {
		super();
		this.service = wandouService;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Each connectivity broadcast triggers a fresh check through isWifiConnected instead of
		// reading the intent's extras.
		if (!this.service.isWifiConnected()) {
			Log.d("WDJService", "Wifi off");
			if (this.service.mode == Mode.WIFI) {
				Log.d("WDJService", "switch to idle mode because wifi off");
				service.setIdleMode();
			} else {
				Log.d("WDJService", "Do not stop service on wifi mode");
			}

		}
	}

}

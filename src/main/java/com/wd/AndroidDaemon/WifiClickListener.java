/*
 * Handler for WiFiActivity's single button, whose action depends on the activity's connected flag.
 */
package com.wd.AndroidDaemon;

import android.content.Intent;
import android.view.View;

class WifiClickListener implements View.OnClickListener{

	final WiFiActivity activity;
	
	WifiClickListener(WiFiActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v)	{
		// Connected: switch the service off, clear the flag, return to the AndroidDaemon screen
		// and finish this one.
		if (this.activity.connected) {//go out
			activity.switchOffService();
			activity.connected = false;
			
			Intent intent = new Intent();
            intent.setClass(activity, AndroidDaemon.class);
            activity.startActivity(intent);
            activity.finish();
		} else {
			
			// Not connected: open the system WiFi picker; onResume refreshes the screen on return.
			Intent intent = new Intent();
			intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            activity.startActivity(intent);
		}
	}
}

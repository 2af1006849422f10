/*
 * Button handler on the AndroidDaemon screen: labels the WiFi button as connecting, opens
 * WiFiActivity and finishes the start screen.
 */
package com.wd.AndroidDaemon;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

class WifiButtonListener implements View.OnClickListener{

	final AndroidDaemon daemon;
	
	WifiButtonListener(AndroidDaemon daemon) {
		this.daemon = daemon;
	}
	public void onClick(View v)
	{	
		((Button)this.daemon.findViewById(R.id.btn_wifi)).setText(R.string.connecting);
		
	    Intent intent = new Intent();
	    intent.setClass(daemon, WiFiActivity.class);
	    daemon.startActivity(intent);
	    // Finishing removes the start screen, so going back does not return to it.
	    daemon.finish();
	}
}

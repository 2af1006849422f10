/*
 * Button handler for USBActivity: switches the service off, then opens the AndroidDaemon start
 * screen and finishes USBActivity.
 */
package com.wd.AndroidDaemon;

import android.content.Intent;
import android.view.View;

class UsbClickListener implements View.OnClickListener{

	final USBActivity activity;
	
	UsbClickListener(USBActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v)	{
		this.activity.switchOffService();
		// Exceptions from opening the start screen are swallowed; the service is already switched
		// off by then.
		try {
            Intent intent = new Intent();
            intent.setClass(activity, AndroidDaemon.class);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            /* fail safe */
        }
	}
}

/*
 * Receiver that, on any broadcast it gets, has USBActivity switch the service off and then finish;
 * the intent's action is not checked.
 */
package com.wd.AndroidDaemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UsbDisconnectReceiver extends BroadcastReceiver {
	final USBActivity USBActivity;

	UsbDisconnectReceiver(USBActivity activity) {
		super();
		this.USBActivity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.USBActivity.switchOffService();
		this.USBActivity.finish();
	}
}

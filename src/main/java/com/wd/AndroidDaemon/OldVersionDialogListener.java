/*
 * Close-button handler for WiFiActivity's incompatible-version dialog; its empty onClick leaves
 * dismissal to the dialog itself.
 */
package com.wd.AndroidDaemon;

import android.content.DialogInterface;

class OldVersionDialogListener implements DialogInterface.OnClickListener {
	final WiFiActivity activity;

	OldVersionDialogListener(WiFiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}

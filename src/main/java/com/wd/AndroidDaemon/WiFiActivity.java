/*
 * Screen for WiFi mode. Each time it resumes it checks for a WiFi IP: with one it starts
 * WandouService with the user-on source and shows the encoded IP as a code; without one it shows a
 * red warning and turns the button into a link to WiFi settings. The connected flag records which
 * state the screen is in, and WifiClickListener reads it to choose between switching the service
 * off and opening the WiFi picker. It also shows an incompatibility dialog when relaunched with
 * the OldVersion extra.
 */
package com.wd.AndroidDaemon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wd.core.server.NetworkUtils;

public class WiFiActivity extends Activity {

	boolean connected = false;
	/**
	 * One listener serves both button states; its action depends on connected.
	 */
	private View.OnClickListener clickListener = new WifiClickListener(this);

	/**
	 * The service acts on SOURCE_USER_ON only from idle, so starting it on every resume does not
	 * restart a running WiFi setup.
	 */
	private void switchOnService() {
		Log.d("[ACTIVITY_WIFI]", "Switch on service");
		Intent intent = new Intent(this, WandouService.class);
		intent.putExtra(PhoenixIntents.SOURCE_EXTRA,
				PhoenixIntents.SOURCE_USER_ON);
		this.startService(intent);
	}

	/**
	 * Package-private so WifiClickListener can call it; the service then goes idle and stops
	 * itself.
	 */
	final void switchOffService() {
		Log.d("[ACTIVITY_WIFI]", "Switch off service ");
		Intent intent = new Intent(this, WandouService.class);
		intent.putExtra(PhoenixIntents.SOURCE_EXTRA,
				PhoenixIntents.SOURCE_USER_OFF);
		this.startService(intent);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("[ACTIVITY_WIFI]", "onCreate");
		// The theme is set before super.onCreate and setContentView so it applies to the inflated
		// layout.
		this.setTheme(android.R.style.Theme_Black_NoTitleBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_main);
		((WandouApplication) this.getApplication()).setWifiActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The dialog appears only when an intent delivered to this existing instance carries
	 * OldVersion set to true.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		boolean isOldVersion = intent.getBooleanExtra(
				"OldVersion", false);
		if (isOldVersion) {
			new AlertDialog.Builder(this)
					.setTitle(R.string.incompatible)
					.setMessage(getString(R.string.incompatible_solution))
					.setCancelable(true)
					.setNegativeButton(R.string.close,
							new OldVersionDialogListener(this)).show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("[ACTIVITY_WIFI]", "onResume");
		
		String ip = NetworkUtils.getWifiIpAddress(this);
		// Without a WiFi address the code is cleared and connected is set false, so the next click
		// opens the WiFi picker.
		if (ip == null) {
			Log.d("[ACTIVITY_WIFI]",
					"[Error] WDJ deamon can not start because the wifi connection is not available: ");

			((TextView) findViewById(R.id.tv_code)).setText("");
			
			TextView t = ((TextView) findViewById(R.id.tv_tip));
			t.setTextColor(Color.RED);
			t.setText(R.string.wifi_is_off);
			
			Button b = ((Button) findViewById(R.id.bt_switch));
			b.setText(R.string.wifi_setting);
			b.setOnClickListener(clickListener);

			connected = false;

		} else {
			// The service is started before the screen shows the code, and connected becomes true
			// so the next click switches it off.
			switchOnService();
		
			Log.d("[ACTIVITY_WIFI]",
					"[OK] WDJ deamon is starting on wifi mode: ip address: "
							+ ip);
			((TextView) findViewById(R.id.tv_code)).setText(NetworkUtils
					.encodeIp(ip));
			
			
			TextView t = ((TextView) findViewById(R.id.tv_tip));
			t.setTextColor(Color.BLACK);
			t.setText(R.string.hint);
			
			Button b = ((Button) findViewById(R.id.bt_switch));
			b.setText(R.string.wifi_off);
			b.setOnClickListener(clickListener);
			
		
			connected = true;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}

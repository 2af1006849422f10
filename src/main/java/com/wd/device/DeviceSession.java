package com.wd.device;

import android.content.Context;

/**
 * One per application: holds the DeviceManager that builds the device report and the
 * SettingsCounter for the system settings.
 */
public class DeviceSession {

	private static DeviceSession instance;

	private final Context context;
	private final DeviceManager deviceManager;
	private final SettingsCounter deviceSettings;

	private DeviceSession( Context context ) {
		this.context = context;
		deviceManager = new DeviceManager( context );
		deviceSettings = new SettingsCounter( context );
	}

	/**
	 * One per application; a new application (as each Robolectric test has) gets a new one.
	 */
	public static synchronized DeviceSession getInstance( Context context ) {
		if( instance == null || instance.context != context.getApplicationContext() )
			instance = new DeviceSession( context.getApplicationContext() );

		return instance;
	}

	public DeviceManager getDeviceManager() {
		return deviceManager;
	}

	public SettingsCounter getDeviceSettings() {
		return deviceSettings;
	}
}

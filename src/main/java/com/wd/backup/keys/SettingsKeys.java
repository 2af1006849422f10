/*
 * Type tags for system and secure settings records, with WD_TYPE inherited.
 */
package com.wd.backup.keys;

public interface SettingsKeys extends BaseKeys {
	public static final String SYSTEM_SETTINGS = "systemsettings";
	public static final String SECURE_SETTINGS = "securesettings";
}

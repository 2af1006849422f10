/*
 * Type tag for app records; WD_TYPE is inherited from BaseKeys.
 */
package com.wd.backup.keys;

public interface AppTypeKeys extends BaseKeys {
	public static final String APP = "app";
}

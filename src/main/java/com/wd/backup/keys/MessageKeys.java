/*
 * Type tag for message records; WD_TYPE is inherited from BaseKeys.
 */
package com.wd.backup.keys;

public interface MessageKeys extends BaseKeys {
	public static final String MESSAGE = "message";
}

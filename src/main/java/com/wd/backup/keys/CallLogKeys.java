/*
 * Type tag for call log records; WD_TYPE is inherited from BaseKeys.
 */
package com.wd.backup.keys;

public interface CallLogKeys extends BaseKeys {
	public static final String CALL_LOG = "calllog";
}

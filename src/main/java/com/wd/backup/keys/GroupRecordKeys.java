/*
 * Key strings for a group record, with GROUP as its type tag and the rest naming its fields.
 */
package com.wd.backup.keys;

public interface GroupRecordKeys extends BaseKeys {
	public static final String GROUP = "group";

	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String NOTE = "note";
	/**
	 * SOURCE_ID is "source_id", a different key from GroupKeys' "group_source_id".
	 */
	public static final String SOURCE_ID = "source_id";
	public static final String SYSTEM_ID = "system_id";
	public static final String GROUP_VISIBLE = "group_visible";
	public static final String SHOULD_SYNC = "should_sync";
	public static final String ACCOUNT_NAME = "account_name";
	public static final String ACCOUNT_TYPE = "account_type";
}

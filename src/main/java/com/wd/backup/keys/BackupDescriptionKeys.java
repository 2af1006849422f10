/*
 * Key strings for a backup's description record, covering its version, index, mark and
 * per-category size fields.
 */
package com.wd.backup.keys;

/**
 * Extends BaseKeys, so WD_TYPE is reachable here alongside these ten keys.
 */
public interface BackupDescriptionKeys extends BaseKeys {
	public static final String DESCRIPTION = "description";
	public static final String VERSION = "version";
	public static final String INDEX = "index";
	public static final String MARK = "mark";
	public static final String GROUP_SIZE = "groupSize";
	public static final String CONTACT_SIZE = "contactSize";
	public static final String CALENDAR_SIZE = "calendarSize";
	public static final String SETTING_SIZE = "settingSize";
	public static final String MESSAGE_SIZE = "messageSize";
	public static final String APPLICATION_SIZE = "applicationSize";
}

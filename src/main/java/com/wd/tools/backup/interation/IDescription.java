/*
 * Node names for a backup's description record: its type value "description", index, version and
 * mark, plus one count node per data kind (calendars, contacts, settings, groups, applications and
 * messages).
 */
package com.wd.tools.backup.interation;

public interface IDescription extends IProtocol {

	public static final String WD_TYPE_VALUE = "description";
	public static final String INDEX = "index";
	public static final String VERSION = "version";
	public static final String MARK = "mark";

	public static final String CALENDAR_SIZE = "calendarSize";
	public static final String CONTACT_SZIE = "contactSize";
	public static final String SETTING_SIZE = "settingSize";
	public static final String GROUP_SIZE = "groupSize";
	public static final String APP_SIZE = "applicationSize";
	public static final String SMS_SIZE = "messageSize";
}

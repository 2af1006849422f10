/*
 * Node names for a contact group record, typed "group"; I_TITLE writes the group title under the
 * node "name".
 */
package com.wd.tools.backup.interation;

public interface IGroupProtocol extends IProtocol {
	public static final String WD_TYPE_VALUE = "group";

	public static final String I_ID = "id";
	public static final String I_TITLE = "name";
	public static final String I_NOTE = "note";
	public static final String I_SYSTEM_ID = "system_id";
	public static final String I_GROUP_VISIBLE="group_visible";
}

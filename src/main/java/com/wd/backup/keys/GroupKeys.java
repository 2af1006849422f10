/*
 * Key strings for group ID, person ID and group source ID.
 */
package com.wd.backup.keys;

public final class GroupKeys {
	public static final String GROUP_ID = "groupID";
	public static final String PERSON_ID = "personID";
	public static final String GROUP_SOURCE_ID = "group_source_id";
}

/*
 * Key strings for a structured name's parts, from prefix through suffix.
 */
package com.wd.backup.keys;

public final class StructuredNameKeys {
	public final static String FIRST_NAME = "firstName";
	public final static String LAST_NAME = "lastName";
	public final static String MIDDLE_NAME = "middleName";
	public final static String DISPLAY_NAME = "displayName";

	public final static String PREFIX = "prefix";
	public final static String SUFFIX = "suffix";
	public final static String GIVEN_NAME = "givenName";
	/**
	 * Same value as MIDDLE_NAME, so both constants read and write one "middleName" entry.
	 */
	public final static String MIDDLE_NAME_ALIAS = "middleName";
	public final static String FAMILY_NAME = "familyName";
}

/*
 * Key strings for an organization entry: name, title, department, job description, symbol,
 * phonetic name, office location and primary flag, plus EntryKeys' keys.
 */
package com.wd.backup.keys;

public final class OrganizationKeys implements EntryKeys {

	public final static String NAME = "name";
	public final static String TITLE = "title";
	public final static String DEPARTMENT = "department";
	public final static String JOB_DESC = "jobDesc";
	public final static String SYMBOL = "symbol";
	public final static String PHONETIC_NAME = "phoneticName";
	public final static String OFFICE_LOC = "officeLoc";
	public final static String IS_PRIMARY = "isPrimary";
}

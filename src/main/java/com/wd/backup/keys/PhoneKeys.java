/*
 * Phone entry keys for number and primary flag, plus EntryKeys' shared keys.
 */
package com.wd.backup.keys;

public final class PhoneKeys implements EntryKeys {
	public final static String IS_PRIMARY = "isPrimary";
	public final static String NUMBER = "number";
}

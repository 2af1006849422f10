/*
 * Email entry keys for address, display name and primary flag, plus EntryKeys' shared keys.
 */
package com.wd.backup.keys;

public final class EmailAddressKeys implements EntryKeys {
	public final static String ADDRESS = "address";
	public final static String DISPLAY_NAME = "displayName";
	public final static String IS_PRIMARY = "isPrimary";
}

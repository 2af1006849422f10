/*
 * Same key set as NameKeys: name plus the EntryKeys constants.
 */
package com.wd.backup.keys;

public final class NamedEntryKeys implements EntryKeys {
	public final static String NAME = "name";
}

/*
 * Adds a name key to the shared data, type and label keys.
 */
package com.wd.backup.keys;

public final class NameKeys implements EntryKeys {
	public final static String NAME = "name";
}

/*
 * Shared data, type and label keys that each implementing class inherits.
 */
package com.wd.backup.keys;

public interface EntryKeys {
	public final static String DATA = "data";
	public final static String TYPE = "type";
	public final static String LABEL = "label";
}

/*
 * Adds the url key to the shared data, type and label keys.
 */
package com.wd.backup.keys;

public final class UrlKeys implements EntryKeys {
	public final static String URL = "url";
}

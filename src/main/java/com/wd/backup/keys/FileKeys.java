/*
 * Key strings for a stored file's path and its data.
 */
package com.wd.backup.keys;

public final class FileKeys {
	public final static String PATH = "path";
	public final static String DATA = "data";
}

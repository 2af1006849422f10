/*
 * Key strings for an app entry: package, path, name and saved path.
 */
package com.wd.backup.keys;

public final class AppInfoKeys {

	public static final String PACKAGE = "package";
	public static final String PATH = "path";
	public static final String NAME = "name";
	public static final String SAVED_PATH = "savedpath";
}

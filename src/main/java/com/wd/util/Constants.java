package com.wd.util;

import android.net.Uri;
import android.provider.Settings;

/**
 * Provider URIs and column lists of the backup loaders. The columns are listed in the order the
 * loaders' toItem methods read them by index.
 */
public class Constants {
	public static final Uri smsUri = Uri.parse("content://sms");

	public static final String[] smsColumns = { "_id", "address", "date", "body", "type", "read" };

	public static final Uri bookmarkUri = Uri.parse("content://browser/bookmarks");

	public static final String[] bookmarkColumns = { "_id", "created", "date", "visits", "title", "url", "favicon",
			"user_entered", "position", "deleted" };

	/** The first eight of bookmarkColumns, for providers without position and deleted. */
	public static final String[] bookmarkColumnsShort = { "_id", "created", "date", "visits", "title", "url",
			"favicon", "user_entered" };

	public static final Uri systemSettingsUri = Settings.System.CONTENT_URI;

	public static final String[] settingsColumns = { "_id", "name", "value" };
}

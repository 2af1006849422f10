/*
 * Type tag for bookmark records, with WD_TYPE inherited from BaseKeys.
 */
package com.wd.backup.keys;

public interface BookmarkKeys extends BaseKeys {
	public static final String BOOKMARK = "bookmark";
}

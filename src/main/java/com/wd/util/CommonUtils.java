package com.wd.util;

import com.wd.Utils;

/**
 * The name the newer packages use for com.wd.Utils; its members (logDebug, logError,
 * readIntFromBuffer, writeIntToBuffer, getCallLogCount, getBookmarkCount) live there.
 */
public class CommonUtils extends Utils {
}

/*
 * Counts SMS rows with a full provider query, returns 0 on a null cursor and always closes it.
 */
package com.wd.sms;

import android.content.Context;
import android.database.Cursor;

public class SMSUtils {
	public static int getSMSNumber(Context context) {

		Cursor c = context.getContentResolver().query(Consts.SMSUri, null,
				null, null, null);
		if (c == null)
			return 0;
		try {
			return c.getCount();
		} finally {
			c.close();
		}
	}
}

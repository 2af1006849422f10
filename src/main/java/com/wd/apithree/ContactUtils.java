/*
 * Counts the rows in the old provider's people and groups tables by running a query with no filter
 * and reading the cursor's count.
 */
package com.wd.apithree;

import android.content.Context;
import android.database.Cursor;
import android.provider.Contacts;

public class ContactUtils {
	
	public static int getContactNumber (Context context) {
		Cursor c = context.getContentResolver().query(Contacts.People.CONTENT_URI, null, null, null, null);
		// The cursor is closed in finally, even when getCount throws.
		try { return c.getCount(); } finally { c.close(); }
	}
	
	public static int getGroupNumber (Context context) {
	    Cursor c = context.getContentResolver().query(Contacts.Groups.CONTENT_URI, null, null, null, null);
	    try { return c.getCount(); } finally { c.close(); }

	}
}

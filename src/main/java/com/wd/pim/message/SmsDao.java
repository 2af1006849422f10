package com.wd.pim.message;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.wd.pim.PimHelper;
import com.wd.sms.SMSUtils;

/**
 * The SMS figures the backup and the device report read: the message count, the owner's name and
 * the form in which several addresses travel as one.
 */
public class SmsDao extends PimHelper {

	public SmsDao(Context context) {
		super(context);
	}

	/**
	 * All rows of the SMS provider, 0 when it gives no cursor.
	 */
	public int getMessageCount() {
		return SMSUtils.getSMSNumber(context);
	}

	/**
	 * Display name of the owner's profile contact, or null when there is none or it may not be read.
	 */
	public String getOwnerName() {
		String name = null;
		try {
			Cursor cursor = context.getContentResolver().query(ContactsContract.Profile.CONTENT_URI,
					new String[] { ContactsContract.Profile.DISPLAY_NAME }, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst())
					name = cursor.getString(0);
				cursor.close();
			}
		} catch (RuntimeException e) {
			name = null;
		}
		return name;
	}

	/**
	 * Joins the addresses with SmsSendManager.ADDRESS_SEPARATOR, which is how SmsSendManager reads a
	 * message's several recipients. Null or empty gives "".
	 */
	public String joinAddresses(String[] addresses) {
		StringBuilder sb = new StringBuilder();
		if (addresses != null) {
			for (int i = 0; i < addresses.length; i++) {
				if (i > 0)
					sb.append(SmsSendManager.ADDRESS_SEPARATOR);
				sb.append(addresses[i]);
			}
		}
		return sb.toString();
	}
}

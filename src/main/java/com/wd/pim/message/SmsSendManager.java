package com.wd.pim.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import com.wd.AndroidDaemon.PhoenixIntents;
import com.wd.util.CommonUtils;

import java.util.ArrayList;

/**
 * Sends text messages through android.telephony.SmsManager. The result of each part is broadcast
 * under PhoenixIntents.SMS_SENT_ACTION, which SmsReceiver records.
 */
public class SmsSendManager {
	/** Separates the recipients of one message; SmsDao.joinAddresses joins with it. */
	public static final String ADDRESS_SEPARATOR = ";";

	private static SmsSendManager instance;
	private Context context;

	private SmsSendManager(Context context) {
		this.context = context;
	}

	public static SmsSendManager getInstance(Context context) {
		if (instance == null)
			instance = new SmsSendManager(context);
		else
			instance.context = context;
		return instance;
	}

	/**
	 * Sends body to each address in to (one or several, joined by ADDRESS_SEPARATOR); a body
	 * longer than one message goes as several parts. simAddr is the service centre address, the
	 * default one when empty. tag, uuid, identity and threadId only name the request in the log.
	 * Returns false when there is no recipient or the SmsManager refuses the message.
	 */
	public boolean sendTextMessage(int tag, byte[] uuid, String identity, long threadId, String to,
			String body, String simAddr) {
		CommonUtils.logDebug("[SMS]", "Send " + identity + " (tag " + tag + ", thread " + threadId + ") to " + to);
		String serviceCentre = (simAddr == null || simAddr.length() == 0) ? null : simAddr;
		boolean sent = false;
		try {
			SmsManager smsManager = SmsManager.getDefault();
			PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0,
					new Intent(PhoenixIntents.SMS_SENT_ACTION), PendingIntent.FLAG_IMMUTABLE);
			boolean multipart = SmsMessage.calculateLength(body, false)[0] > 1;
			ArrayList<String> parts = multipart ? smsManager.divideMessage(body) : null;
			ArrayList<PendingIntent> sentIntents = new ArrayList<PendingIntent>();
			for (int i = 0; multipart && i < parts.size(); i++)
				sentIntents.add(sentIntent);
			for (String address : to.split(ADDRESS_SEPARATOR)) {
				address = address.trim();
				if (address.length() == 0)
					continue;
				if (multipart)
					smsManager.sendMultipartTextMessage(address, serviceCentre, parts, sentIntents, null);
				else
					smsManager.sendTextMessage(address, serviceCentre, body, sentIntent, null);
				sent = true;
			}
		} catch (RuntimeException e) {
			CommonUtils.logError("[SMS]", "Send failed: " + e.getMessage());
			sent = false;
		}
		return sent;
	}
}

/*
 * Shared constants for the SMS code: the provider URI, the column names written on insert, the
 * batch size used when reading for backup, the progress labels, and the relative weights the two
 * progress classes use when they combine their parts into one percentage.
 */
package com.wd.sms;

import android.net.Uri;

class Consts {

	/* SMS content uri */
	final static Uri SMSUri = Uri.parse("content://sms");

	/* Field Definition */
	final static String AddressSMSField = "address";
	final static String TypeSMSField = "type";
	final static String BodySMSField = "body";
	final static String DateSMSField = "date";
	final static String ReadSMSField = "read";
	
	/**
	 * Maximum number of messages one loadSMSList call returns.
	 */
	final static int PackSectionLength = 25;

	/* PROGRESS definition */
	final static String ModuleProgress = "sms";
	final static String BufferingOpProgress = "Bufferring";
	final static String ExtractOpProgress = "Extracting";
	final static String InsertSMSOpProgress = "Inserting";
	/*
	 * The weights of the progress parts.
	 */
	final static double InsertSMSProgressWeight = 3;
	final static double UnpackProgressWeight = 2;
	final static double SMSQueryProgressWeight = 1;
	final static double PackProgressWeight = 2;
}

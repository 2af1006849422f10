/*
 * Shared string keys and integer codes for intents passed between the daemon's components. They
 * cover the SEND_DATA action and the extras SendDataReceiver reads, an SMS_SENT action with its
 * extras, and the SOURCE extra whose codes tell WandouService why it was started.
 */
package com.wd.AndroidDaemon;

public class PhoenixIntents {
	public static final String SEND_DATA_ACTION = "phoenix.intent.action.SEND_DATA";
	public static final String SESSION_ID_EXTRA = "phoenix.intent.extra.SESSION_ID";
	public static final String TOKEN_EXTRA = "phoenix.intent.extra.TOKEN";
	public static final String CLOSE_SESSION_EXTRA = "phoenix.intent.extra.CLOSE_SESSION";
	public static final String RESTART_EXTRA = "phoenix.intent.extra.RESTART";

	public static final String SMS_SENT_ACTION = "phoenix.intent.action.SMS_SENT";
	public static final String SEND_NEXT_EXTRA = "phoenix.intent.extra.SNED_NEXT";
	public static final String SEND_DATE_EXTRA = "phoenix.intent.extra.SEND_DATE";
	public static final String SEND_TYPE_EXTRA = "phoenix.intent.extra.SEND_TYPE";
	public static final String THREAD_ID_EXTRA = "phoenix.intent.extra.THREAD_ID";
	public static final String ID_EXTRA = "phoenix.intent.extra.ID";
	public static final String CONTENT_EXTRA = "phoenix.intent.extra.CONTENT";
	public static final String PHONE_EXTRA = "phoenix.intent.extra.PHONE";
	
	// what caused the service to be started
	public static final String SOURCE_EXTRA = "phoenix.intent.extra.SOURCE";
	/**
	 * Default when SOURCE_EXTRA is absent; WandouService keeps its current mode and only logs.
	 */
	public static final int SOURCE_UNKNOWN = 0;
	/**
	 * WandouService switches to WiFi on this code only when it is idle.
	 */
	public static final int SOURCE_WIFI_CONNECTED = 1;
	/**
	 * Sent by WiFiActivity.switchOnService; like the WiFi-connected code, it takes effect only
	 * from idle.
	 */
	public static final int SOURCE_USER_ON = 2;
	/**
	 * Sent by WiFiActivity.switchOffService; from USB or WiFi the service stops backup/restore,
	 * goes idle and stops itself.
	 */
	public static final int SOURCE_USER_OFF = 3;

}

/*
 * Keys for SMS entries, msg, aux and custom protocol, plus EntryKeys' keys.
 */
package com.wd.backup.keys;

public final class SmsKeys implements EntryKeys {
	public final static String MSG = "msg";
	public final static String AUX = "aux";
	public final static String CUSTOM_PROTOCOL = "custom_protocol";

}

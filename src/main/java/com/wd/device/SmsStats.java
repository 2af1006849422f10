package com.wd.device;

/**
 * SMS figures. state holds the total message count; the unread and draft counts start at -1 until
 * collected.
 */
public class SmsStats extends DeviceState {

	private int unreadCount;
	private int draftCount;
	
	public SmsStats() {
		this.unreadCount = -1;
		this.draftCount = -1;
	}
	
	public int getUnreadCount() {
		return unreadCount;
	}
	
	public void setUnreadCount( int total ) {
		unreadCount = total;
	}

	public int getDraftCount() {
		return draftCount;
	}

	public void setDraftCount( int draftCount ) {
		this.draftCount = draftCount;
	}
}

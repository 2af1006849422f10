/*
 * Key strings naming a contact's scalar fields and its lists of phones, emails, addresses and
 * other detail rows. The values mix camelCase and snake_case, so lookups must use these constants
 * rather than names rebuilt by hand.
 */
package com.wd.backup.keys;

public final class ContactFieldKeys{
	
	public final static String  ID = "id";

	public final static String FIRST_NAME = "firstName";
	public final static String LAST_NAME = "lastName";
	public final static String DISPLAY_NAME = "displayName";
    public static final String STARRED = "starred";
	/**
	 * These snake_case values differ in style from the camelCase name keys above.
	 */
	public final static String TIMES_CONTACTED = "times_contacted";
	public final static String ACCOUNT_NAME = "account_name";
	public final static String ACCOUNT_TYPE = "account_type";
	public final static String SOURCE_ID = "source_id";
	public final static String LAST_CONTACT = "last_contact";
	public final static String CUSTOM_RINGTONE = "custom_ringtone";
	public final static String SEND_TO_VOICEMAIL = "send_to_voicemail";
	public final static String DIRTY= "dirty";
	
	/**
	 * Plural keys name list-valued entries; NOTES ("notes") and NOTE ("note") are separate keys,
	 * so the two cannot stand in for each other.
	 */
	public final static String PHONES = "phones";
	public final static String EMAILS="emails";
	public final static String IMS="ims";
	public final static String PHOTOS = "photos";
	public final static String ADDRESSES = "addresses";
	public final static String COMPANIES = "companies";
	public final static String GROUP_MEMBER = "groupMember";
	public final static String EVENTS = "events";
	public final static String NOTES = "notes";
	public final static String NOTE = "note";
	public final static String NICKNAMES = "nicknames";
	public final static String RELATIONS = "relations";
	public final static String WEBSITES = "websites";

}

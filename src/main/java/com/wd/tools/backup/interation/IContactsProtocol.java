/*
 * Names the XML nodes for contact data in a backup, with WD_TYPE_VALUE "contact" as the type value
 * paired with IProtocol.WD_TYPE_KEY. IRawContacts lists the per-contact fields and the node names
 * for each collection of details. The nested classes name the fields inside one detail entry, and
 * those implementing ICommonColumns also inherit its type, label and data nodes.
 */
package com.wd.tools.backup.interation;

public interface IContactsProtocol extends IProtocol {
	public static final String WD_TYPE_VALUE = "contact";

	// RawContact 联系人的关键信息，定义了数据库字段
	public final class IRawContacts {
		/**
		 * Plain "id", unlike the "_id" used in ICalendarProtocol.ICalendar.
		 */
		public static final String I_ID = "id";
		public static final String I_ACCOUNT_TYPE = "account_type";
		public static final String I_ACCOUNT_NAME = "account_name";
		public static final String I_SOURCE_ID = "source_id";
		public static final String I_DIRTY = "dirty";
		public static final String I_TIMES_CONTACT = "times_contacted";
		public static final String I_LAST_CONTACT = "last_contact";
		public static final String I_STARRED = "starred";
		public static final String I_CUSTOM_RINGTONE = "custom_ringtone";
		public static final String I_SEND_TO_VOICEMAIL = "send_to_voicemail";
		public static final String I_DISPLAY_NAME = "displayName";
		public static final String I_COMPANIES = "companies";
		public static final String I_FIRST_NAME = "firstName";
		public static final String I_LAST_NAME = "lastName";
		public static final String I_EMAILS = "emails";
		public static final String I_NICKNAMES = "nicknames";
		public static final String I_ADDRESS = "addresses";
		public static final String I_IMS = "ims";
		public static final String I_PHONES = "phones";
		public static final String I_NOTE = "note";
		/**
		 * The collection node is "groupMember", which does not match the constant name.
		 */
		public static final String I_GROUPS = "groupMember";
		public static final String I_PHOTOS = "photos";
		public static final String I_EVENTS = "events";
		public static final String I_RELATIONS = "relations";
		public static final String I_NOTES = "notes";
		public static final String I_WEBSITES = "websites";
	}

	final class IPhoto {
		public static final String I_PATH = "path";
		public static final String I_DATA = "data";
	}

	/**
	 * Each membership entry links the contact ("personID") and the group ("groupID"), with
	 * "group_source_id" alongside.
	 */
	final class IGroupMembership {
		public static final String I_GROUP_SOURCE_ID = "group_source_id";
		public static final String I_Contact_RAW_ID = "personID";
		public static final String I_GROUP_RAW_ID = "groupID";
	}

	// Name 联系人的名称
	public final class IName {
		/**
		 * Display, given and family name use the same strings as the matching IRawContacts
		 * constants ("displayName", "firstName", "lastName").
		 */
		public static final String I_DISPLAYNAME = "displayName";
		public static final String I_FAMILYNAME = "lastName";
		public static final String I_GIVEN_NAME = "firstName";
		public static final String I_MIDDLENAME = "middleName";
		public static final String I_PREFIX = "prefix";
		public static final String I_SUFFIX = "suffix";
		public static final String I_PHONETIC_FAMILY_NAME = "familyName";
		/**
		 * Holds the same string, "middleName", as I_MIDDLENAME above.
		 */
		public static final String I_PHONETIC_MIDDLE_NAME = "middleName";
		public static final String I_PHONETIC_GIVEN_NAME = "givenName";
	}

	/**
	 * Shared by the detail classes that implement it; INote, IName, IPhoto and IGroupMembership do
	 * not implement it and get no type or label nodes.
	 */
	public interface ICommonColumns {
		public static final String I_TYPE = "type";
		public static final String I_LABEL = "label";
		public static final String I_DATA = "data";
	}

	// Organization 联系人所在或担任的组织
	public final class IOrganization implements ICommonColumns {
		/**
		 * The company is written under the node "name".
		 */
		public static final String I_COMPANY = "name";
		public static final String I_TITLE = "title";
		public static final String I_IS_PRIMARY = "isPrimary";
		public static final String I_OFFICE_LOCATION = "officeLoc";
		public static final String I_DEPARTMENT = "department";
		public static final String I_JOB_DESC = "jobDesc";
		public static final String I_SYMBOL = "symbol";
	}

	// Email 邮件信息，可以获得邮件地址和显示的名称
	public final class IEmail implements ICommonColumns {
		public static final String I_ADDRESS = "address";
		public static final String I_DISPLAY_NAME = "displayName";
		public static final String I_IS_PRIMARY = "isPrimary";
	}

	// IM （如QQ,微信，Skype等）
	public final class IIm implements ICommonColumns {
		public static final String I_PROTOCOL = "aux";
		public static final String I_CUSTOM_PROTOCOL = "custom_protocol";
		/**
		 * Redeclaring I_DATA hides the inherited ICommonColumns.I_DATA, so IIm.I_DATA is "msg",
		 * not "data".
		 */
		public static final String I_DATA = "msg";
	}

	// NickName 联系人其他的名称
	public final class INickname implements ICommonColumns {
		public static final String I_NAME = "name";
	}

	// Phone 联系人的电话
	public final class IPhone implements ICommonColumns {
		public static final String I_NUMBER = "number";
		public static final String I_IS_PRIMARY = "isPrimary";
	}

	// 保存和联系人相关的重要日期和时间信息，例如生日事件等
	public final class IEvent implements ICommonColumns {
		public static final String I_START_DATE = "startDate";
	}

	// Relation 联系人与其他联系人的关系 如配偶，子女，朋友，父亲等
	public final class IRelation implements ICommonColumns {
		public static final String I_NAME = "name";
	}

	/**
	 * Holds one string; unlike the other detail classes it has no type or label nodes.
	 */
	public final class INote {
		public static final String I_NOTE = "note";
	}

	// Website 联系人相关的网页
	public final class IWebsite implements ICommonColumns {
		public static final String I_URL = "url";
	}

	// 通讯地址，通过data获得地址，type,label获得地址类型如工作地址，家庭地址等
	public final class IAddress implements ICommonColumns {
		public static final String I_CITY = "city";
		public static final String I_COUNTRY = "country";
		/**
		 * The formatted address uses "addr"; the other address parts keep their own node names.
		 */
		public static final String I_FORMATTED_ADDR = "addr";
		public static final String I_NEIGHBORHOOD = "neighborhood";
		public static final String I_POBOX = "poBox";
		public static final String I_POSTCODE = "postCode";
		public static final String I_REGION = "region";
		public static final String I_STREET = "street";
	}
}

/*
 * Names the XML nodes for calendar data in a backup. WD_TYPE_VALUE is the type value paired with
 * the inherited IProtocol.WD_TYPE_KEY, and each nested class groups the node names for one kind of
 * calendar record: calendars, alerts, attendees, busy bits, events, extended properties and
 * reminders. IAlert, IAttendee, IExtendedProperty and IReminder all use the node name "event_id",
 * which is how those records are tied to an event.
 */
package com.wd.tools.backup.interation;

public interface ICalendarProtocol extends IProtocol {
	/**
	 * IContactsProtocol, IGroupProtocol and the other sub-interfaces each declare their own
	 * WD_TYPE_VALUE, so a class implementing two of them must qualify the name with the interface,
	 * or the reference will not compile.
	 */
	public static final String WD_TYPE_VALUE = "calendar";

	// / Calendar 相关的 XML 节点
	final class ICalendar {
		/**
		 * The calendar id node is "_id", while IContactsProtocol.IRawContacts and IGroupProtocol
		 * use "id".
		 */
		public static final String I_ID = "_id";
		public static final String I_EVENTS = "events";
		public static final String I_OWNER_ACCOUNT = "ownerAccount";
		public static final String I_NAME = "name";
		public static final String I_DISPLAY_NAME = "displayName";
		public static final String I_COLOR = "color";
		public static final String I_ACCESS_LEVEL = "access_level";
		public static final String I_SELECTED = "selected";
		public static final String I_HIDDEN = "hidden";
		public static final String I_SYNC_EVENTS = "sync_events";
		public static final String I_SYNC_STATE = "sync_state";
		public static final String I_TIME_ZONE = "timezone";
		public static final String I_URL = "url";
		public static final String I_LOCATION = "location";
	}

	// / Alert 相关的 XML 节点
	final class IAlert {
		/**
		 * Shares the string "event_id" with the other per-event classes; the node name alone does
		 * not say which kind of record it sits in.
		 */
		public static final String I_EVENT_ID = "event_id";
		public static final String I_ALARM_TIME = "alarmTime";
		public static final String I_BEGIN = "begin";
		public static final String I_CREATION_TIME = "creationTime";
		public static final String I_END = "end";
		public static final String I_RECEIVED_TIME = "receivedTime";
		/**
		 * IAlert.I_MINUTES and IReminder.I_MINUTES are the same string "minutes", so the record
		 * kind, not the node name, tells the two apart.
		 */
		public static final String I_MINUTES = "minutes";
		public static final String I_STATE = "state";
		public static final String I_NOTIFY_TIME = "notifyTime";
	}

	// / IAttendee 相关的 XML 节点
	final class IAttendee {
		/**
		 * Attendee node names carry an "attendee" prefix, except the event link, which keeps the
		 * shared "event_id".
		 */
		public static final String I_EVENT_ID = "event_id";
		public static final String I_EMAIL = "attendeeEmail";
		public static final String I_NAME = "attendeeName";
		public static final String I_RELATIONSHIP = "attendeeRelationship";
		public static final String I_TYPE = "attendeeType";
		public static final String I_STATUS = "attendeeStatus";
	}

	final class IBusyBits {
		public static final String I_DAY = "day";
		public static final String I_BUSYBITS = "busyBits";
		public static final String I_ALL_DAY_COUNT = "allDayCount";
	}

	final class IEvent {
		public static final String I_CALENDAR_ID = "calendar_id";
		public static final String I_HTML_URI = "htmlUri";
		public static final String I_TITLE = "title";
		public static final String I_DESCRIPTION = "description";
		public static final String I_EVENT_LOCATION = "eventLocation";
		/**
		 * The string here is "eventStatus", while IAttendee.I_STATUS is "attendeeStatus"; the two
		 * I_STATUS constants only share a simple name inside their own classes.
		 */
		public static final String I_STATUS = "eventStatus";
		public static final String I_SELF_ATTENDEE_STATUS = "selfAttendeeStatus";
		public static final String I_COMMENTS_URI = "commentsUri";
		public static final String I_DTSTART = "dtstart";
		public static final String I_DTEND = "dtend";
		public static final String I_DURATION = "duration";
		public static final String I_EVENT_TIMEZONE = "eventTimezone";
		public static final String I_ALLDAY = "allDay";
		public static final String I_RRULE = "rrule";
		public static final String I_RDATE = "rdate";
		public static final String I_EXRULE = "exrule";
		public static final String I_EXDATE = "exdate";
		public static final String I_ORIGINAL_EVENT = "originalEvent";
		public static final String I_ORIGINAL_INSTANCE_TIME = "originalInstanceTime";
		public static final String I_ORIGINAL_ALL_DAY = "originalAllDay";
		public static final String I_LAST_DATE = "lastDate";
		public static final String I_HAS_EXTENDED_PROPERTIES = "hasExtendedProperties";
		public static final String I_ORGANIZER = "organizer";
		public static final String I_HAS_ALARM = "hasAlarm";
		public static final String I_HAS_AATENDEE_DATA = "hasAttendeeData";
		public static final String I_VISIBILITY = "visibility";
		public static final String I_TRANSPARENCY = "transparency";
		public static final String I_GUESTS_CAN_MODITY = "guestsCanModify";
		public static final String I_CAN_INVITE_OTHERS = "canInviteOthers";
		public static final String I_GUESTS_CAN_INVITE_OTHERS = "guestsCanInviteOthers";
		public static final String I_GUESTS_CAN_SEE_GUESTS = "guestsCanSeeGuests";
		public static final String I_BACKGROUND_COLOR_INDEX = "backColorIndex";
	}

	/**
	 * Name/value pairs for one event, linked through "event_id".
	 */
	final class IExtendedProperty {
		public static final String I_EVENT_ID = "event_id";
		public static final String I_NAME = "name";
		public static final String I_VALUE = "value";
	}

	/**
	 * One reminder per entry, tied to its event by "event_id" and holding a minutes value and a
	 * method.
	 */
	final class IReminder {
		public static final String I_EVENT_ID = "event_id";
		public static final String I_MINUTES = "minutes";
		public static final String I_METHOD = "method";
	}
}

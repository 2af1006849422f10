package com.wd.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.wd.backup.bookmark.BookmarkCursorLoader;
import com.wd.backup.bookmark.BookmarkSyncTask;
import com.wd.backup.calllog.CallLogCursorLoader;
import com.wd.backup.calllog.CallLogSyncTask;
import com.wd.backup.model.detail.Contact;
import com.wd.backup.model.detail.ContactGroup;
import com.wd.backup.model.detail.GroupMembership;
import com.wd.backup.model.detail.Name;
import com.wd.backup.model.detail.PhoneNumber;
import com.wd.backup.model.detail.Photo;
import com.wd.backup.setting.ContactsCursorLoader;
import com.wd.backup.setting.ContactsSyncTask;
import com.wd.backup.sms.SmsCursorLoader;
import com.wd.backup.sms.SmsSyncTask;
import com.wd.c.progress.DataSpec;
import com.wd.c.progress.TypedProgressTracker;
import com.wd.pim.contacts.PimContactSource;
import com.wd.pim.message.SmsDao;
import com.wd.pim.message.SmsSendManager;
import com.wd.util.CommonUtils;
import com.wd.util.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

	/** The system providers: one SQLite table per first path segment, or per authority. */
	public static class FakeProvider extends ContentProvider {
		private SQLiteDatabase db;

		@Override
		public boolean onCreate() {
			db = SQLiteDatabase.create(null);
			String data = "";
			for (int i = 1; i <= 15; i++)
				data += ", data" + i;
			db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name, account_type, sourceid,"
					+ " starred INTEGER DEFAULT 0, times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0,"
					+ " custom_ringtone, send_to_voicemail INTEGER DEFAULT 0, dirty INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0)");
			db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype,"
					+ " is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0, group_sourceid" + data + ")");
			db.execSQL("CREATE TABLE \"groups\" (_id INTEGER PRIMARY KEY AUTOINCREMENT, title, system_id, notes, account_name, account_type,"
					+ " should_sync INTEGER DEFAULT 1, group_visible INTEGER DEFAULT 0, sourceid, deleted INTEGER DEFAULT 0)");
			db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, address, date INTEGER, body, type INTEGER, read INTEGER)");
			db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, name, numberlabel, numbertype, date, duration, new, number, type INTEGER)");
			db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY, created, date, visits, title, url, favicon BLOB,"
					+ " user_entered, position, deleted, bookmark INTEGER DEFAULT 0, folder, description)");
			db.execSQL("CREATE TABLE system (_id INTEGER PRIMARY KEY, name, value)");
			return true;
		}

		private String table(Uri uri) {
			List<String> segments = uri.getPathSegments();
			return "\"" + (segments.isEmpty() || TextUtils.isDigitsOnly(segments.get(0)) ? uri.getAuthority()
					: segments.get(0)) + "\"";
		}

		private String where(Uri uri, String selection) {
			return TextUtils.isDigitsOnly(uri.getLastPathSegment() + "") ? DatabaseUtils.concatenateWhere(selection, "_id=?")
					: selection;
		}

		private String[] args(Uri uri, String[] args) {
			String id = uri.getLastPathSegment() + "";
			return TextUtils.isDigitsOnly(id) ? DatabaseUtils.appendSelectionArgs(args, new String[] { id }) : args;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return db.query(table(uri), projection, where(uri, selection), args(uri, args), null, null, order);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return db.delete(table(uri), where(uri, selection), args(uri, args));
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return db.update(table(uri), values, where(uri, selection), args(uri, args));
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}
	}

	private Context context;
	private ContentResolver resolver;

	@Before
	public void registerProviders() {
		context = RuntimeEnvironment.getApplication();
		resolver = context.getContentResolver();
		for (String authority : new String[] { "com.android.contacts", "sms", "call_log", "browser", "settings" })
			Robolectric.buildContentProvider(FakeProvider.class).create(authority);
	}

	/** A row from column/value pairs; a byte[] value is put as a blob, any other as its text. */
	public static ContentValues values(Object... pairs) {
		ContentValues values = new ContentValues();
		for (int i = 0; i < pairs.length; i += 2) {
			if (pairs[i + 1] instanceof byte[])
				values.put((String) pairs[i], (byte[]) pairs[i + 1]);
			else
				values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
		}
		return values;
	}

	private static List<JSONObject> readAll(BatchCursorReader loader) throws Exception {
		List<JSONObject> records = new ArrayList<JSONObject>();
		while (!loader.isFinished())
			records.addAll(loader.readBatch());
		return records;
	}

	/** As RestoreManager does: start clears the type's rows, then each record is added. */
	private static void restore(RestoreBatcher task, List<JSONObject> records) throws Exception {
		task.start(records.size());
		for (JSONObject record : records)
			task.add(record);
	}

	/** The column of the oldest row. */
	private Cursor oldest(Uri uri, String column) {
		Cursor cursor = resolver.query(uri, new String[] { column }, null, null, "date");
		cursor.moveToFirst();
		return cursor;
	}

	@Test
	public void smsCallLogBookmarksAndSettingsGoToJsonAndAreRestored() throws Exception {
		resolver.insert(Constants.smsUri, values("address", "5552", "date", 2000, "body", "later", "type", 2, "read", 1));
		resolver.insert(Constants.smsUri, values("address", "5551", "date", 1000, "body", "hello", "type", 1, "read", 0));
		resolver.insert(CallLog.Calls.CONTENT_URI, values("name", "Ann", "number", "5551", "date", 3000,
				"duration", 60, "new", 1, "type", 2));
		resolver.insert(Constants.bookmarkUri, values("title", "Home", "url", "http://a/", "bookmark", 1,
				"favicon", new byte[] { 1, 2, 3 }, "visits", 4, "created", 5, "date", 6, "user_entered", 0));
		resolver.insert(Constants.systemSettingsUri, values("name", "screen_brightness", "value", "50"));
		resolver.insert(Constants.systemSettingsUri, values("name", "not_on_this_phone", "value", "1"));
		Settings.System.putString(resolver, "screen_brightness", "100");

		List<JSONObject> sms = readAll(new SmsCursorLoader(context, new DataSpec("sms")));
		List<JSONObject> calls = readAll(new CallLogCursorLoader(context, new DataSpec("calllog")));
		List<JSONObject> bookmarks = readAll(new BookmarkCursorLoader(context, new DataSpec("bookmark")));
		List<JSONObject> settings = readAll(new ContactsCursorLoader(context, new DataSpec("settings")));
		assertEquals(Arrays.asList("hello", "later"),
				Arrays.asList(sms.get(0).getString("body"), sms.get(1).getString("body")));
		assertEquals(2, calls.get(0).getInt("type"));
		assertEquals("AQID", bookmarks.get(0).getString("favicon"));
		assertEquals(2, settings.size());

		resolver.insert(Constants.smsUri, values("address", "5553", "body", "not in the backup"));
		restore(new SmsSyncTask(context, new TypedProgressTracker("sms")), sms);
		restore(new CallLogSyncTask(context, new TypedProgressTracker("calllog")), calls);
		restore(new BookmarkSyncTask(context, new TypedProgressTracker("bookmark")), bookmarks);
		restore(new ContactsSyncTask(context, new TypedProgressTracker("settings")), settings);

		assertEquals(2, new SmsDao(context).getMessageCount());
		assertEquals("hello", oldest(Constants.smsUri, "body").getString(0));
		assertEquals("0", oldest(Constants.smsUri, "read").getString(0));
		assertEquals("Ann", oldest(CallLog.Calls.CONTENT_URI, "name").getString(0));
		assertEquals(1, CommonUtils.getBookmarkCount(context));
		assertArrayEquals(new byte[] { 1, 2, 3 }, oldest(Constants.bookmarkUri, "favicon").getBlob(0));
		assertEquals("50", Settings.System.getString(resolver, "screen_brightness"));
		assertNull(Settings.System.getString(resolver, "not_on_this_phone"));
	}

	@Test
	public void contactWithGroupAndSavedPhotoGoesToJsonAndIsRestored() throws Exception {
		PimContactSource store = new PimContactSource(context);
		ContactGroup group = new ContactGroup(-1, "Friends", null, null, 1, 1);
		store.addGroup(group);
		Contact contact = new Contact();
		contact.setName(new Name(-1, "Ann Lee"));
		contact.setPhones(new ArrayList(Arrays.asList(new PhoneNumber(-1, "5551", 2, null, 1))));
		contact.setGroupMembers(new ArrayList(Arrays.asList(new GroupMembership(-1, group.getId(), -1))));
		store.addRawContact(contact);
		store.savePhoto(String.valueOf(contact.getId()), new byte[] { 9, 8, 7 });

		store.openGroupCursor();
		JSONObject groupJson = ((ContactGroup) store.readGroups(25).get(0)).toJson();
		store.openRawContactCursor();
		JSONObject contactJson = ((Contact) store.readRawContacts(25).get(0)).toJson();
		store.closeGroupCursor();
		store.closeRawContactCursor();
		assertEquals("Ann Lee", contactJson.getString("displayName"));
		assertEquals("5551", contactJson.getJSONArray("phones").getJSONObject(0).getString("number"));

		store.deleteAllRawContacts();
		store.deleteAllGroups();
		assertEquals(0, store.countRawContacts() + store.countGroups());
		store.addGroup((ContactGroup) new ContactGroup().fromJson(groupJson));
		store.addRawContact((Contact) new Contact().fromJson(contactJson));

		store.openRawContactCursor();
		Contact restored = (Contact) store.readRawContacts(25).get(0);
		store.closeRawContactCursor();
		assertEquals(1, store.countGroups());
		assertEquals("Ann Lee", restored.getName().getDisplayName());
		assertArrayEquals(new byte[] { 9, 8, 7 }, ((Photo) restored.getPhotos().get(0)).getData());
	}

	@Test
	public void smsToTwoJoinedNumbersIsSentToEach() {
		String to = new SmsDao(context).joinAddresses(new String[] { "5551", "5552" });
		assertTrue(SmsSendManager.getInstance(context).sendTextMessage(10, new byte[16], "id", -1, to, "hi", ""));
		ShadowSmsManager.TextSmsParams last = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("5552:hi", last.getDestinationAddress() + ":" + last.getText());
	}
}

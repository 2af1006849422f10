package com.b.a.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.CallLog;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.provider.ContactsContract.RawContacts;
import android.provider.Settings;

import com.wd.backup.BackupRestoreTest;
import com.wd.backup.BackupRestoreTest.FakeProvider;
import com.wd.util.Constants;
import com.zentarel.manager.DataSources;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupEngineTest {
	private ContentResolver resolver;
	private BackupManager manager;
	private String path;
	/** The worker thread of each job that ended, paused or was stopped. */
	private final BlockingQueue<Thread> ends = new LinkedBlockingQueue<Thread>();
	private volatile boolean pauseNext;
	private volatile boolean cancelNext;

	@Before
	public void seedProviders() {
		resolver = RuntimeEnvironment.getApplication().getContentResolver();
		for (String authority : new String[] { "com.android.contacts", "sms", "call_log", "browser", "settings" })
			Robolectric.buildContentProvider(FakeProvider.class).create(authority);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		path = Environment.getExternalStorageDirectory() + "/backup/b1";

		long group = insert(Groups.CONTENT_URI, "_id", 7, "title", "Friends");
		long contact = insert(RawContacts.CONTENT_URI, "starred", 1);
		insert(Data.CONTENT_URI, "raw_contact_id", contact, "mimetype", StructuredName.CONTENT_ITEM_TYPE,
				"data1", "Ann Lee");
		insert(Data.CONTENT_URI, "raw_contact_id", contact, "mimetype", GroupMembership.CONTENT_ITEM_TYPE,
				"data1", group);
		insert(Constants.smsUri, "address", "5551", "date", 1000, "body", "hello", "type", 1, "read", 0);
		insert(Constants.smsUri, "address", "5552", "date", 2000, "body", "later", "type", 2, "read", 1);
		insert(CallLog.Calls.CONTENT_URI, "name", "Ann", "number", "5551", "date", 3000, "duration", 60, "type", 3);
		insert(Constants.bookmarkUri, "title", "Home", "url", "http://a/", "bookmark", 1, "favicon", new byte[] { 1, 2 });
		insert(Constants.systemSettingsUri, "name", "screen_brightness", "value", "50");
		Settings.System.putString(resolver, "screen_brightness", "50");

		manager = (BackupManager) new DataSources(RuntimeEnvironment.getApplication()).getManager(11);
		manager.setListener(new BackupListener() {
			public void onProgressUpdate(BackupProgress progress) {
				if (pauseNext || cancelNext) {
					if (pauseNext)
						manager.stop();
					else
						manager.cancel();
					pauseNext = cancelNext = false;
					ends.add(Thread.currentThread());
				}
			}

			public void onFinished(BackupProgress progress) {
				ends.add(Thread.currentThread());
			}

			public void onStateChanged(BackupProgress progress) {
				if (progress.getState() == JobState.FINISHED)
					ends.add(Thread.currentThread());
			}
		});
	}

	private long insert(Uri uri, Object... pairs) {
		return Long.parseLong(resolver.insert(uri, BackupRestoreTest.values(pairs)).getLastPathSegment());
	}

	/** Waits until the job's worker thread has returned. */
	private JobState awaitEnd() throws InterruptedException {
		ends.poll(30, TimeUnit.SECONDS).join(30000);
		return manager.getState();
	}

	private List<String> rows(Uri uri, String column) {
		List<String> values = new ArrayList<String>();
		Cursor cursor = resolver.query(uri, new String[] { column }, null, null, "_id");
		while (cursor.moveToNext())
			values.add(cursor.getString(0));
		cursor.close();
		return values;
	}

	private String data(String mimetype) {
		Cursor cursor = resolver.query(Data.CONTENT_URI, new String[] { "data1" }, "mimetype=?",
				new String[] { mimetype }, null);
		cursor.moveToFirst();
		String value = cursor.getString(0);
		cursor.close();
		return value;
	}

	private List<Integer> counts(BackupData summary) {
		List<Integer> counts = new ArrayList<Integer>();
		for (BackupItem item : summary.getItemsList())
			if (item.getKind() != ContactType.APP)
				counts.add(item.getSize());
		return counts;
	}

	@Test
	public void backupArchiveCountsAndRestoreIntoEmptiedProviders() throws Exception {
		manager.startBackup(manager.buildSummary(), path);
		assertEquals(JobState.FINISHED, awaitEnd());
		// groups, contacts, call log, SMS, bookmarks, settings
		BackupData summary = manager.readSummary(path);
		assertEquals(Arrays.asList(1, 1, 1, 2, 1, 1), counts(summary));

		for (Uri uri : new Uri[] { Groups.CONTENT_URI, RawContacts.CONTENT_URI, Data.CONTENT_URI, Constants.smsUri,
				CallLog.Calls.CONTENT_URI, Constants.bookmarkUri })
			resolver.delete(uri, null, null);
		Settings.System.putString(resolver, "screen_brightness", "1");
		manager.startBackup(summary, path);
		assertEquals(JobState.FINISHED, awaitEnd());

		assertEquals(Arrays.asList("hello", "later"), rows(Constants.smsUri, "body"));
		assertEquals("[0, 1]", rows(Constants.smsUri, "read").toString());
		assertEquals("[5551]", rows(CallLog.Calls.CONTENT_URI, "number").toString());
		assertEquals("[3]", rows(CallLog.Calls.CONTENT_URI, "type").toString());
		Cursor favicon = resolver.query(Constants.bookmarkUri, new String[] { "favicon" }, "title='Home'", null, null);
		favicon.moveToFirst();
		assertArrayEquals(new byte[] { 1, 2 }, favicon.getBlob(0));
		favicon.close();
		assertEquals("50", Settings.System.getString(resolver, "screen_brightness"));
		assertEquals("[Friends]", rows(Groups.CONTENT_URI, "title").toString());
		assertEquals("[1]", rows(RawContacts.CONTENT_URI, "starred").toString());
		// The membership points at the restored group's new id, not the backed-up group's 7.
		String groupId = String.valueOf(rows(Groups.CONTENT_URI, "_id").get(0));
		assertFalse("7".equals(groupId));
		assertEquals(groupId, data(GroupMembership.CONTENT_ITEM_TYPE));
		assertEquals("Ann Lee", data(StructuredName.CONTENT_ITEM_TYPE));
	}

	@Test
	public void pausedJobResumesAndCancelledJobLeavesNoArchive() throws Exception {
		pauseNext = true;
		manager.startBackup(manager.buildSummary(), path);
		assertEquals(JobState.PAUSED, awaitEnd());
		assertFalse(new File(path).exists());
		manager.resume();
		assertEquals(JobState.FINISHED, awaitEnd());
		assertEquals(Arrays.asList(1, 1, 1, 2, 1, 1), counts(manager.readSummary(path)));

		String cancelled = path + "c";
		cancelNext = true;
		manager.startBackup(manager.buildSummary(), cancelled);
		assertEquals(JobState.STOPPED, awaitEnd());
		for (String file : new String[] { cancelled, cancelled + ".progress", cancelled + "_Dir" })
			assertFalse(file, new File(file).exists());
	}
}

/*
 * Reads a phone's groups, contacts, SMS messages and calendars through content providers and
 * writes them to a single private file as one JSON object per line, with a description line first.
 * Restore reads that file back, and each line's "wdtype" chooses which backup helper from
 * BackupFactory receives it. Groups are backed up before contacts, so restored groups get new ids
 * before any contact that refers to them; group_map holds the old-to-new id pairs between the two.
 * The class also counts rows and estimates data size for a type mask, sends progress messages to
 * one registered Handler, and schedules a repeating alarm that starts AutoBackupService.
 */
package com.wd.tools.backup.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Calendar;
import android.provider.ContactsContract;
import android.provider.Telephony;

import com.wd.tools.backup.model.BackupFactory;
import com.wd.tools.backup.model.BackupIterator;
import com.wd.tools.backup.model.CalendarBackup;
import com.wd.tools.backup.model.ContactBackup;
import com.wd.tools.backup.model.GroupBackup;
import com.wd.tools.backup.model.SmsBackup;
import com.wd.tools.backup.preference.AutoBackupPreference;
import com.wd.tools.backup.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackupManager {
	/**
	 * Each type is one bit, so callers OR them into a mask such as BACKUP_SMS|BACKUP_CALENDARS
	 * (value 9); BACKUP_ALL covers only the four public bits, not the three private SNS bits.
	 */
	public static final int BACKUP_SMS = 1;
	public static final int BACKUP_CONTACTS = 1 << 1;
	public static final int BACKUP_GROUPS = 1 << 2;
	public static final int BACKUP_CALENDARS = 1 << 3;
	private static final int BACKUP_SNS_ACCOUNTS = 1 << 4;
	private static final int BACKUP_SNS_FRIENDS = 1 << 5;
	private static final int BACKUP_SNS_RELATION = 1 << 6;
	public static final int BACKUP_ALL = BACKUP_SMS|BACKUP_CONTACTS|BACKUP_GROUPS|BACKUP_CALENDARS;

	// in the app's own files folder, which other apps cannot read
	private static final String sTempFileName = "lastbackup";
	
	/**
	 * Shared instance; only set once a non-null Context has been passed to getInstance.
	 */
	private static BackupManager _INSTANCE = null;
	
	private Context mContext;
	private Handler mHandler;
	/**
	 * Copied into Message.what for every progress message, so the listener can tell these messages
	 * apart from its other traffic.
	 */
	private int mWhat;
	
	// maps group ids from the backup file to the ids of the restored groups
	private HashMap<Long, Long> group_map = new HashMap<Long, Long>();

	public static BackupManager getInstance(Context c) {
		// Once an instance exists, later Context arguments are ignored and the first one stays in
		// use.
		if (_INSTANCE != null) {
			return _INSTANCE;
		}
		
		if (c == null) {
			// With a null Context and no cached instance, the caller gets a new, uncached object
			// whose context is null, so any provider or file call on it would fail.
			return new BackupManager(c);
		}
		
		_INSTANCE = new BackupManager(c);
		return _INSTANCE;
	}
	
	private BackupManager(Context c) {
		mContext = c;
	}
	
	/**
	 * Returns -1 only when the file cannot be opened; otherwise it returns the total number of
	 * records written, not counting the description line. Opening a FileOutputStream truncates the
	 * previous backup, so each run replaces the file completely.
	 */
	public int backup(int type) {
		File f;
		FileOutputStream ostream;
		int items = 0;

		try {
			f = getCacheFile();
			ostream = new FileOutputStream(f);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}

		// If the description line cannot be built or written, the error is printed and the data
		// records are still written.
		try {
			backup_description(ostream, type);
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// Groups are written whenever contacts are requested, even without BACKUP_GROUPS, so that
		// contacts' group references can be remapped on restore.
		if ((type & (BACKUP_CONTACTS|BACKUP_GROUPS)) != 0) {
			items += backup_group(ostream);
		}
		if ((type&BACKUP_CONTACTS) == BACKUP_CONTACTS) {
			items += backup_contacts(ostream);
		}
		if ((type&BACKUP_SMS) == BACKUP_SMS) {
			items += backup_smss(ostream);
		}
		if ((type&BACKUP_CALENDARS) == BACKUP_CALENDARS) {
			items += backup_calendar(ostream);
		}

		try {
			ostream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return items;
	}

	/**
	 * Writes each non-null group record tagged "group" and reports the running count after every
	 * record. An exception ends the loop early, and the count written so far is still returned.
	 * The three methods that follow use the same pattern with their own tag and type flag.
	 */
	private int backup_group(OutputStream ostream) {
		GroupBackup gb = BackupFactory.getGroupBackup(mContext);
		BackupIterator<JSONObject> iter;
		JSONObject obj;
		int items = 0;

		try {
			iter = gb.iterator();

			while (iter.hasNext()) {
				obj = iter.next();
				if (obj != null) {
					obj.put("wdtype", "group");
					ostream.write(obj.toString().getBytes());
					ostream.write('\n');
					items++;
					noticeBackup(BACKUP_GROUPS, items);
				}
			}
			return items;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return items;
	}

	private int backup_contacts(OutputStream os) {
		ContactBackup cb = BackupFactory.getContactBackup(mContext);
		BackupIterator<JSONObject> iter;
		JSONObject obj;
		int items = 0;

		try {
			iter = cb.iterator();

			while (iter.hasNext()) {
				obj = iter.next();

				if (obj != null) {
					obj.put("wdtype", "contact");
					os.write(obj.toString().getBytes());
					os.write('\n');
					items++;
					noticeBackup(BACKUP_CONTACTS, items);
				}
			}

			return items;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return items;
	}

	private int backup_smss(OutputStream ostream) {
		SmsBackup sb = BackupFactory.getSmsBackup(mContext);
		BackupIterator<JSONObject> iter;
		JSONObject obj;
		int items = 0;

		try {
			iter = sb.iterator();

			while (iter.hasNext()) {
				obj = iter.next();

				if (obj != null) {
					obj.put("wdtype", "message");
					ostream.write(obj.toString().getBytes());
					ostream.write('\n');
					items++;
					noticeBackup(BACKUP_SMS, items);
				}
			}

			return items;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return items;
	}

	private int backup_calendar(OutputStream ostream) {
		CalendarBackup cb = BackupFactory.getCalendarBackup(mContext);
		BackupIterator<JSONObject> iter;
		JSONObject obj;
		int items = 0;

		try {
			iter = cb.iterator();

			while (iter.hasNext()) {
				obj = iter.next();

				if (obj != null) {
					obj.put("wdtype", "calendar");
					ostream.write(obj.toString().getBytes());
					ostream.write('\n');
					items++;
					noticeBackup(BACKUP_CALENDARS, items);
				}
			}

			return items;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return items;
	}

	/**
	 * 创建在备份文件系统头部的描述信息
	 */
	private void backup_description(OutputStream ostream, int type)
			throws IOException, JSONException {
		// The counts here are taken with separate queries before the records are written, so they
		// can differ from what the iterators actually produce.
		JSONObject jobj = new JSONObject();

		jobj.put("wdtype", "description");
		jobj.put("index", 0);
		jobj.put("mark", "");
		jobj.put("version", Build.VERSION.RELEASE);
		if ((type & (BACKUP_GROUPS|BACKUP_CONTACTS)) != 0) {
			// Counts every group row, while contactSize counts only raw contacts with deleted=0.
			jobj.put("groupSize",
					getRowCount(ContactsContract.Groups.CONTENT_URI, null));
		}
		if ((type & BACKUP_CONTACTS) == BACKUP_CONTACTS) {
			jobj.put("contactSize",
					getRowCount(ContactsContract.RawContacts.CONTENT_URI, "deleted=0"));
		}
		if ((type & BACKUP_SMS) == BACKUP_SMS) {
			jobj.put("messageSize", getRowCount(
					Telephony.Sms.CONTENT_URI, null));
		}
		if ((type & BACKUP_CALENDARS) == BACKUP_CALENDARS) {
			jobj.put("calendarSize",
					getRowCount(Calendar.Calendars.CONTENT_URI, null));
		}
		// Always zero, because this class writes no application or setting records.
		jobj.put("applicationSize", 0);
		jobj.put("settingSize", 0);

		ostream.write(jobj.toString().getBytes());
		ostream.write('\n');
	}

	public int getRowCount(Uri content_uri, String selection) {
		ContentResolver cr = mContext.getContentResolver();
		// Projects only "_id", since only the number of rows is needed; a null cursor gives 0.
		Cursor c = cr.query(content_uri, new String[] { "_id" },
				selection, null, null);
		if (c != null) {
			int len = c.getCount();
			c.close();
			return len;
		}
		return 0;
	}

	/**
	 * Lines with an unknown or unselected "wdtype", including the leading description line, are
	 * skipped. A line that is not valid JSON is printed and skipped without stopping the restore.
	 * An IOException while reading closes the file and propagates, so onRestoreFinished is not
	 * called.
	 */
	public void restore(int type) throws IOException, NullPointerException {
		BufferedReader reader = new BufferedReader(new FileReader(
				getCacheFile()));
		String line;
		JSONObject obj;
		String key;

		try {
			if (reader != null) {
				prepare_to_restore(type);
			}
			while ((line = reader.readLine()) != null) {
				LogUtil.log(line);
	
				try {
					obj = new JSONObject(line);
					if (obj.has("wdtype")) {
						key = obj.getString("wdtype");

						if ("contact".equals(key)
								&& (type & BACKUP_CONTACTS) == BACKUP_CONTACTS) {
							// Only rewrites group ids when at least one group was restored earlier
							// in this file or in an earlier call.
							if (group_map.size() > 0) {
								map_group_id(obj);
							}
							BackupFactory.getContactBackup(mContext).restore(obj);
						} else if ("group".equals(key)
								&& (type & (BACKUP_CONTACTS | BACKUP_GROUPS)) != 0) {
							// The old id is read before the record is passed on, and the new id
							// comes from the last path segment of the returned Uri.
							long old_id = -1, new_id;

							if (obj.has("id")) {
								old_id = obj.getLong("id");
							}

							Uri u = restore_groups(obj);

							new_id = ContentUris.parseId(u);

							if (old_id != -1) {
								group_map.put(old_id, new_id);
							}
						} else if ("message".equals(key)
								&& (type & BACKUP_SMS) == BACKUP_SMS) {
							restore_smss(obj);
						} else if ("calendar".equals(key)
								&& (type & BACKUP_CALENDARS) == BACKUP_CALENDARS) {
							restore_calendar(obj);
						}
					}
					System.gc();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} finally {
			reader.close();
		}
		// Runs only after the whole file has been read and closed.
		onRestoreFinished(type);
	}
	
	/**
	 * Groups get onRestoreStarted only when the BACKUP_GROUPS bit is set, even though restore also
	 * restores group lines when only BACKUP_CONTACTS is set.
	 */
	public void prepare_to_restore(int type) {
		if ((type & BACKUP_CONTACTS) == BACKUP_CONTACTS) {
			BackupFactory.getContactBackup(mContext).onRestoreStarted();
		}
		if ((type & BACKUP_GROUPS) == BACKUP_GROUPS) {
			BackupFactory.getGroupBackup(mContext).onRestoreStarted();
		}
		if ((type & BACKUP_CALENDARS) == BACKUP_CALENDARS) {
			BackupFactory.getCalendarBackup(mContext).onRestoreStarted();
		}
		if ((type & BACKUP_SMS) == BACKUP_SMS) {
			BackupFactory.getSmsBackup(mContext).onRestoreStarted();
		}
	}

	private void onRestoreFinished(int type) {
		if ((type & BACKUP_GROUPS) == BACKUP_GROUPS) {
			BackupFactory.getGroupBackup(mContext).onRestoreFinished();
		}
		if ((type & BACKUP_CONTACTS) == BACKUP_CONTACTS) {
			BackupFactory.getContactBackup(mContext).onRestoreFinished();
		}
		if ((type & BACKUP_CALENDARS) == BACKUP_CALENDARS) {
			BackupFactory.getCalendarBackup(mContext).onRestoreFinished();
		}
		if ((type & BACKUP_SMS) == BACKUP_SMS) {
			BackupFactory.getSmsBackup(mContext).onRestoreFinished();
		}
	}

	/**
	 * Restores one group and records its old-to-new id mapping, so contacts restored later through
	 * restore_contact point at the new group. A record without "id" is restored but not mapped.
	 */
	public Uri restore_groups(JSONObject obj) throws JSONException {
		long old_id = -1, new_id;

		if (obj != null && obj.has("id")) {
			old_id = obj.getLong("id");
		}

		Uri u = BackupFactory.getGroupBackup(mContext).restore(obj);
		new_id = ContentUris.parseId(u);
		if (old_id != -1) {
			group_map.put(old_id, new_id);
		}

		return u;
	}

	/**
	 * Before handing the contact on, rewrites the contact's group ids using the mapping built by
	 * the group restores.
	 */
	public Uri restore_contact(JSONObject obj) throws JSONException {
		if (obj != null && group_map.size() > 0) {
			map_group_id(obj);
		}
		return BackupFactory.getContactBackup(mContext).restore(obj);
	}

	/**
	 * Rewrites each "groupID" in the "groupMember" array in place. For example, a group saved with
	 * id 5 and restored as id 12 maps 5 to 12, so {"groupID":5} becomes {"groupID":12}. Ids with
	 * no mapping are left unchanged, and a contact without "groupMember" is not touched.
	 */
	private void map_group_id(JSONObject j) throws JSONException {
		JSONArray ja_group;
		if (j.has("groupMember")) {
			ja_group = j.getJSONArray("groupMember");

			if (ja_group != null && ja_group.length() > 0) {
				JSONObject obj;
				long group_id;

				for (int i = 0; i < ja_group.length(); i++) {
					obj = ja_group.getJSONObject(i);

					if (obj.has("groupID")) {
						group_id = obj
								.getLong("groupID");
						if (group_map.containsKey(group_id)) {
							obj.put(
									"groupID",
									group_map.get(group_id));
						}
					}
				}
			}
		}
	}

	public Uri restore_smss(JSONObject obj) throws JSONException {
		return BackupFactory.getSmsBackup(mContext).restore(obj);
	}

	public void restore_calendar(JSONObject obj) throws JSONException {
		BackupFactory.getCalendarBackup(mContext).restore(obj);
	}
	
	/**
	 * Keeps only one listener; a second call replaces the first Handler and its message code.
	 */
	public void registeBackupListener(int type, Handler h) {
		mHandler = h;
		mWhat = type;
	}

	/**
	 * arg1 carries the type flag being backed up and arg2 the running count for that type. Nothing
	 * is sent when no Handler is registered.
	 */
	private void noticeBackup(int type, int num) {
		if (mHandler != null) {
			Message msg = mHandler.obtainMessage();

			msg.what = mWhat;
			msg.arg1 = type;
			msg.arg2 = num;
			msg.sendToTarget();
		}
	}
	
	/**
	 * The same file is used for backup and restore; it is created empty if missing, so restore on
	 * a new install reads no lines instead of failing to open.
	 */
	public File getCacheFile() throws IOException {
		File f = new File(mContext.getFilesDir(), sTempFileName);
		if (!f.exists()) {
			f.createNewFile();
		}
		
		return f;
	}
	
	public void scheduleAutoBackup(long nextTime) {
		AutoBackupPreference ap = AutoBackupPreference.getInstance(mContext);

		AlarmManager am = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);
		// RTC alarms do not wake the device, so a backup that falls due during sleep runs when the
		// device next wakes. The first run is at nextTime, then one run per interval from
		// AutoBackupPreference.
		am.setRepeating(AlarmManager.RTC, nextTime,
				ap.getAutoBackupInterval(), getAutoBackupOperation(mContext));
	}
	
	public void scheduleAutoBackup() {
		AutoBackupPreference ap = AutoBackupPreference.getInstance(mContext);
		AlarmManager am = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);
		// Same as the overload above, but the first run is one interval from now.
		am.setRepeating(AlarmManager.RTC,
				System.currentTimeMillis() + ap.getAutoBackupInterval(),
				ap.getAutoBackupInterval(), getAutoBackupOperation(mContext));
	}

	public void cancelAutoBackup() {
		AlarmManager alarm = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);

		// The cancel matches because getAutoBackupOperation builds an equal Intent with the same
		// request code 0.
		alarm.cancel(getAutoBackupOperation(mContext));
	}

	private static PendingIntent getAutoBackupOperation(Context context) {
		Intent intent = new Intent(context, AutoBackupService.class);

		PendingIntent pi = PendingIntent.getService(context, 0, intent,
				0);
		return pi;
	}
	
	/**
	 * Sums the row counts of the selected types; groups and raw contacts count only rows with
	 * deleted=0.
	 */
	public int getMaxBackupColumns(int type) {
		ContentResolver cr = mContext.getContentResolver();
		Cursor c;
		int col = 0;
		
		if ((type & BACKUP_GROUPS) == BACKUP_GROUPS) {
			c = cr.query(ContactsContract.Groups.CONTENT_URI, new String[]{"_id"}, "deleted=0", null, null);
			if (c != null) {
				col += c.getCount();
				c.close();
			}
		}
		if ((type & BACKUP_SMS) == BACKUP_SMS) {
			c = cr.query(Telephony.Sms.CONTENT_URI, new String[]{"_id"}, null, null, null);
			if (c != null) {
				col += c.getCount();
				c.close();
			}
		}
		if ((type & BACKUP_CONTACTS) == BACKUP_CONTACTS) {
			c = cr.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"}, "deleted=0", null, null);
			if (c != null) {
				col += c.getCount();
				c.close();
			}
		}
		if ((type & BACKUP_CALENDARS) == BACKUP_CALENDARS) {
			c = cr.query(Calendar.Calendars.CONTENT_URI, new String[]{"_id"}, null, null, null);
			if (c != null) {
				col += c.getCount();
				c.close();
			}
		}
		
		return col;
	}
	
	/**
	 * Adds the per-type size estimates; the result is in bytes on the scale used by
	 * guessDatabaseraffic.
	 */
	public long guessTraffic(int type) {
		long traffic = 0;
		
		if ((type & BACKUP_GROUPS) == BACKUP_GROUPS) {
			traffic += guessGroupTraffic();
		}
		if ((type & BACKUP_CONTACTS) == BACKUP_CONTACTS) {
			traffic += guessContactTraffic();
		}
		if ((type & BACKUP_SMS) == BACKUP_SMS) {
			traffic += guessSmsTraffic();
		}
		if ((type & BACKUP_CALENDARS) == BACKUP_CALENDARS) {
			traffic += guessCalendarTraffic();
		}
		
		return traffic;
	}
	
	private long guessGroupTraffic() {
		return guessDatabaseraffic(ContactsContract.Groups.CONTENT_URI);
	}
	
	private long guessContactTraffic() {
		return guessDatabaseraffic(ContactsContract.RawContacts.CONTENT_URI);
	}
	
	private long guessSmsTraffic() {
		return guessDatabaseraffic(Telephony.Sms.CONTENT_URI);
	}
	
	private long guessCalendarTraffic() {
		return guessDatabaseraffic(Calendar.Calendars.CONTENT_URI);
	}
	
	// estimates the size of a table from its first row times the row count
	private long guessDatabaseraffic(Uri u) {
		// Queries every column so that the sampled row shows the full width of a row.
		Cursor c = mContext.getContentResolver().query(u, null, null, null, null);
		long traffic = 0;
		
		if (c != null) {
			int max_col = c.getColumnCount();
			int max_row = c.getCount();
			String text;
			
			// Only the first row is sampled; an empty table leaves traffic at 0, and multiplying
			// by zero rows keeps it at 0.
			if (c.moveToFirst()) {
				for (int i = 0; i < max_col; i++) {
					text = c.getString(i);
					// Each column adds 12, plus 2 per character of its text. For example, three
					// columns holding "ab", null and "hello" give 36 + 4 + 10 = 50, and 100 rows
					// give 5000.
					traffic += 12;
					if (text != null) {
						traffic += (text.length()<<1);
					}
				}
			}
			traffic *= max_row;
			c.close();
		}
		
		return traffic;
	}
}

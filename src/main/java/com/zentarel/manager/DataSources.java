package com.zentarel.manager;

import android.content.Context;

import com.b.a.backup.BackupManager;
import com.b.a.backup.BackupSummary;

/**
 * The stores of the phone's data, one per slot, made on first use: 1 contacts and groups
 * (ContactStore), 2 call log (CallLogStore), 3 SMS (SmsManager2), 4 bookmarks (BookmarkManager),
 * 5 settings (SettingStore); and the backup job, BackupManager, under its id 11.
 */
public class DataSources {
	private Context context;
	private Object[] stores = new Object[6];
	private BackupManager backupManager;

	public DataSources(Context context) {
		this.context = context;
	}

	/** null for a slot outside 1 to 5. */
	public synchronized Object get(int slot) {
		if (slot < 1 || slot >= stores.length) {
			return null;
		}
		if (stores[slot] == null) {
			switch (slot) {
			case 1:
				stores[slot] = new ContactStore(context);
				break;
			case 2:
				stores[slot] = new CallLogStore(context);
				break;
			case 3:
				stores[slot] = new SmsManager2(context);
				break;
			case 4:
				stores[slot] = new BookmarkManager(context);
				break;
			default:
				stores[slot] = new SettingStore(context);
				break;
			}
		}
		return stores[slot];
	}

	public Object getSource(int slot) {
		return get(slot);
	}

	public Object getStore(int slot) {
		return get(slot);
	}

	/** The one BackupManager for id 11, null for any other id. */
	public synchronized AbstractBackupTask getManager(int id) {
		if (backupManager == null) {
			backupManager = new BackupManager(context, this);
		}
		return backupManager.getId() == id ? backupManager : null;
	}

	/** Gives each store the count of its records in the archive being restored. */
	public void setRestoreCounts(BackupSummary summary) {
		((ContactStore) get(1)).setRestoreCounts(summary.getContactCount(), summary.getContactGroupCount());
		((CallLogStore) get(2)).setRestoreCount(summary.getCallLogCount());
		((SmsManager2) get(3)).setRestoreCount(summary.getSmsCount());
		((BookmarkManager) get(4)).setRestoreCount(summary.getBookmarkCount());
	}
}

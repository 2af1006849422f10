package com.b.a.backup;

import android.content.Context;

import com.zentarel.manager.AbstractBackupTask;
import com.zentarel.manager.BookmarkManager;
import com.zentarel.manager.CallLogStore;
import com.zentarel.manager.ContactStore;
import com.zentarel.manager.DataSources;
import com.zentarel.manager.SettingStore;
import com.zentarel.manager.SmsManager2;
import com.cyberio.util.FileUtils;
import com.cyberio.util.FileUtils2;
import com.wd.media.application.AppManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A backup at path P uses the files P.progress, P.hashmap and P.properties and the directory
 * P_Dir/.
 */
public class BackupManager extends AbstractBackupTask {

	private static final String CONTACT_GROUPS_DIR_NAME = "contactgroups";
	private static final String CALL_LOGS_DIR_NAME = "calllogs";
	private static final String SMS_DIR_NAME = "smss";
	private static final String BOOKMARKS_DIR_NAME = "bookmarks";
	private static final String SETTINGS_DIR_NAME = "settings";
	private static final String STARRED_GROUP_NAME = "Starred in Android";
	public static final String PROGRESS_SUFFIX = ".progress";
	public static final String HASHMAP_SUFFIX = ".hashmap";
	public static final String PROPERTIES_SUFFIX = ".properties";
	private static final String DATA_DIR_SUFFIX = "_Dir/";
	private static final String PROTOS_DIR_NAME = "protos/";
	private static final String CONTACTS_DIR_NAME ="contacts";
	BackupListener listener;
	String backupPath;

	private BackupServiceManager worker;
	DataSources dataSources;

	public BackupManager(Context context, DataSources dataSources) {
		super(11, context);
		this.dataSources = dataSources;
		worker = new BackupServiceManager(this);
	}

	/**
	 * Returns READY while the worker has no progress snapshot.
	 */
	public JobState getState() {
		JobState state = JobState.READY;
		BackupProgress progress = worker.getSnapshot();
		if (progress != null) {
			state = progress.getState();
		}

		return state;
	}

	public void setListener(BackupListener listener) {
		this.listener = listener;
	}

	/**
	 * For example, backupPath "/sd/b1" and type "calls" give "/sd/b1_Dir/calls". backupPath must
	 * be set first, or the path starts with "null". A failed mkdirs is ignored and the path is
	 * still returned.
	 */
	final String getOrCreateDir(String type) {
		String result = backupPath + DATA_DIR_SUFFIX + type;
		File dir = new File(result);
		if(!dir.exists()){
			dir.mkdirs();
		}
		
		return  result ;
	}

	/**
	 * The empty type yields the data directory itself with a trailing slash, for example
	 * "/sd/b1_Dir/".
	 */
	final String getBackupDir() {
		return getOrCreateDir("");
	}

	public void startBackup(BackupData summary, String backupPath)
			throws IOException {
		// A null summary returns without changing backupPath or starting anything.
		if (summary == null) {
			return;
		}
		// Set before the worker starts so that getOrCreateDir builds paths under this backup.
		this.backupPath = backupPath;
		
		worker.begin(summary);
		worker.start();
		// Each start runs the worker on a new thread, and the call returns without waiting for it.
		Thread thread = new Thread(worker);
		thread.start();
	}

	public void startRestore(String backUpPath) throws IOException {
		backupPath = backUpPath;
		// A missing or unreadable progress file throws here, before the worker is touched.
		// backupPath has already changed by this point.
		BackupProgress progress = readProgress(backupPath);
        try{ 
        	DataInputStream is = new DataInputStream(new FileInputStream(backupPath+ HASHMAP_SUFFIX));
			IdMapping.getInstance().readFrom(is);
            is.close(); 
        }catch(IOException  e){ 
            // A failed id mapping read is only printed. The restore goes on with whatever
            // IdMapping already holds.
            e.printStackTrace(); 
        }
		worker.resumeFrom(progress);
		worker.start();
		Thread thread = new Thread(worker);
		thread.start();
	}

	public void cancel() {
		worker.stop();
	}

	/**
	 * The progress file must still exist here because it is read first. applyRestore(false) runs
	 * before any file is deleted.
	 */
	public void deleteBackup(String backupPath) throws IOException {
		BackupProgress progress = readProgress(backupPath);
		worker.resumeFrom(progress);
		worker.applyRestore(false);
		FileUtils.deleteFile(backupPath + PROGRESS_SUFFIX);
		FileUtils.deleteFile(backupPath + HASHMAP_SUFFIX);
		FileUtils.deleteRecursively(backupPath+ DATA_DIR_SUFFIX);
	}

	public List listBackups(String storage) {
		List items = new ArrayList();
		File dir = new File(storage);
		String name;
		if (dir.exists() && dir.isDirectory()) {
			for (File file : dir.listFiles()) {
				name = file.getName();
				if (file.isFile() && name.endsWith(PROGRESS_SUFFIX)) {
					try {
						InputStream stream = new FileInputStream(file);
						// only files that parse as progress records are listed
						BackupProgress.parseDelimitedFrom(stream);
						// For example, "b1.progress" becomes "b1".
						name = name.substring(0, name.indexOf(PROGRESS_SUFFIX));
						items.add(name);
					} catch (IOException e) {
						e.printStackTrace();
					}

				}

			}

		}
		return items;
	}

	/**
	 * Pauses instead of cancelling. resume() then continues on a new thread.
	 */
	public void stop() {
		worker.pause();
	}

	public void resume() {
		worker.resume();
		Thread thread = new Thread(worker);
		thread.start();
	}

	/**
	 * Accepts the path with or without the suffix. Both "/sd/b1" and "/sd/b1.progress" read
	 * "/sd/b1.progress".
	 */
	public BackupProgress readProgress(String backupPath) throws IOException {
		String progressFile = backupPath;
		if (!progressFile.endsWith(PROGRESS_SUFFIX)) {
			progressFile = progressFile + PROGRESS_SUFFIX;
		}

		FileInputStream stream = new FileInputStream(progressFile);
		BackupProgress progress = BackupProgress.parseDelimitedFrom(stream);
		stream.close();

		return progress;
	}

	public BackupProgress getProgress() {
		return worker.getSnapshot();
	}

	/**
	 * Only counts present in the properties record become items, in the same order buildSummary
	 * uses.
	 */
	public BackupData readSummary(String backupPath) throws IOException {
		BackupDataBuilder builder = BackupData.newBuilder();

		builder.setOperation(OperationType.RESTORE);

		InputStream stream = FileUtils2.openInputStream(backupPath,PROPERTIES_SUFFIX);
		BackupSummary summary = BackupSummary.parseDelimitedFrom(stream);
		stream.close();

		if (summary.hasContactGroupCount()) {
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.CONTACTGROUP);
			item.setCount(summary.getContactGroupCount());
			builder.addItem(item.build());
		}

		if (summary.hasContactCount()) {
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.CONTACT);
			item.setCount(summary.getContactCount());
			builder.addItem(item.build());
		}

		if (summary.hasCallLogCount())
		{
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.CALLLOG);
			item.setCount(summary.getCallLogCount());
			builder.addItem(item.build());
		}

		if (summary.hasSmsCount())
		{
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.SMS);
			item.setCount(summary.getSmsCount());
			builder.addItem(item.build());
		}
		
		if (summary.hasBookmarkCount())
		{
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.BOOKMARK);
			item.setCount(summary.getBookmarkCount());
			builder.addItem(item.build());
		}
		
		if (summary.hasSettingCount())
		{
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.SETTING);
			item.setCount(summary.getSettingCount());
			builder.addItem(item.build());
		}

		if (summary.hasAppCount())
		{
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.APP);
			item.setCount(summary.getAppCount());
			builder.addItem(item.build());
		}
		
		return builder.build();
	}

	public BackupData buildSummary() {
		BackupDataBuilder builder = BackupData.newBuilder();

		builder.setOperation(OperationType.BACKUP);

		ContactStore contactStore = (ContactStore) dataSources.getSource(1);
		CallLogStore callLogStore = (CallLogStore) dataSources.getSource(2);
		SmsManager2 smsStore = (SmsManager2) dataSources.getSource(3);
		BookmarkManager bookmarkStore = (BookmarkManager) dataSources.getSource(4);
		SettingStore settingStore = (SettingStore) dataSources.getSource(5);
		// Each store reloads before its count is taken, so the summary reflects current data.
		contactStore.reload();
		callLogStore.reload();
		smsStore.reload();
		bookmarkStore.reload();
		settingStore.reload();
		
		if (contactStore != null) {
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.CONTACTGROUP);
			item.setCount(contactStore.getGroupCount());
			builder.addItem(item.build());

			BackupItemBuilder docItem = BackupItem.newBuilder();
			docItem.setType(ContactType.CONTACT);
			docItem.setCount(contactStore.getContactCount());
			builder.addItem(docItem.build());			 
		}

		if (callLogStore != null) {
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.CALLLOG);
			item.setCount(callLogStore.getCallLogCount());
			builder.addItem(item.build());
		}

		if (smsStore != null) {
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.SMS);
			item.setCount(smsStore.getMessageCount());
			builder.addItem(item.build());
		}

		if (bookmarkStore != null) {
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.BOOKMARK);
			item.setCount(bookmarkStore.getBookmarkCount());
			builder.addItem(item.build());
		}

		if (settingStore != null) {
			BackupItemBuilder item = BackupItem.newBuilder();
			item.setType(ContactType.SETTING);
			item.setCount(settingStore.getSettingCount());
			builder.addItem(item.build());
		}

		List apps =AppManager
				.getInstance(getContext()).getThirdPartyPackages();

		// The app item is always added, even when the package list is empty.
		BackupItemBuilder item = BackupItem.newBuilder();
		item.setType(ContactType.APP);
		item.setCount(apps.size());
		builder.addItem(item.build());
		
		return builder.build();
	}
}

package com.wd.backup;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.wd.backrestore.BackupDescription;
import com.wd.backup.app.AppListExporter;
import com.wd.backup.bookmark.BookmarkCursorLoader;
import com.wd.backup.model.JsonConvertible;
import com.wd.backup.calllog.CallLogCursorLoader;
import com.wd.backup.setting.ContactsCursorLoader;
import com.wd.backup.sms.SmsCursorLoader;
import com.wd.c.progress.ApplicationSpec;
import com.wd.c.progress.ContactSpec;
import com.wd.c.progress.DataSpec;
import com.wd.c.progress.ProgressListener;
import com.wd.core.restore.CommandResult;
import com.wd.core.server.tcp.TcpServer;
import com.wd.pim.PimException;
import com.wd.pim.PimManager;
import com.wd.pim.contacts.PimContactSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that drives a backup: 205 lists the types with their counts, 206 streams the chosen
 * types' records to the desktop (301 opens the file, 302 carries lines of JSON, 303 closes it) and
 * sends the app list with 215, 216 passes on the desktop's app progress.
 */
public class BackupManager {
	private static final int BATCH_SIZE = 25;

	private static BackupManager instance;
	private Context context;
	private TcpServer server;
	private BackupSpec spec = new BackupSpec();
	private ProgressListener progress;
	private AppListExporter appExporter;
	private String backupPath;

	private BackupManager(Context context, TcpServer server) {
		this.context = context;
		this.server = server;
	}

	/**
	 * Only the first call constructs; every call replaces the context and server.
	 */
	public static BackupManager getInstance(Context context, TcpServer server) {
		if (instance == null)
			instance = new BackupManager(context, server);
		instance.context = context;
		instance.server = server;
		return instance;
	}

	public BackupSpec getSpec() {
		return spec;
	}

	public TcpServer getServer() {
		return server;
	}

	/**
	 * Returns null for a command it does not serve.
	 */
	public CommandResult handleRequest(int cmd, String args) throws JSONException {
		if (cmd == 205) {
			spec = new BackupSpec();
			spec.loadItems(context);
			return new CommandResult(cmd, 0, spec.toJson().toString());
		} else if (cmd == 206) {
			spec = new BackupSpec();
			spec.fromJsonString(args);
			boolean withApps = backup();
			JSONObject json = new JSONObject();
			json.put("path", backupPath);
			// With apps the backup goes on until the desktop's app progress (216) is complete.
			return new CommandResult(withApps ? 217 : cmd, 0, json.toString());
		} else if (cmd == 216) {
			Log.d("[RESTORE]", "AppProgress");
			boolean done = appExporter.handleProgress(args);
			return new CommandResult(done ? 206 : 217, 0, "{}");
		}
		Log.e("[RESTORE]", "Error in backup!! Null send! Command number: " + cmd);
		return null;
	}

	/**
	 * Streams the description line, then each chosen type in spec order. Returns whether the
	 * apps were among them.
	 */
	private boolean backup() throws JSONException {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		backupPath = spec.getLocation().getLocalDir() + "/" + "示例备份" + "_"
				+ format.format(Calendar.getInstance().getTime()) + ".bak";
		sendFile(301, null);
		progress = new ProgressListener(this);
		writeDescription();

		boolean withApps = false;
		for (Iterator it = spec.getTypes().iterator(); it.hasNext();) {
			String type = (String) it.next();
			Log.d("[RESTORE]", "Now begin each item" + type);
			if (type.equals("contact")) {
				backupContacts();
			} else if (type.equals("sms")) {
				DataSpec dataSpec = newDataSpec(type);
				writeLoader(new SmsCursorLoader(context, dataSpec), "message");
			} else if (type.equals("calllog")) {
				DataSpec dataSpec = newDataSpec(type);
				writeLoader(new CallLogCursorLoader(context, dataSpec), "calllog");
			} else if (type.equals("bookmark")) {
				DataSpec dataSpec = newDataSpec(type);
				writeLoader(new BookmarkCursorLoader(context, dataSpec), "bookmark");
			} else if (type.equals("settings")) {
				DataSpec dataSpec = newDataSpec(type);
				writeLoader(new ContactsCursorLoader(context, dataSpec), "systemsettings");
			} else if (type.equals("app")) {
				withApps = true;
				ApplicationSpec appSpec = new ApplicationSpec();
				appSpec.setServer(server);
				appSpec.setSession(progress);
				appExporter = new AppListExporter(context, server, appSpec);
				server.sendJson(215, 0, appExporter.exportAppList());
			}
		}
		sendFile(303, null);
		return withApps;
	}

	private DataSpec newDataSpec(String module) {
		DataSpec dataSpec = new DataSpec(module);
		dataSpec.setServer(server);
		dataSpec.setSession(progress);
		return dataSpec;
	}

	/**
	 * The counts are taken from the device now, not from the desktop's request.
	 */
	private void writeDescription() throws JSONException {
		BackupDescription description = new BackupDescription();
		for (Iterator it = spec.getItems().iterator(); it.hasNext();) {
			RestoreItem item = ((RestoreItem) it.next()).loadCount(context);
			String type = item.getType();
			if (type.equals("contact")) {
				description.setContactSize(item.getCount());
				description.setGroupSize(item.getExtraCount());
			} else if (type.equals("sms")) {
				description.setMessageSize(item.getCount());
			} else if (type.equals("app")) {
				description.setApplicationSize(item.getCount());
			} else if (type.equals("calllog")) {
				description.setCalllogSize(item.getCount());
			} else if (type.equals("bookmark")) {
				description.setBookmarkSize(item.getCount());
			} else if (type.equals("settings")) {
				description.setSettingSize(item.getCount());
			}
		}
		description.setIndex(0);
		description.setMark("");
		description.setVersion(Build.VERSION.RELEASE);
		sendFile(302, description.pack().toString() + "\n");
	}

	private void writeLoader(BatchCursorReader loader, String wdtype) throws JSONException {
		try {
			while (!loader.isFinished()) {
				writeRecords(loader.readBatch(), wdtype);
			}
		} finally {
			loader.close();
		}
	}

	/**
	 * Groups first, so that a restore can map the contacts' memberships to the new group ids. A
	 * store that cannot be read stops the backup, and 206 is answered as failed.
	 */
	private void backupContacts() throws JSONException {
		PimContactSource store = PimManager.getInstance(context).getStore();
		ContactSpec contactSpec = new ContactSpec(store.countGroups(), store.countRawContacts());
		contactSpec.setServer(server);
		contactSpec.setSession(progress);
		try {
			store.openGroupCursor();
			List groups = store.readGroups(BATCH_SIZE);
			while (groups.size() > 0) {
				writeRecords(toJson(groups), "group");
				contactSpec.addFirstProgress(groups.size());
				groups = store.readGroups(BATCH_SIZE);
			}
			store.openRawContactCursor();
			List contacts = store.readRawContacts(BATCH_SIZE);
			while (contacts.size() > 0) {
				writeRecords(toJson(contacts), "contact");
				contactSpec.addSecondProgress(contacts.size());
				contacts = store.readRawContacts(BATCH_SIZE);
			}
		} catch (PimException e) {
			Log.e("[RESTORE]", "Contacts could not be read");
			throw new IllegalStateException("Contacts could not be read", e);
		} finally {
			store.closeGroupCursor();
			store.closeRawContactCursor();
		}
	}

	private ArrayList toJson(List records) throws JSONException {
		ArrayList result = new ArrayList();
		for (Iterator it = records.iterator(); it.hasNext();) {
			result.add(((JsonConvertible) it.next()).toJson());
		}
		return result;
	}

	/**
	 * One line per record, each tagged with its wdtype, sent as one 302. An empty batch sends
	 * nothing.
	 */
	private void writeRecords(ArrayList records, String wdtype) throws JSONException {
		if (records.isEmpty())
			return;
		StringBuilder sb = new StringBuilder();
		for (Iterator it = records.iterator(); it.hasNext();) {
			JSONObject json = (JSONObject) it.next();
			json.put("wdtype", wdtype);
			sb.append(json.toString()).append("\n");
		}
		sendFile(302, sb.toString());
	}

	/**
	 * 301 and 303 carry {"path": ...}; 302 carries the path, a newline and the data.
	 */
	private void sendFile(int code, String data) throws JSONException {
		if (data != null) {
			server.sendJson(code, 0, backupPath + "\n" + data);
		} else {
			JSONObject json = new JSONObject();
			json.put("path", backupPath);
			server.sendJson(code, 0, json.toString());
		}
	}
}

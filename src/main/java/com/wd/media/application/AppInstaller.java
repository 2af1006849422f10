package com.wd.media.application;

import android.content.Context;

import com.wd.core.datatable.IndexedTable;

/**
 * DataTable 803: row 0 holds one apk path a column; each is handed to the system installer.
 */
public class AppInstaller {

	public static void install(Context context, IndexedTable table) {
		AppManager manager = AppManager.getInstance(context);
		for (int i = 0; i < table.columnCount; i++) {
			String path = table.readString(0, i);
			if (path != null) {
				manager.installApk(path);
			}
		}
	}
}

package com.zentarel.manager;

import android.content.Context;

/**
 * A backup job that DataSources hands out by its id (DataSources.getManager).
 */
public abstract class AbstractBackupTask {
	private final int id;
	private final Context context;

	public AbstractBackupTask(int id, Context context) {
		this.id = id;
		this.context = context;
	}

	public int getId() {
		return id;
	}

	public Context getContext() {
		return context;
	}
}

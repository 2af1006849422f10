package com.b.a.backup;

/**
 * Receives the snapshots of a backup or restore job. BackupServiceManager reports each checkpoint
 * through onProgressUpdate, each start, pause, resume, stop and finish through onStateChanged, and
 * a job that ends in error through onFinished.
 */
public interface BackupListener {
	void onProgressUpdate(BackupProgress progress);

	void onFinished(BackupProgress progress);

	void onStateChanged(BackupProgress progress);
}

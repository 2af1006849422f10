/*
 * Reads rows from a subclass-supplied Cursor in batches of at most 25, turning each row into an
 * item through toItem and each item into a JSONObject. A caller repeats readBatch until isFinished
 * reports the cursor missing or closed, or calls close to stop early. Two counters drive the
 * listener, both measured against the total from getTotalCount: rows loaded give storage progress
 * and items converted give transfer progress.
 */
package com.wd.backup;

import android.content.Context;
import android.database.Cursor;

import com.wd.backup.progress.ProgressListener;
import com.wd.backup.model.JsonConvertible;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BatchCursorReader<T extends JsonConvertible> {
	private int loadedCount = 0;
	private int convertedCount = 0;
	private int totalCount = 0;

	protected Context context;
	private ProgressListener progressListener;

	private Cursor cursor;

	public BatchCursorReader(Context applicationContext,
			ProgressListener tracker) {
		context = applicationContext;
		progressListener = tracker;
		// Both abstract hooks are called from this constructor, so they run before any subclass
		// field initializer or subclass constructor body.
		totalCount = getTotalCount();
		loadedCount = 0;
		convertedCount = 0;
		cursor = queryCursor();
	}

	protected abstract Cursor queryCursor();

	protected abstract int getTotalCount();

	protected abstract T toItem(final Cursor cursor);

	public boolean isFinished() {
		if (cursor == null)
			return true;
		return cursor.isClosed();
	}

	public ArrayList readBatch() throws JSONException {
		ArrayList<JsonConvertible> result = new ArrayList<JsonConvertible>();

		try {
		if (cursor != null) {
			while (cursor.moveToNext()) {
				JsonConvertible item = toItem(cursor);
				result.add(item);
				// loadedCount carries across batches, so the listener sees a running count against
				// the whole total rather than a per-batch count.
				progressListener.onStorageProgress(totalCount, ++loadedCount);

				// read at most 25 rows per batch
				if (result.size() >= 25)
					break;
			}

			// A break at exactly 25 rows leaves the cursor on its last row, not after it. For
			// example, with 50 rows the first two calls return 25 each, and the third reads
			// nothing and only then closes. An empty cursor counts as after-last, so it closes on
			// the first call.
			if (cursor.isAfterLast())
				cursor.close();
		}

		ArrayList<JSONObject> jsons = new ArrayList<JSONObject>();
		for (JsonConvertible item : result) {
			jsons.add(item.toJson());
			progressListener.onTransferProgress(totalCount, ++convertedCount);
		}

		return jsons;
		} catch (JSONException e) {
			close();
			throw e;
		} catch (RuntimeException e) {
			close();
			throw e;
		}
	}

	/**
	 * Closes the cursor if it is still open, for callers that stop reading early.
	 */
	public void close() {
		if (cursor != null && !cursor.isClosed())
			cursor.close();
	}

}

/*
 * Collects parsed restore records and saves them in groups. add parses one JSON object through the
 * subclass's parseItem and queues it. The queue is flushed through Storable.save once it holds
 * BATCH_SIZE items or once the expected total has arrived. start must come first, since it sets
 * the total that add compares against. Transfer progress counts items added, and storage progress
 * counts items saved.
 */
package com.wd.backup;

import android.content.Context;
import android.util.Log;

import com.wd.c.progress.TypedProgressTracker;
import com.wd.backup.model.JsonRecord;
import com.wd.backup.model.Storable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RestoreBatcher<T extends JsonRecord> {
    protected Context context;
    private TypedProgressTracker progressListener;

    public static final int BATCH_SIZE = 10;
    private int total = 0;
    private int added = 0;
    private int flushedCount = 0;

    private ArrayList pending = new ArrayList();

    public RestoreBatcher(Context applicationContext, TypedProgressTracker tracker) {
        progressListener = tracker;
        context = applicationContext;
    }

    private void flush() throws JSONException {
        Log.d("[RESTORE]", "Flush cache size:\t" + pending.size());
        for (int i = 0; i < pending.size(); i++) {
            // Each item returned by parseItem must also implement Storable, or this cast throws
            // ClassCastException.
            JsonRecord item = (JsonRecord) pending.get(i);
            ((Storable) item).save(context);
            if (progressListener != null) {
                progressListener.onStorageProgress(total, ++flushedCount);
            }
        }

        // Clearing after saving means each flush covers only the items added since the previous
        // flush.
        pending.clear();
        System.gc();
    }

    protected abstract void onReset();

    public void start(int startTotal) {
        reset();
        total = startTotal;
    }

    public void setContext(Context applicationContext) {
        context = applicationContext;
    }

    public void setProgressListener(TypedProgressTracker tracker) {
        progressListener = tracker;
    }

    protected abstract T parseItem(JSONObject json) throws JSONException;

    public void reset() {
        total = 0;
        flushedCount = 0;
        added = 0;

        pending.clear();
        
        // The subclass hook runs after the counters and the queue are cleared.
        onReset();
    }

    public boolean add(JSONObject json) throws JSONException {
        JsonRecord item = parseItem(json);
        pending.add(item);

        if (progressListener != null)
            progressListener.onTransferProgress(total, ++added);

        // For example, with a total of 25 the queue is flushed after items 10, 20 and 25. With a
        // total of 0, as after reset without start, the first add flushes at once and returns
        // true.
        if (pending.size() >= BATCH_SIZE || added >= total) {
            flush();
        }

        return added >= total;
    }
}

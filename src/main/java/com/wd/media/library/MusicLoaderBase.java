/*
 * Base for loaders that read MediaStore and fill a JsonPlaylistStore. initialize stores the
 * context and a progress reporter tied to the server, then runLoad calls reset followed by the
 * subclass's loadItems. queryMedia is the shared query path, and reportProgress adds to a counter
 * shared by all loaders.
 */
package com.wd.media.library;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.wd.core.server.tcp.TcpServer;

public class MusicLoaderBase implements ScanCompletionCallback
{
    protected Context context;

    private JsonResultTask reporter;

    /**
     * Static, so every loader adds to one running total; initialize sets it back to 0.
     */
    protected static int progress = 0;

    private boolean reportEnabled = false;

    /**
     * Forwards progress only while reportEnabled is true and swallows any exception from the
     * reporter, so a reporting failure cannot abort a load.
     */
    private void report(int total, int done, String tag)
    {
        if (!reportEnabled)
            return;
        try
        {
            reporter.fetchResult(total, done, tag);
        }
        catch (Exception ex)
        {
        }
    }

    protected Cursor queryMedia(Uri contentUri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        return queryMedia(contentUri, projection, selection, selectionArgs, sortOrder, 0);
    }

    /**
     * Returns null when there is no resolver or the provider throws UnsupportedOperationException;
     * callers must null-check the cursor and close it. A positive limit is added to the URI as a
     * limit query parameter, and 0 means no limit.
     */
    protected Cursor queryMedia(Uri contentUri, String[] projection, String selection, String[] selectionArgs, String sortOrder, int limit)
    {
        try
        {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null)
                return null;
            if (limit > 0)
                contentUri = contentUri.buildUpon().appendQueryParameter("limit", "" + limit).build();
            return resolver.query(contentUri, projection, selection, selectionArgs, sortOrder);
        }
        catch (UnsupportedOperationException ex)
        {
        }
        return null;
    }

    protected void loadItems(JsonPlaylistStore result)
    {
    }

    public void initialize(Context ctx, TcpServer server)
    {
        context = ctx;
        reporter = new JsonResultTask("Music", "MusicSong");
        reporter.setListener(server);
        progress = 0;
    }

    public void runLoad(JsonPlaylistStore result, boolean background)
    {
        // Reporting is switched off before each load.
        reportEnabled = false;
        reset();
        loadItems(result);
    }

    public void reset()
    {
    }

    @Override
    public void onScanned(String path, Uri uri)
    {
    }

    protected void reportProgress(int step, String tag)
    {
        // Progress stays below 100 here
        progress += step;
        // For example, at 98 a step of 4 gives 102, which is stored and reported as 99.
        if (progress >= 100)
            progress = 99;
        report(100, progress, tag);
    }
}

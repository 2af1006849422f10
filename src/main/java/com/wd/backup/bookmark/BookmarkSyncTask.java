/*
 * Restores bookmarks for the RestoreBatcher base: each JSON object becomes a Bookmark, and onReset
 * deletes every row at the bookmark URI because it passes no selection. The constructor probes
 * once whether the full bookmark column set can be queried, and each parsed Bookmark gets that
 * result through setIncludeExtras.
 */
package com.wd.backup.bookmark;

import android.content.Context;
import android.database.Cursor;

import com.wd.backup.RestoreBatcher;
import com.wd.c.progress.TypedProgressTracker;
import com.wd.backup.model.Bookmark;
import com.wd.util.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkSyncTask extends RestoreBatcher<Bookmark>
{
    private boolean hasBookmarkColumn = true;

    public BookmarkSyncTask( Context context, TypedProgressTracker progress )
    {
        super( context, progress );
        // Probe whether the full column set is supported on this device
        try
        {
            Cursor probe = context.getContentResolver().query( Constants.bookmarkUri, Constants.bookmarkColumns,
                    "bookmark=1", null, null );
            // A null cursor still counts as support; only a thrown exception clears the flag.
            if ( probe != null )
            {
                probe.close();
            }
        }
        catch ( Exception e )
        {
            hasBookmarkColumn = false;
        }
    }

    @Override
    protected Bookmark parseItem( JSONObject json ) throws JSONException
    {
        Bookmark bookmark = new Bookmark();
        bookmark.setIncludeExtras( hasBookmarkColumn );
        return (Bookmark) bookmark.fromJson( json );
    }

    @Override
    protected void onReset()
    {
        context.getContentResolver().delete( Constants.bookmarkUri, null, null );
    }

}

/*
 * Reads saved bookmarks (rows with bookmark=1) into Bookmark items through the queryCursor,
 * getTotalCount and toItem hooks of BatchCursorReader. queryCursor first asks for the full column
 * set and, if that query throws, repeats it with the short set. The extendedColumns flag it leaves
 * behind tells toItem whether columns 8 and 9 exist, so toItem matches only cursors from the
 * latest queryCursor call.
 */
package com.wd.backup.bookmark;

import android.content.Context;
import android.database.Cursor;

import com.wd.backup.BatchCursorReader;
import com.wd.c.progress.DataSpec;
import com.wd.media.library.Base64;
import com.wd.backup.model.Bookmark;
import com.wd.util.CommonUtils;
import com.wd.util.Constants;

public class BookmarkCursorLoader extends BatchCursorReader<Bookmark>
{

    private boolean extendedColumns;

    public BookmarkCursorLoader( Context context, DataSpec spec )
    {
        super( context, spec );
    }

    @Override
    protected Cursor queryCursor()
    {
        try
        {
            // The flag is set before the query so that a successful query leaves it true; the
            // catch clears it again.
            extendedColumns = true;
            return context.getContentResolver().query( Constants.bookmarkUri, Constants.bookmarkColumns, "bookmark=1",
                    null, null );
        }
        catch ( Exception ex )
        {
            extendedColumns = false;
            return context.getContentResolver().query( Constants.bookmarkUri, Constants.bookmarkColumnsShort,
                    "bookmark=1", null, null );
        }
    }

    @Override
    protected int getTotalCount()
    {
        return CommonUtils.getBookmarkCount( context );
    }

    @Override
    protected Bookmark toItem( Cursor cursor )
    {
        Bookmark item = new Bookmark();
        // Columns 0 to 7 are read whichever column set was queried, so both projections must begin
        // with the same eight columns in this order.
        item.id = cursor.getString( 0 );
        item.created = cursor.getString( 1 );
        item.date = cursor.getString( 2 );
        item.visits = cursor.getString( 3 );
        item.title = cursor.getString( 4 );
        item.url = cursor.getString( 5 );
        // The favicon blob is stored as Base64 text; a null column stays null rather than being
        // encoded.
        item.favicon = cursor.isNull( 6 ) ? null : Base64.encode( cursor.getBlob( 6 ) );
        item.userEntered = cursor.getString( 7 );
        // Every row of the query is a bookmark (bookmark=1); the restore writes it back as one.
        item.bookmark = "1";
        // Only present when the extended column set could be queried
        if ( extendedColumns )
        {
            item.position = cursor.getString( 8 );
            item.deleted = cursor.getString( 9 );
        }
        return item;

    }

}

/*
 * Reads every call log row, with all columns, into CallLogEntry items for the BatchCursorReader
 * base; the total comes from CommonUtils rather than from the cursor.
 */
package com.wd.backup.calllog;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog.Calls;

import com.wd.backup.BatchCursorReader;
import com.wd.c.progress.DataSpec;
import com.wd.backup.model.CallLogEntry;
import com.wd.util.CommonUtils;

public class CallLogCursorLoader extends BatchCursorReader<CallLogEntry>
{

    public CallLogCursorLoader( Context context, DataSpec spec )
    {
        super( context, spec );
    }

    @Override
    protected Cursor queryCursor()
    {
        return context.getContentResolver().query( Calls.CONTENT_URI, null, null, null, null );
    }

    @Override
    protected int getTotalCount()
    {
        return CommonUtils.getCallLogCount( context );
    }

    @Override
    protected CallLogEntry toItem( Cursor cursor )
    {
        CallLogEntry item = new CallLogEntry();
        // Each column is found by name, so its position in the provider's column list does not
        // matter; getColumnIndex gives -1 for a column the device lacks.
        item.id = cursor.getString( cursor.getColumnIndex( Calls._ID ) );
        item.name = cursor.getString( cursor.getColumnIndex( Calls.CACHED_NAME ) );
        item.numberLabel = cursor.getString( cursor.getColumnIndex( Calls.CACHED_NUMBER_LABEL ) );
        item.numberType = cursor.getString( cursor.getColumnIndex( Calls.CACHED_NUMBER_TYPE ) );
        item.date = cursor.getString( cursor.getColumnIndex( Calls.DATE ) );
        item.duration = cursor.getString( cursor.getColumnIndex( Calls.DURATION ) );
        item.isNew = cursor.getString( cursor.getColumnIndex( Calls.NEW ) );
        item.number = cursor.getString( cursor.getColumnIndex( Calls.NUMBER ) );
        // The call type is read as an int; every other field, including date and duration, is kept
        // as a string.
        item.type = cursor.getInt( cursor.getColumnIndex( Calls.TYPE ) );
        return item;
    }

}

/*
 * Reads SMS rows into SmsMessage2 items for the BatchCursorReader base, with the total taken from
 * the message store of the PimManager singleton.
 */
package com.wd.backup.sms;

import android.content.Context;
import android.database.Cursor;

import com.wd.backup.BatchCursorReader;
import com.wd.c.progress.DataSpec;
import com.wd.backup.model.SmsMessage2;
import com.wd.pim.PimManager;
import com.wd.util.Constants;

public class SmsCursorLoader extends BatchCursorReader<SmsMessage2>
{

    public SmsCursorLoader( Context context, DataSpec spec )
    {
        super( context, spec );
    }

    @Override
    protected Cursor queryCursor()
    {
        // Sorted by date ascending, so messages come oldest first.
        return context.getContentResolver().query( Constants.smsUri, Constants.smsColumns, null, null,
                " date ASC" );
    }

    @Override
    protected int getTotalCount()
    {
        return PimManager.getInstance( context ).getMessageStore().getMessageCount();
    }

    @Override
    protected SmsMessage2 toItem( Cursor cursor )
    {
        SmsMessage2 message = new SmsMessage2();
        message.id = cursor.getString( 0 );
        message.address = cursor.getString( 1 );
        // The date is read as a long; the other five fields are strings, placed by their positions
        // in Constants.smsColumns.
        message.date = cursor.getLong( 2 );
        message.body = cursor.getString( 3 );
        message.type = cursor.getString( 4 );
        message.read = cursor.getString( 5 );
        return message;
    }

}

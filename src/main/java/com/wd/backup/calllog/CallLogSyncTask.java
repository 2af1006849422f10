/*
 * Restores call log entries for the RestoreBatcher base and wipes the whole call log in onReset.
 * The constructor looks up, once, which contact id column this device's call log offers, and every
 * parsed entry is tagged with that column name.
 */
package com.wd.backup.calllog;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.wd.backup.RestoreBatcher;
import com.wd.c.progress.TypedProgressTracker;
import com.wd.backup.model.CallLogEntry;

import org.json.JSONException;
import org.json.JSONObject;

public class CallLogSyncTask extends RestoreBatcher<CallLogEntry>
{
    private String idColumn;

    public CallLogSyncTask( Context context, TypedProgressTracker progress )
    {
        super( context, progress );
        this.idColumn = null;
        idColumn = flush();
    }

    // Finds the contact id column offered by this device's call log; "contactid" wins over "raw_contact_id"
    private String flush()
    {
        Cursor cursor = context.getContentResolver().query( CallLog.Calls.CONTENT_URI, null, null, null, null );
        String col = cursor.getColumnIndex( "raw_contact_id" ) != -1 ? "raw_contact_id" : null;
        // With both columns present the result is "contactid"; with only raw_contact_id it is
        // "raw_contact_id"; with neither it is null, and entries then get a null key.
        String found = cursor.getColumnIndex( "contactid" ) != -1 ? "contactid" : col;
        cursor.close();
        return found;
    }

    @Override
    protected CallLogEntry parseItem( JSONObject json ) throws JSONException
    {
        CallLogEntry call = (CallLogEntry) new CallLogEntry().fromJson( json );
        call.setContactIdKey( idColumn );
        return call;
    }

    @Override
    protected void onReset()
    {
        context.getContentResolver().delete( CallLog.Calls.CONTENT_URI, null, null );
    }

}

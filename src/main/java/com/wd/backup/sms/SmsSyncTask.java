/*
 * Restores SMS messages for the RestoreBatcher base by parsing each JSON object into an
 * SmsMessage2; onReset deletes every row at the SMS URI, since it passes no selection.
 */
package com.wd.backup.sms;

import android.content.Context;

import com.wd.backup.RestoreBatcher;
import com.wd.c.progress.TypedProgressTracker;
import com.wd.backup.model.SmsMessage2;
import com.wd.util.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSyncTask extends RestoreBatcher<SmsMessage2>
{
    public SmsSyncTask( Context context, TypedProgressTracker progress )
    {
        super( context, progress );
    }

    @Override
    protected SmsMessage2 parseItem( JSONObject json ) throws JSONException
    {
        return (SmsMessage2) new SmsMessage2().fromJson( json );
    }

    @Override
    protected void onReset()
    {
        this.context.getContentResolver().delete( Constants.smsUri, null, null );
    }
}

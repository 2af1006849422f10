/*
 * Restores SystemSetting items from JSON for the RestoreBatcher base; each one is marked disabled
 * before fromJson fills it. onReset is empty, so unlike the other restore tasks here a reset
 * deletes nothing.
 */
package com.wd.backup.setting;

import android.content.Context;

import com.wd.backup.RestoreBatcher;
import com.wd.c.progress.TypedProgressTracker;
import com.wd.backup.model.SystemSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsSyncTask extends RestoreBatcher<SystemSetting>
{

    public ContactsSyncTask( Context context, TypedProgressTracker progress )
    {
        super( context, progress );
    }

    @Override
    protected SystemSetting parseItem( JSONObject json ) throws JSONException
    {
        SystemSetting setting = new SystemSetting();
        setting.setEnabled( false );
        return (SystemSetting) setting.fromJson( json );
    }

    @Override
    protected void onReset()
    {
    }
}

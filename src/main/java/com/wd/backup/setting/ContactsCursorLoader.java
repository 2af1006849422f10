/*
 * Reads rows from the system settings URI into SystemSetting items for the BatchCursorReader base,
 * and takes the total count from the device session's settings rather than from the cursor.
 */
package com.wd.backup.setting;

import android.content.Context;
import android.database.Cursor;

import com.wd.backup.BatchCursorReader;
import com.wd.c.progress.DataSpec;
import com.wd.device.DeviceSession;
import com.wd.backup.model.SystemSetting;
import com.wd.util.Constants;

public class ContactsCursorLoader extends BatchCursorReader<SystemSetting>
{
    public ContactsCursorLoader( Context context, DataSpec spec )
    {
        super( context, spec );
    }

    @Override
    protected Cursor queryCursor()
    {
        return context.getContentResolver().query( Constants.systemSettingsUri, Constants.settingsColumns, null, null,
                null );
    }

    @Override
    protected int getTotalCount()
    {
        return DeviceSession.getInstance( context ).getDeviceSettings().getCount();
    }

    @Override
    protected SystemSetting toItem( Cursor cursor )
    {
        SystemSetting item = new SystemSetting();
        // Positions 0, 1 and 2 follow Constants.settingsColumns, so id, name and value must stay
        // first, in that order.
        item.id = cursor.getString( 0 );
        item.name = cursor.getString( 1 );
        item.value = cursor.getString( 2 );
        return item;
    }

}

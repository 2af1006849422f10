package com.wd.device;

import android.content.Context;
import android.database.Cursor;
import android.provider.Settings;

public class SettingsCounter 
{
       private Context context;
       
       public SettingsCounter( Context context )
       {
              this.context = context;
       }

       /**
        * Counts the rows in Settings.System, requesting every column.
        */
       public int getSettingsCount() 
       {
              Cursor c = context.getContentResolver().query( Settings.System.CONTENT_URI, null, null, null, null );
              try { return c.getCount(); } finally { c.close(); }
       }

       public int getSettingCount()
       {
              return getSettingsCount();
       }

       public int getCount()
       {
              return getSettingsCount();
       }
}

/*
 * Parses a JSON progress report with integer "current" and "all" keys, passes them to the
 * ItemProgress as (all, current), and returns true once current equals all.
 */
package com.wd.backup.app;

import com.wd.backup.progress.ItemProgress;

import org.json.JSONException;
import org.json.JSONObject;

public class AppProgressParser
{
    private ItemProgress progress;

    public AppProgressParser( ItemProgress progress )
    {
        this.progress = progress;
    }

    public boolean handleProgress( String info ) throws JSONException
    {
        JSONObject p = new JSONObject( info );
        int current = p.getInt( "current" );
        int all = p.getInt( "all" );
        progress.updateProgress( all, current );
        return ( current == all );
    }
}

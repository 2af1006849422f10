/*
 * Lists the device's third-party packages as a JSON string and turns progress reports into calls
 * on the ApplicationSpec. exportAppList gets the package list from the AppManager singleton and
 * passes it to buildAppJson. handleProgress parses a separate JSON report and says whether the
 * work is finished. Both throw JSONException on malformed input rather than falling back to a
 * default.
 */
package com.wd.backup.app;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.wd.c.progress.ApplicationSpec;
import com.wd.core.server.tcp.TcpServer;
import com.wd.media.application.AppManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListExporter
{
    private ApplicationSpec applicationSpec;

    private Context context;

    public AppListExporter( Context context, TcpServer tcpserver, ApplicationSpec applicationSpec )
    {
        this.context = context;
        this.applicationSpec = applicationSpec;
    }

    /**
     * Puts one object per package in an array under "package" and sets "wdtype" to "app"; an empty
     * package list gives an empty array, not a missing key.
     */
    private String buildAppJson( List<PackageInfo> apps ) throws JSONException
    {
        JSONObject response = new JSONObject();
        response.put( "wdtype", "app" );
        JSONArray jappinfo = new JSONArray();
        for ( PackageInfo pi : apps )
        {
            JSONObject jo = new JSONObject();
            jo.put( "name", pi.packageName );
            jo.put( "path", pi.applicationInfo.sourceDir );
            // The saved name is the package name plus ".apk", so package a.b becomes a.b.apk.
            jo.put( "savedpath", pi.packageName + ".apk" );
            jappinfo.put( jo );
        }
        response.put( "package", jappinfo );
        return response.toString();
    }

    public String exportAppList() throws JSONException
    {
        AppManager appManager = AppManager.getInstance( context );
        List<PackageInfo> apps = appManager.getThirdPartyPackages();
        String body = buildAppJson( apps );
        return body;
    }

    /**
     * For {"current":3,"all":10} this reports total 10 and current 3, in that argument order, and
     * returns false; 10 of 10 returns true. A missing key makes getInt throw.
     */
    public boolean handleProgress( String info ) throws JSONException
    {
        JSONObject progress = new JSONObject( info );
        int current = progress.getInt( "current" );
        int all = progress.getInt( "all" );
        applicationSpec.updateProgress( all, current );
        return ( current == all );
    }
}

/*
 * Reports whether WandouService is running by scanning ActivityManager's list of running services
 * for package com.wd.AndroidDaemon with short class name .WandouService, logging each entry it
 * visits.
 */
package com.wd.AndroidDaemon;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class ServiceChecker {
	public static boolean isServiceRunning(Context context) {
     ActivityManager activityManager
                = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
     // Integer.MAX_VALUE asks for every running service rather than a capped count.
     List<ActivityManager.RunningServiceInfo> listServiceInfo 
                        = activityManager.getRunningServices(Integer.MAX_VALUE);
     int i = 0;
     boolean serviceRunning = false;
                               
    //get all the currently running services here
	while (true) {
        // The loop walks the whole list even after a match, so every entry is logged; the result
        // is true if any entry matched.
        if (i < listServiceInfo.size()){ 
            String serviceName = listServiceInfo.get(i).service.getPackageName();
            String serviceClassName = listServiceInfo.get(i).service.getShortClassName();
            
            Log.d("AndroidDaemon", "Service: " + serviceName + " Service Name:"+ serviceClassName);
            if( serviceName.equals("com.wd.AndroidDaemon")  
            		    && serviceClassName.equals(".WandouService")){
                serviceRunning = true;
            }
        }else {
            // An empty list ends the loop at once and yields false.
            break;
        }
        i++;
    }
     
     return serviceRunning;
	}

}

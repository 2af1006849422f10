package com.wd.AndroidDaemon;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.util.Log;

/**
 * Holds the app-wide mode state and the last activity registered for each mode.
 */
public class WandouApplication extends Application {
    private DaemonState appState;
    public int stateCode;
    public Version settings = new Version(0, 0, 0, 0);

    /**
     * These references stay set after finish, so a later finishActivities call finishes them
     * again.
     */
    private Activity usbActivity = null;
    private Activity wifiActivity = null;
    private Activity mainActivity = null;

    public void finishActivities() {
        // Exceptions are ignored. A failure part way through skips the remaining finish calls.
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The notification id must match the one used when the notification was posted.
            notificationManager.cancel(10101);

            if (usbActivity != null) {
                usbActivity.finish();
            }
            if (wifiActivity != null) {
                wifiActivity.finish();
            }
            if(mainActivity != null){
                mainActivity.finish();
            }

        } catch (Exception e) {

        }
    }

    public void setUsbActivity(Activity activity) {
        Log.d("WDDaemonApplication", "setUsbActivity");
        this.usbActivity = activity;

    }

    public void setSettings(Version vs) {
        settings = vs;
    }

    public void setWifiState() {
        this.appState = DaemonState.Wifi;
    }

    public void setWifiActivity(Activity activity) {
        Log.d("WDDaemonApplication", "setWifiActivity");
        this.wifiActivity = activity;
    }

    public void setUsbState() {
        this.appState = DaemonState.USB;
    }
    
    public void setMainActivity(Activity activity) {
        Log.d("WDDaemonApplication", "setMainActivity");
        this.mainActivity = activity;
    }
    
    public void resetState() {
        // The state is set to Ready before the activities are finished.
        this.appState = DaemonState.Ready;
        this.finishActivities();
    }

    public DaemonState getAppState() {
        return this.appState;
    }

    public Version getSettings() {
        return this.settings;
    }

    @Override
    public void onCreate() {
        Log.d("WDDaemonApplication", "onCreate");
        // appState stays null until this runs. Ready is the starting state that AndroidDaemon
        // checks.
        this.appState = DaemonState.Ready;
        super.onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        Log.d("WDDaemonApplication", "onTerminate");
        super.onTerminate();
    }
}

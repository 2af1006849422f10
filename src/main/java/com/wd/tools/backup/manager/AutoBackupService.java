/*
 * Runs one automatic backup attempt each time it is started, then stops itself. If there is an
 * active network it may back up at once, updating the next backup time by the configured interval.
 * If it finds no network, or Wi-Fi is required and absent, it turns Wi-Fi on and asks
 * BackupManager to try again five minutes later.
 */
package com.wd.tools.backup.manager;

import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import com.wd.tools.backup.preference.AutoBackupPreference;

/**
 * Automatically backup data according to user's preference
 */
public class AutoBackupService extends Service {

    /**
     * Delay to reschedule backup
     */
    private static final long DELAY = AlarmManager.INTERVAL_FIFTEEN_MINUTES / 3;

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        AutoBackupPreference ap = AutoBackupPreference.getInstance(this);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // Only a null result counts as no network; any non-null NetworkInfo is treated as usable.
        if(ni != null){
            // With the Wi-Fi-only preference set, a mobile connection is not enough and the
            // attempt is put off.
            if(ap.getBackupWifiOnly()){
                if(ni.getType() == ConnectivityManager.TYPE_WIFI){ // Alright, WIFI on
                    backupNow();
                }else{ // Enable WIFI automatically
                    enableNetwork();
                    scheduleDelay();
                }
            }else{ // Backup regardless of the current network type
                backupNow();
            }
        }else{ // No network available
            enableNetwork();
            scheduleDelay();
        }


        // Called on every path, so the service stays alive only for one attempt, and each later
        // attempt needs a new start.
        stopSelf();
    }

    /**
     * Perform backup immediately
     */
    private void backupNow(){
        AutoBackupPreference ap = AutoBackupPreference.getInstance(this);
        int type = ap.getAutoBackupType();
        BackupManager bm = BackupManager.getInstance(this);
        bm.backup(type);

        // The next time is counted from now, not from the previous target time, so a late run
        // pushes later runs back as well.
        ap.setNextBackupTime(System.currentTimeMillis() + ap.getAutoBackupInterval());
    }

    /**
     * Schedule the backup later
     */
    private void scheduleDelay(){
        BackupManager bm = BackupManager.getInstance(this);
        // DELAY is INTERVAL_FIFTEEN_MINUTES / 3, so the retry comes five minutes (300000 ms) from
        // now.
        long nextTime = System.currentTimeMillis() + DELAY;
        bm.scheduleAutoBackup(nextTime);

        AutoBackupPreference ap = AutoBackupPreference.getInstance(this);
        // Stores the same time given to scheduleAutoBackup, so the preference shows the pending
        // retry.
        ap.setNextBackupTime(nextTime);
    }

    private void enableNetwork(){
        WifiManager wm = (WifiManager)getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is only used through start
        // requests.
        return null;
    }
}

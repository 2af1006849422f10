package com.wd.AndroidDaemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

public class ConnectivityChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        
        
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo may return null. The service starts only if Wi-Fi is connected and
        // pingSupplicant succeeds.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (wifiManager.pingSupplicant()) {
                Log.d("WDJService", "wifi on");
                Intent serviceIntent = new Intent(context, WandouService.class);
                // Source extra 1. USBActivity sends 3 under the same key.
                serviceIntent.putExtra("phoenix.intent.extra.SOURCE", 1);
                context.startService(serviceIntent);
            }
        }
    }
}

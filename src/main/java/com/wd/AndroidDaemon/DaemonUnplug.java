package com.wd.AndroidDaemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wd.TCPChannel.LogTCP;

public class DaemonUnplug extends BroadcastReceiver {
    static final String ACTION = "android.intent.action.UMS_DISCONNECTED";

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            String action = intent.getAction();
            if (action.equals(ACTION)) {
                Intent service = new Intent(context, WandouService.class);
                context.stopService(service);

                int mypid = android.os.Process.myPid();
                if (mypid != -1) {
                    android.os.Process.killProcess(mypid);
                }
            }
        } catch (Exception ee) {
            LogTCP.e(ee.getMessage());
        }
    }
}

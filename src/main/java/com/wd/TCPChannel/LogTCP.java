package com.wd.TCPChannel;

import android.util.Log;

/**
 * Log of the TCP channel: each message goes to android.util.Log under the tag "[TCP]".
 */
public class LogTCP {
    static final String TAG = "[TCP]";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}

/*
 * Debug logging helpers that write to Log.d, with a fixed default tag. All three methods return at
 * once when DEBUG is false.
 */
package com.wd.tools.backup.util;

import android.util.Log;

/*
 * Util for printing debuging information.
 */
public class LogUtil {

    private static final boolean DEBUG = true;

    public static void log(String msg) {
        if(!DEBUG) return;

        Log.d("rintail", msg);
    }

    public static void log(Object title, Object msg) {
        if(! DEBUG) return;

        String t = null;
        String m = null;

        t = (title == null) ? "rintail" : title.toString();
        m = (msg == null)   ? "nothing" : msg.toString();

        Log.d(t, m);
    }

    public static void log(Object... objs) {
        if(! DEBUG) return;

        for(Object o : objs) {
            // Stops at the first null element, so any arguments after it are never logged.
            if(o == null) break;

            Log.d("rintail", o.toString());
        }
    }
}

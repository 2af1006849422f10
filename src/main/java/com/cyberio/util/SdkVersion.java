package com.cyberio.util;

import android.os.Build;

/**
 * Utility methods for determining the SDK version of the android build.
 */
public class SdkVersion {
    
    /**
     * Determine if the current version of the sdk is Eclair or later.
     * @return true if the SDK level is 5 or higher
     */
    public static boolean isEclairOrLater() {
        return getSdkInt() >= 5;
    }
    
    /**
     * Get the version SDK integer.
     * @return The SDK version.
     */
    public static int getSdkInt() {
        // Reads the String field Build.VERSION.SDK. A non-numeric value would throw
        // NumberFormatException.
        return Integer.parseInt(Build.VERSION.SDK);
    }
    
    /**
     * Get the SDK version string of the device.
     * @return The SDK version of the device.
     */
    public static String getSdkString() {
        return Build.VERSION.SDK;
    }
}

package com.wd.AndroidDaemon;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.wd.util.DigestEncoder;

import java.util.UUID;

/**
 * The daemon's saved settings: this phone's client id, the secret key paired with each desktop
 * client, the last serve mode and the Wi-Fi MAC address.
 */
public class PreferenceStore {
    private static final String PREFERENCES_NAME = "daemon_preferences";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_SECRET_KEY_PREFIX = "secret_key_";
    private static final String KEY_WIFI_STATE = "wifi_state";
    private static final String KEY_MAC_ADDRESS = "mac_address";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The id this phone gives desktop clients, made once and kept.
     */
    public static synchronized String getClientId(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String clientId = preferences.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_CLIENT_ID, clientId).commit();
        }
        return clientId;
    }

    /**
     * The key saved for the desktop client, or null when it was never paired.
     */
    public static byte[] getSecretKey(Context context, String clientId) {
        String encoded = getPreferences(context).getString(KEY_SECRET_KEY_PREFIX + clientId, null);
        return encoded == null ? null : DigestEncoder.decode(encoded);
    }

    public static void saveSecretKey(Context context, String clientId, byte[] secretKey) {
        getPreferences(context).edit()
                .putString(KEY_SECRET_KEY_PREFIX + clientId, DigestEncoder.encode(secretKey)).commit();
    }

    /**
     * Whether the service last served in Wi-Fi mode.
     */
    public static void saveWifiState(Context context, boolean wifiOn) {
        getPreferences(context).edit().putBoolean(KEY_WIFI_STATE, wifiOn).commit();
    }

    /**
     * The Wi-Fi MAC address; while Wi-Fi gives none, the one last seen.
     */
    public static String getMacAddress(Context context) {
        SharedPreferences preferences = getPreferences(context);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String address = info == null ? null : info.getMacAddress();
        if (address != null) {
            preferences.edit().putString(KEY_MAC_ADDRESS, address).commit();
            return address;
        }
        return preferences.getString(KEY_MAC_ADDRESS, null);
    }
}

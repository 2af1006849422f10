/*
 * Wraps the application's default SharedPreferences as a lazily created singleton and keeps a
 * running traffic total under one long key. It also offers a static helper that builds a JSON
 * object with fixed email and password entries.
 */
package com.wd.tools.backup.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Preference {
    private static Preference _INSTANCE = null;

    private SharedPreferences mPrefer = null;

    public static final Preference getInstance(Context context) {
        if (_INSTANCE != null)
            return _INSTANCE;

        if (context == null)
            return null;

        _INSTANCE = new Preference(context);
        return _INSTANCE;
    }

    private Preference(Context context) {

        mPrefer = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * @return a JSON object which contains the user's email and password, or
     *         null when it could not be built.
     */
    public static JSONObject getUserNPJSON() {
        // If a put throws JSONException, the partly built object is dropped and null is returned
        // instead.
        JSONObject jobj = new JSONObject();

        try {
            jobj.put("email", "user@mail.example");
            jobj.put("password", "<PASSWORD>");
        } catch (JSONException e) {
            jobj = null;
            e.printStackTrace();
        }

        return jobj;
    }

    private static final String TRAFFIC_USED = "traffic_used";

    public long getTraffic() {
        return this.mPrefer.getLong(TRAFFIC_USED, 0L);
    }

    public void setTraffic(long value) {
        Editor e = this.mPrefer.edit();
        e.putLong(TRAFFIC_USED, value);

        e.commit();
    }

    public void addTraffic(long value) {
        // Adds value to the stored total, counting a missing total as 0. For example, a stored
        // 1000 plus 500 leaves 1500. A negative value lowers the total.
        Editor e = this.mPrefer.edit();
        long tu = this.mPrefer.getLong(TRAFFIC_USED, 0L);
        e.putLong(TRAFFIC_USED, (value + tu));
        e.commit();
    }
}

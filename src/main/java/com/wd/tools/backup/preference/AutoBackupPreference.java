/*
 * Stores the auto-backup settings in a private SharedPreferences file: a master switch, one switch
 * each for contacts, groups, SMS and calendar, an interval, a next-run time and a Wi-Fi-only flag.
 * Callers get the one shared instance from getInstance and then read or write single settings, and
 * every setter commits synchronously. The four per-type switches can also be read or written
 * together as a bit mask. The mask and the single getters use the same keys, so they always agree.
 */
package com.wd.tools.backup.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class AutoBackupPreference {

    private static AutoBackupPreference _INSTANCE = null;

    private SharedPreferences mPrefer;

    /**
     * Returns the cached instance whenever one exists, even when ctx is null. Null comes back only
     * when no instance exists yet and ctx is null. The context passed on the first successful call
     * decides which preferences are used.
     */
    public final static AutoBackupPreference getInstance(Context ctx) {
        if(_INSTANCE != null)
            return _INSTANCE;

        if(ctx == null) return null;

        _INSTANCE = new AutoBackupPreference(ctx);

        return _INSTANCE;
    }

    private AutoBackupPreference(Context context) {
        this.mPrefer = context.getSharedPreferences("auto_backup_setting", Context.MODE_PRIVATE);
    }

    private static final String AUTO_BACKUP = "auto_backup";

    public boolean getAutoBackup() {
        return this.mPrefer.getBoolean(AUTO_BACKUP, false);
    }

    public void setAutoBackup(boolean value) {
        Editor e = this.mPrefer.edit();
        e.putBoolean(AUTO_BACKUP, value);
        e.commit();
    }

    private static final String AUTO_BACKUP_CONTACTS = "auto_backup_contacts";

    public boolean getContactsAutoBackup() {
        return this.mPrefer.getBoolean(AUTO_BACKUP_CONTACTS, false);
    }

    public void setContactsAutoBackup(boolean value) {
        Editor e = this.mPrefer.edit();
        e.putBoolean(AUTO_BACKUP_CONTACTS, value);
        e.commit();
    }

    private static final String AUTO_BACKUP_GROUPS = "auto_backup_groups";

    public boolean getGroupsAutoBackup() {
        return this.mPrefer.getBoolean(AUTO_BACKUP_GROUPS, false);
    }

    public void setGroupsAutoBackup(boolean value) {
        Editor e = this.mPrefer.edit();
        e.putBoolean(AUTO_BACKUP_GROUPS, value);
        e.commit();
    }

    private static final String AUTO_BACKUP_SMS = "auto_backup_sms";

    public boolean getSmsAutoBackup() {
        return this.mPrefer.getBoolean(AUTO_BACKUP_SMS, false);
    }

    public void setSmsAutoBackup(boolean value) {
        Editor e = this.mPrefer.edit();
        e.putBoolean(AUTO_BACKUP_SMS, value);
        e.commit();
    }

    private static final String AUTO_BACKUP_CALENDAR = "auto_backup_calendar";

    public boolean getCalendarAutoBackup() {
        return this.mPrefer.getBoolean(AUTO_BACKUP_CALENDAR, false);
    }

    public void setCalendarAutoBackup(boolean value) {
        Editor e = this.mPrefer.edit();
        e.putBoolean(AUTO_BACKUP_CALENDAR, value);
        e.commit();
    }

    private static final String AUTO_BACKUP_INTERVAL = "auto_backup_interval";

    public long getAutoBackupInterval() {
        // default value 24 x 60 x 60 x 1000 ms
        return this.mPrefer.getLong(AUTO_BACKUP_INTERVAL, (24 * 60) * 60 * 1000L);
    }

    public void setAutoBackupInterval(long value) {
        Editor e = this.mPrefer.edit();
        e.putLong(AUTO_BACKUP_INTERVAL, value);
        e.commit();
    }

    private static final String NEXT_BACKUP_TIME = "next_backup_time";
    /**
     * Returns -1 when no next backup time has been stored.
     */
    public long getNextBackupTime() {
        return this.mPrefer.getLong(NEXT_BACKUP_TIME, -1L);
    }

    public void setNextBackupTime(long value) {
        this.mPrefer.edit().putLong(NEXT_BACKUP_TIME, value).commit();
    }

    private static final String AUTO_BACKUP_WIFI_ONLY = "auto_backup_wifi_only";

    public boolean getBackupWifiOnly() {
        return this.mPrefer.getBoolean(AUTO_BACKUP_WIFI_ONLY, false);
    }

    public void setBackupWifiOnly(boolean value) {
        Editor e = this.mPrefer.edit();
        e.putBoolean(AUTO_BACKUP_WIFI_ONLY, value);
        e.commit();
    }

    /*
     * flags
     * 1000 ==> calendar
     * 0100 ==> groups
     * 0010 ==> contacts
     * 0001 ==> sms
     */
    public int getAutoBackupType() {
        // Builds the mask from the four stored switches: SMS is bit 0 (1), contacts bit 1 (2),
        // groups bit 2 (4) and calendar bit 3 (8). For example, with groups and SMS on and the
        // rest off, the result is 4 | 1 = 5. With nothing stored, the result is 0. The master
        // switch is not part of the mask.
        int ti = 0;

        if(this.getGroupsAutoBackup()) {
            ti |= (1 << 2);
        }

        if(this.getContactsAutoBackup()) {
            ti |= (1 << 1);
        }

        if(this.getSmsAutoBackup()) {
            ti |= (1 << 0);
        }

        if(this.getCalendarAutoBackup()) {
            ti |= (1 << 3);
        }

        return ti;
    }

    public void setAutoBackupType(int typeoption) {
        // Writes all four switches through one editor and a single commit, so each call sets every
        // type and turns off any type whose bit is clear. Bits above 3 are ignored. For example, 5
        // sets SMS and groups to true and contacts and calendar to false.
        Editor e = this.mPrefer.edit();

        // Masking with 4 leaves either 0 or 4, so this test is true exactly when bit 2 is set. The
        // other three tests work the same way on their own bit.
        if((4 & typeoption) == (1 << 2)) {
            e.putBoolean(AUTO_BACKUP_GROUPS, true);
        } else {
            e.putBoolean(AUTO_BACKUP_GROUPS, false);
        }

        if((2 & typeoption) == (1 << 1)) {
            e.putBoolean(AUTO_BACKUP_CONTACTS, true);
        } else {
            e.putBoolean(AUTO_BACKUP_CONTACTS, false);
        }

        if((1 & typeoption) == (1 << 0)) {
            e.putBoolean(AUTO_BACKUP_SMS, true);
        } else {
            e.putBoolean(AUTO_BACKUP_SMS, false);
        }

        if((8 & typeoption) == (1 << 3)) {
            e.putBoolean(AUTO_BACKUP_CALENDAR, true);
        } else {
            e.putBoolean(AUTO_BACKUP_CALENDAR, false);
        }

        e.commit();
    }
}

package com.wd.backrestore;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.wd.AndoidOSVersion;
import com.wd.apifive.ApiFiveBackup;
import com.wd.apithree.ApiThreeBackup;
import com.wd.contact.ContactQueryProgress;

/**
 * This class will create the diffrent backup class, apithreebackup or apifivebackup,
 * depending on the Android os version of the phone.
 *
 */
public class BackupFactory {
	/**
	 * 
	 * @param context
	 * @param cqp
	 * @return the backup for the phone's API level, or null if it is not supported
	 */
	public static BackupBase getBackup(Context context, ContactQueryProgress cqp) {
		// Build.VERSION.SDK is the API level as a string.
		Log.d("[RESTORE]","Phone verno: "+Build.VERSION.SDK);
		// API levels Three and Four get the apithree backup, and Five through Eight get the
		// apifive one. Any other level returns null, so callers must check the result.
		if(AndoidOSVersion.OSVersiontoAPILevel(Build.VERSION.SDK)==AndoidOSVersion.APILevel.Three || AndoidOSVersion.OSVersiontoAPILevel(Build.VERSION.SDK)==AndoidOSVersion.APILevel.Four)
		{
			return new ApiThreeBackup(context, cqp);
		}
		else if(AndoidOSVersion.OSVersiontoAPILevel(Build.VERSION.SDK)==AndoidOSVersion.APILevel.Five
				|| AndoidOSVersion.OSVersiontoAPILevel(Build.VERSION.SDK)==AndoidOSVersion.APILevel.Six
				|| AndoidOSVersion.OSVersiontoAPILevel(Build.VERSION.SDK)==AndoidOSVersion.APILevel.Seven
				|| AndoidOSVersion.OSVersiontoAPILevel(Build.VERSION.SDK)==AndoidOSVersion.APILevel.Eight)
		{
			return new ApiFiveBackup(context, cqp);
		}
		return null;
	}

}

/*
 * Picks a restore implementation from the device SDK level: ApiThreeRestore for levels mapped to
 * Three or Four, ApiFiveRestore for Five through Eight, and null otherwise, so callers must handle
 * null.
 */
package com.wd.backrestore;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.wd.AndoidOSVersion;
import com.wd.AndoidOSVersion.APILevel;
import com.wd.apifive.ApiFiveRestore;
import com.wd.apithree.ApiThreeRestore;

public class RestoreFactory {
	public static RestoreBase getRestore(Context c){
		
		Log.d("[RESTORE]", "Phone verno: "+Build.VERSION.SDK);
		APILevel al = AndoidOSVersion.OSVersiontoAPILevel(Build.VERSION.SDK);
		if(al == APILevel.Three || al == APILevel.Four){
			return new ApiThreeRestore(c);
		}else if(al == APILevel.Five || al == APILevel.Six ||al == APILevel.Seven ||al == APILevel.Eight){
			return new ApiFiveRestore(c);
		}else return null;
	}
}

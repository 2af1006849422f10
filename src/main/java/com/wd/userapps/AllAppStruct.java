/*
 * Keeps static state set by one of the init overloads, so init must run before backupAll.
 * backupAll lists the user's installed packages, encodes them as JSON and sends them through the
 * receiver with code 215. The two progress methods parse a current/all pair, update the stored
 * progress object and pick a reply code.
 */
package com.wd.userapps;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.jsonsolve.DoThingReturn;
import com.wd.progress.Progress;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllAppStruct {

	private static Context theContext = null;
	private static Progress progress = null;
	private static Receiver receiver = null;

	public static void backupAll() throws JSONException {
		Utils.Logd("[RESTORE]", "Begin Backup apps");
		List<PackageInfo> theList = Utils.getUserPackageInfos(theContext);

		String appsJson = getJson(theList);
		Utils.Logd("[RESTORE]", "Befor send Backup command");
		receiver.doSendJson(215, 0, appsJson);
		Utils.Logd("[RESTORE]", "After send backup command");
	}

	/**
	 * Produces {"wdtype":"app","package":[...]} with one entry per package. Each entry holds the
	 * package name, its APK source path and a saved name of packageName plus ".apk", such as
	 * com.example.app.apk.
	 */
	private static String getJson(List<PackageInfo> list) throws JSONException {
		JSONObject jO = new JSONObject();
		jO.put("wdtype", "app");
		JSONArray jA = new JSONArray();
		for (PackageInfo pI : list) {
			JSONObject packageJo = new JSONObject();
			packageJo.put("name", pI.packageName);
			packageJo.put("path", pI.applicationInfo.sourceDir);
			packageJo.put("savedpath", pI.packageName + ".apk");
			jA.put(packageJo);
		}
		jO.put("package", jA);

		return jO.toString();
	}

	public static void init(Context context, AppBackupProgress abp, Receiver rc) {
		theContext = context;
		progress = abp;
		receiver = rc;
	}

	public static void init(Context context, AppRestoreProgress abp, Receiver rc) {
		theContext = context;
		progress = abp;
		receiver = rc;
	}

	public static DoThingReturn updateProgress(String strobj)
			throws JSONException {
		Utils.Logd("[PROGRESS]", "App Progress begin: " + strobj);
		JSONObject jO = new JSONObject(strobj);
		int current = jO.getInt("current");
		int all = jO.getInt("all");
		// 更新当前进度

		((AppBackupProgress) progress).upadteApp(all, current);
		// Replies 217 while current differs from all and 206 once they are equal. For example,
		// current 3 of all 5 gives 217.
		if (current != all)
			return new DoThingReturn(217, 0, "{}");
		else
			return new DoThingReturn(206, 0, "{}");
	}

	public static DoThingReturn updatRestoreeProgress(String strobj)
			throws JSONException {
		Utils.Logd("[PROGRESS]", "App Progress begin: " + strobj);
		JSONObject jO = new JSONObject(strobj);
		int current = jO.getInt("current");
		int all = jO.getInt("all");
		// 更新当前进度

		((AppRestoreProgress) progress).upadteApp(all, current);
		// Follows the same rule as updateProgress, but the final reply code is 209.
		if (current != all)
			return new DoThingReturn(217, 0, "{}");
		else
			return new DoThingReturn(209, 0, "{}");
	}
}

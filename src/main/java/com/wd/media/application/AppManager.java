package com.wd.media.application;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.wd.Utils;
import com.wd.core.datatable.IndexedTable;

import java.io.File;
import java.util.List;

/**
 * Installed applications: the lists sent for DataTable 34 (system) and 35 (user), and the system
 * installer and uninstaller started for 801 and 802.
 */
public class AppManager {

	private static AppManager instance;

	private Context context;

	private AppManager(Context context) {
		this.context = context;
	}

	/**
	 * One per application; a new application (as each Robolectric test has) gets a new one.
	 */
	public static synchronized AppManager getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new AppManager(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Packages without the system flag, this app excluded.
	 */
	public List<PackageInfo> getThirdPartyPackages() {
		return Utils.getUserPackageInfos(context);
	}

	/**
	 * One row a package: package name, label, version name, version code, apk path, apk size.
	 * The system list also holds this app, the user list holds the third-party packages.
	 */
	public IndexedTable buildAppList(boolean system) {
		List<PackageInfo> packages = system ? Utils.getSysPackageInfos(context) : getThirdPartyPackages();
		PackageManager manager = context.getPackageManager();
		IndexedTable table = new IndexedTable(system ? 34 : 35, packages.size(), 6);
		for (PackageInfo info : packages) {
			table.writeString(info.packageName);
			table.writeString(String.valueOf(info.applicationInfo.loadLabel(manager)));
			table.writeString(info.versionName);
			table.writeString(String.valueOf(info.versionCode));
			table.writeString(info.applicationInfo.sourceDir);
			long size = info.applicationInfo.sourceDir == null ? 0 : new File(info.applicationInfo.sourceDir).length();
			table.writeString(String.valueOf(size));
		}
		return table;
	}

	/**
	 * Hands the apk file to the system package installer.
	 */
	public void installApk(String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Asks the system to uninstall the package.
	 */
	public void uninstallApp(String packageName) {
		Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Version code of this app, -1 if the package manager does not know it.
	 */
	public int getVersionCode() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}
}

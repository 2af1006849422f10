/*
 * Reports whether the package named by SNS_PKGNAME is installed, and holds the content URIs of its
 * accounts, friends and relation tables. The URI authority is the same string as the package name.
 */
package com.wd.sns;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class SnsInfo {
    
	
	public static final String SNS_PKGNAME="com.iworks.providers.sns";
	public static final String ACCOUNTS_URI="content://com.iworks.providers.sns/accounts";
	public static final String FRIENDS_URI="content://com.iworks.providers.sns/friends";
	public static final String RELATION_URI="content://com.iworks.providers.sns/relation";
	
	
	public static boolean hasSnsProvider(Context context){
		boolean hasProvider=false;
		PackageManager manager=context.getPackageManager();
		// GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data, so
		// such a package counts as present here.
		List<PackageInfo> pkgList=manager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		for(int i=0;i<pkgList.size();i++){
			PackageInfo pInfo=(PackageInfo) pkgList.get(i);
			ApplicationInfo aInfo=pInfo.applicationInfo;
			// Exact package-name match; the loop stops at the first hit, and an empty list leaves
			// the result false.
			if(aInfo.packageName.equals(SnsInfo.SNS_PKGNAME)){
				hasProvider=true;
				break;
			}
		}
		return hasProvider;
	}
	
    
}

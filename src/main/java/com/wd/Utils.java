package com.wd;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Browser;
import android.provider.CallLog;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class Utils {
	private final static boolean canLog = true;

	public static final String packageName = "com.wd.AndroidDaemon";

	/**
	 * 从URI中解析出Row的id
	 * 
	 * @param uri
	 * @return
	 */
	public static int getIDFromUri(Uri uri) {
		if (uri == null) {
			return -1;
		}
		String uris = uri.toString();
		return Integer.parseInt(uris.substring(uris.lastIndexOf('/') + 1));
	}

	/**
	 * 向数据库中给定的Uri处插入数据
	 * 
	 * @param context
	 * @param uriString
	 *            Uri的字符串描述
	 * @param cvalues
	 *            要插入的数据
	 * @return
	 */
	public static int insert(Context context, Uri uriString, ContentValues cvalues) {
		return getIDFromUri(context.getContentResolver().insert(uriString, cvalues));
	}

	public static int bulkInsert(Context context, Uri uriString, ContentValues[] cvalues) {
		return context.getContentResolver().bulkInsert(uriString, cvalues);
	}

	/**
	 * 向数据库中给定字符串代表的Uri处插入数据
	 * 
	 * @param context
	 * @param uriString
	 *            Uri的字符串描述
	 * @param cvalues
	 *            要插入的数据
	 * @return
	 */
	public static int insert(Context context, String uriString, ContentValues cvalues) {
		return insert(context, Uri.parse(uriString), cvalues);
	}

	/**
	 * 打印内存参数
	 * 
	 * @param para
	 */
	public static void printMem(String para) {
		Logd("Mem", "------------------------" + para + "-----------------------------");
		Logd("Mem", "Free mem: " + Runtime.getRuntime().freeMemory());
		Logd("Mem", "Total mem: " + Runtime.getRuntime().totalMemory());
	}

	/**
	 * 以debug的形式打印日志，可统一控制只打印或不打印
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void Logd(String tag, String msg) {
		if (canLog) {
			Log.d(tag, msg);
		}
	}

	/**
	 * 以error的形式打印日志，可统一控制只打印或不打印
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void Loge(String tag, String msg) {
		if (canLog) {
			Log.e(tag, msg);
		}
	}

	/**
	 * 以info的形式打印日志，可统一控制只打印或不打印
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void Logi(String tag, String msg) {
		if (canLog) {
			Log.i(tag, msg);
		}
	}

	/**
	 * 以verbos的形式打印日志，可统一控制只打印或不打印
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void Logv(String tag, String msg) {
		if (canLog) {
			Log.v(tag, msg);
		}
	}

	/**
	 * 以warn的形式打印日志，可统一控制只打印或不打印
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void Logw(String tag, String msg) {
		if (canLog) {
			Log.w(tag, msg);
		}
	}

	/**
	 * 从缓冲区读出4字节（低位在前）的整数
	 * 
	 * @param bb
	 * @return
	 */
	public static int getInt32(ByteBuffer bb) {
		byte[] tmp = new byte[4];
		bb.get(tmp);
		int rst = bytes2Int(tmp);
		return rst;
	}

	/**
	 * 向缓冲区写入4字节（低位在前）的整数
	 * 
	 * @param bb
	 * @param x
	 */
	public static void putInt32(ByteBuffer bb, int x) {
		bb.put(int2Bytes(x));
	}

	/**
	 * 将一个int切成一个4字节的byte[]
	 * 
	 * @param i
	 * @return
	 */
	public static byte[] int2Bytes(int i) {
		byte[] rst = new byte[4];

		rst[0] = (byte) (i & 0xFF);
		rst[1] = (byte) ((i & 0xFF00) >> 8);
		rst[2] = (byte) ((i & 0xFF0000) >> 16);
		rst[3] = (byte) ((i & 0xFF000000) >> 24);

		return rst;
	}

	/**
	 * 将一个4个字节的byte[]合为一个int
	 * 
	 * @param bytes
	 * @return
	 */
	public static int bytes2Int(byte[] bytes) {
		int num = bytes[0] & 0xFF;
		num |= ((bytes[1] << 8) & 0xFF00);
		num |= ((bytes[2] << 16) & 0xFF0000);
		num |= ((bytes[3] << 24) & 0xFF000000);
		return num;
	}

	public static List<PackageInfo> getAllPackageInfos(Context context) {
		PackageManager manager = context.getPackageManager();
		return manager.getInstalledPackages(PackageManager.GET_PERMISSIONS | PackageManager.GET_UNINSTALLED_PACKAGES);
	}

	public static List<PackageInfo> getUserPackageInfos(Context context) {
		String sPackageName = context.getClass().getPackage().getName();
		List<PackageInfo> oriPkgs = getAllPackageInfos(context);
		List<PackageInfo> result = new ArrayList<PackageInfo>();
		for (int i = 0; i < oriPkgs.size(); i++) {
			PackageInfo p = oriPkgs.get(i);
			ApplicationInfo ainfo = p.applicationInfo;
			if (((ainfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) && !ainfo.packageName.equals(sPackageName)) {
				result.add(p);
			}
		}
		return result;
	}

	public static List<PackageInfo> getSysPackageInfos(Context context) {
		String sPackageName = context.getClass().getPackage().getName();
		List<PackageInfo> oriPkgs = getAllPackageInfos(context);
		List<PackageInfo> result = new ArrayList<PackageInfo>();
		for (int i = 0; i < oriPkgs.size(); i++) {
			PackageInfo p = oriPkgs.get(i);
			ApplicationInfo ainfo = p.applicationInfo;
			if (((ainfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) || ainfo.packageName.equals(sPackageName)) {
				result.add(p);
			}
		}
		return result;
	}

	public static void logDebug(String tag, String msg) {
		Logd(tag, msg);
	}

	public static void logError(String tag, String msg) {
		Loge(tag, msg);
	}

	public static int readIntFromBuffer(ByteBuffer bb) {
		return getInt32(bb);
	}

	public static void writeIntToBuffer(ByteBuffer bb, int x) {
		putInt32(bb, x);
	}

	public static int getCallLogCount(Context context) {
		return countRows(context, CallLog.Calls.CONTENT_URI, null);
	}

	public static int getBookmarkCount(Context context) {
		return countRows(context, Browser.BOOKMARKS_URI, Browser.BookmarkColumns.BOOKMARK + "=1");
	}

	private static int countRows(Context context, Uri uri, String selection) {
		Cursor c = context.getContentResolver().query(uri, new String[] { "_id" }, selection, null, null);
		if (c == null) {
			return 0;
		}
		try {
			return c.getCount();
		} finally {
			c.close();
		}
	}
}

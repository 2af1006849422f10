/*
 * Reports external storage size through StatFs: total and available bytes, the available size as a
 * readable string, and a havesdcard flag that is 1 when storage is mounted and -1 otherwise.
 * getSDCardInfo answers command 142 directly by adding these fields to the request's own JSON.
 * querySDCardInfo puts them under "sdcard" in a MusicObject reply instead.
 */
package com.wd.music;

import android.os.Environment;
import android.os.StatFs;

import com.wd.Utils;
import com.wd.jsonsolve.DoThingReturn;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get the information of SDCard
 */
public class MusicSDCardInfo {

	/**
	 * Each step is 1024 times the previous one. getSizeString divides by SIZE_BT to get KB, by
	 * SIZE_KB to get MB and so on, so each constant is the divisor for the unit above its name.
	 */
	public static final long SIZE_BT = 1024;
	public static final long SIZE_KB = SIZE_BT * 1024;
	public static final long SIZE_MB = SIZE_KB * 1024;
	public static final long SIZE_GB = SIZE_MB * 1024;
	public static final long SIZE_TB = SIZE_GB * 1024;
	public static final int SACLE = 2;

	public DoThingReturn getSDCardInfo(int op, String data) throws JSONException, UnsupportedEncodingException {
		// Starts with error 32. A request that is not valid JSON throws from the constructor
		// before the code is changed.
		DoThingReturn dtr = new DoThingReturn(op, 32, null);
		JSONObject json = new JSONObject(data);
		if (null == json) {
			return dtr;
		}
		json.put("havesdcard", -1);
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			long availableBlocks = stat.getAvailableBlocks();
			// Block count times block size gives bytes, computed as long: with 4096-byte blocks
			// and 1000 free blocks, available is 4096000.
			long total = totalBlocks * blockSize;
			long available = availableBlocks * blockSize;

			json.put("total", total);
			json.put("available", available);
			json.put("availablesize", getSizeString(available));
			json.put("havesdcard", 1);
		}
		
		dtr.errCode = 0;
		dtr.data = json.toString();
		return dtr;
	}
	
	public void querySDCardInfo(MusicObject objout, boolean bAll) {
		try {
			JSONObject json = new JSONObject();
			if (null == json) {
				return;
			}
			json.put("havesdcard", -1);
			boolean bret = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
			if (bret) {
				File path = Environment.getExternalStorageDirectory();
				StatFs stat = new StatFs(path.getPath());
				long blockSize = stat.getBlockSize();
				long totalBlocks = stat.getBlockCount();
				long availableBlocks = stat.getAvailableBlocks();
				long total = totalBlocks * blockSize;
				long available = availableBlocks * blockSize;

				json.put("total", total);
				json.put("available", available);
				json.put("availablesize", getSizeString(available));
				json.put("havesdcard", 1);
			}
			
			objout.putSDCardInfo(json);
		} catch (JSONException e) {
			Utils.Loge("[MUSIC]", "querySDCardInfo JSONException" + e);
		}
	}


	/**
	 * Formats a byte count as a readable size string.
	 */
	private String getSizeString(long filesize) {
		// Stays "0KB" if any conversion below throws.
		String sizestring = "0KB";
		try {
			if (filesize >= 0 && filesize < SIZE_BT) {
				sizestring = filesize + "Bytes";
			} else if (filesize >= SIZE_BT && filesize < SIZE_KB) {
				BigDecimal filesizebd = new BigDecimal(Double.valueOf(filesize + "").toString());
				BigDecimal sizebt = new BigDecimal(Double.valueOf(SIZE_BT + "").toString());
				// Rounding mode 4 is BigDecimal.ROUND_HALF_UP to SACLE decimal places, so 1536
				// bytes gives 1.50KB here, and 4096000 bytes gives 3.91MB in the next branch.
				String filesizeresult = filesizebd.divide(sizebt, SACLE, 4).toString();
				sizestring = filesizeresult + "KB";

			} else if (filesize >= SIZE_KB && filesize < SIZE_MB) {
				BigDecimal filesizebd = new BigDecimal(Double.valueOf(filesize + "").toString());
				BigDecimal sizekb = new BigDecimal(Double.valueOf(SIZE_KB + "").toString());
				String filesizeresult = filesizebd.divide(sizekb, SACLE, 4).toString();
				sizestring = filesizeresult + "MB";
			} else if (filesize >= SIZE_MB && filesize < SIZE_GB) {
				BigDecimal filesizebd = new BigDecimal(Double.valueOf(filesize + "").toString());
				BigDecimal sizemb = new BigDecimal(Double.valueOf(SIZE_MB + "").toString());
				String filesizeresult = filesizebd.divide(sizemb, SACLE, 4).toString();
				sizestring = filesizeresult + "GB";
			} else {
				BigDecimal filesizebd = new BigDecimal(Double.valueOf(filesize + "").toString());
				BigDecimal sizemb = new BigDecimal(Double.valueOf(SIZE_GB + "").toString());
				String filesizeresult = filesizebd.divide(sizemb, SACLE, 4).toString();
				sizestring = filesizeresult + "TB";
			}
		} catch (Exception e) {

		}
		return sizestring;
	}

}

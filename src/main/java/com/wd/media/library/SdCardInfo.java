/*
 * Measures the external storage volume with StatFs and reports its total and free bytes, plus a
 * readable free-space string, as JSON. The JSON either becomes a command reply built on the
 * request body or is handed to the playlist store. Both paths start with havesdcard -1 and fill in
 * sizes and set it to 1 only when the volume is mounted.
 */
package com.wd.media.library;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import com.wd.core.restore.CommandResult;
import com.wd.util.CommonUtils;

public class SdCardInfo {

    /**
     * Binary units: each step multiplies by 1024, so MB is 1,048,576 bytes.
     */
    public static final long KB = 1024;
    public static final long MB = KB * 1024;
    public static final long GB = MB * 1024;
    public static final long TB = GB * 1024;
    public static final long PB = TB * 1024;

    /**
     * Decimal places kept when formatSize divides by a unit.
     */
    public static final int DECIMAL_SCALE = 2;

    /**
     * Picks the largest unit not above the size and rounds half up to two places. 500 gives
     * "500Bytes", 1536 gives 1536.0/1024.0 = "1.50KB", and 5,242,880 gives "5.00MB". Sizes from a
     * TB upward, and negative ones, fall to the last branch and are shown in TB.
     */
    private String formatSize(long size) {
        String size_str = "0KB";
        try {
            if (size >= 0 && size < KB) {
                size_str = size + "Bytes";
            } else if (size >= KB && size < MB) {
                BigDecimal data1 = new BigDecimal(Double.valueOf(size + "").toString());
                BigDecimal data2 = new BigDecimal(Double.valueOf(KB + "").toString());
                BigDecimal data3 = data1.divide(data2, DECIMAL_SCALE, BigDecimal.ROUND_HALF_UP);
                size_str = data3.toString() + "KB";
            } else if (size >= MB && size < GB) {
                BigDecimal data1 = new BigDecimal(Double.valueOf(size + "").toString());
                BigDecimal data2 = new BigDecimal(Double.valueOf(MB + "").toString());
                BigDecimal data3 = data1.divide(data2, DECIMAL_SCALE, BigDecimal.ROUND_HALF_UP);
                size_str = data3.toString() + "MB";
            } else if (size >= GB && size < TB) {

                BigDecimal data1 = new BigDecimal(Double.valueOf(size + "").toString());
                BigDecimal data2 = new BigDecimal(Double.valueOf(GB + "").toString());
                BigDecimal data3 = data1.divide(data2, DECIMAL_SCALE, BigDecimal.ROUND_HALF_UP);
                size_str = data3.toString() + "GB";
            } else {

                BigDecimal data1 = new BigDecimal(Double.valueOf(size + "").toString());
                BigDecimal data2 = new BigDecimal(Double.valueOf(TB + "").toString());
                BigDecimal data3 = data1.divide(data2, DECIMAL_SCALE, BigDecimal.ROUND_HALF_UP);
                size_str = data3.toString() + "TB";
            }

        } catch (Exception e) {
            // A failure before any branch assigns a result returns the initial "0KB".
            return size_str;
        }
        return size_str;
    }

    /**
     * The reply echoes the parsed request body with the storage fields added; a body that is not
     * JSON throws JSONException to the caller.
     */
    public CommandResult querySdCardInfo(int commandId, String body) throws JSONException {
        // Status 32 and a null body remain until the JSON is built, then become 0 and the JSON
        // text.
        CommandResult res = new CommandResult(commandId, 32, null);
        JSONObject json = new JSONObject(body);
        if (json != null) {

            json.put("havesdcard", -1);
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File sdcardDir = Environment.getExternalStorageDirectory();

                StatFs sf = new StatFs(sdcardDir.getPath());
                long blockSize = sf.getBlockSize();
                long blockCounts = sf.getBlockCount();
                long availableBlocks = sf.getAvailableBlocks();
                // Products are taken in long, so 4096-byte blocks times 1,000,000 free blocks give
                // 4,096,000,000 bytes, which formatSize shows as "3.81GB".
                long availableSize = blockSize * availableBlocks;
                long total = blockSize * blockCounts;

                json.put("total", total);
                json.put("available", availableSize);
                json.put("availablesize", formatSize(availableSize));
                json.put("havesdcard", 1);
            }

            res.status = 0;
            res.body = json.toString();
        }

        return res;
    }

    public void reportSdCardInfo(JsonPlaylistStore store, boolean isMove) {

        try {
            JSONObject json = new JSONObject();
            if (json != null) {

                json.put("havesdcard", -1);
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    File sdcardDir = Environment.getExternalStorageDirectory();

                    StatFs sf = new StatFs(sdcardDir.getPath());
                    long blockSize = sf.getBlockSize();
                    long blockCounts = sf.getBlockCount();
                    long availableBlocks = sf.getAvailableBlocks();
                    long availableSize = blockSize * availableBlocks;
                    long total = blockSize * blockCounts;

                    json.put("total", total);
                    json.put("available", availableSize);
                    json.put("availablesize", formatSize(availableSize));
                    json.put("havesdcard", 1);
                }

                // The JSON goes to the store even when the volume is not mounted, carrying only
                // havesdcard -1.
                store.putSdCardInfo(json);

            }

        } catch (JSONException e) {
            // JSON errors are only logged, and nothing reaches the store.
            CommonUtils.logError("[MUSIC]", "querySDCardInfo JSONException" + e);
        }

    }

}

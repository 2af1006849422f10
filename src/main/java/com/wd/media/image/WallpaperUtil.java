package com.wd.media.image;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wd.core.datatable.IndexedTable;

import java.io.IOException;

/**
 * DataTable 602: sets the wallpaper from the image file whose path is in cell (0, 0). The answer
 * is the one DataTable 23 gives, table(24, 1, 1) holding "1" when set and "0" when not.
 */
public class WallpaperUtil {

	public static IndexedTable setWallpaper(Context context, IndexedTable table) {
		IndexedTable ret = new IndexedTable(24, 1, 1);
		String path = table.readString(0, 0);
		Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
		try {
			if (bitmap == null) {
				ret.writeString("0");
			} else {
				WallpaperManager.getInstance(context).setBitmap(bitmap);
				ret.writeString("1");
			}
		} catch (IOException e) {
			ret.writeString("0");
		}
		return ret;
	}
}

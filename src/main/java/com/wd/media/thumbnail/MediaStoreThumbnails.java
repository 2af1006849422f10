/*
 * Turns a row of media store video ids into JPEG thumbnails, writing each id followed by its image
 * bytes. It tries the MINI_KIND thumbnail first and falls back to MICRO_KIND. A null cell is
 * written when neither exists or the lookup throws, for example on a non-numeric id, so every id
 * still gets two values.
 */
package com.wd.media.thumbnail;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.wd.core.datatable.IndexedTable;

import java.io.ByteArrayOutputStream;

public class MediaStoreThumbnails {

	protected Context context = null;
	
	public MediaStoreThumbnails(Context context) {
		this.context = context;
	}
	
	public IndexedTable createThumbnails(IndexedTable data) {
		Bitmap bitmap = null;
		ContentResolver cr = context.getContentResolver();
		BitmapFactory.Options options = new BitmapFactory.Options();		
		// A sample size of 1 decodes at full size with no downsampling.
		options.inSampleSize = 1;
		IndexedTable output = new IndexedTable(401, data.columnCount, 2);
		try {
			for (int thumb = 0; thumb < data.columnCount; thumb++) {
				String videoId = data.readString(0, thumb);
				output.writeString(videoId);
				try {
					bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, Integer.parseInt(videoId), MediaStore.Video.Thumbnails.MINI_KIND, options);
					if (bitmap == null) {
						bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, Integer.parseInt(videoId), MediaStore.Video.Thumbnails.MICRO_KIND, options);
					}
					if (bitmap != null) {
						ByteArrayOutputStream baos = new ByteArrayOutputStream();	
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);	
						output.writeBytes(baos.toByteArray());
					} else {
						output.writeBytes((byte[]) null);						
					}
				} catch (Exception ex) {
					// give null thumbnail as result
					output.writeBytes((byte[]) null);
				}
			}
		} catch (Exception ex) {
			// A failure outside the per-id handling discards the partial table and returns null.
			output = null;	
		}
		
		return output;
	}
}

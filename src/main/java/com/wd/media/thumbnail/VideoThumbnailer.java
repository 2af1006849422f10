/*
 * Grabs a frame from each listed video file, shrinks it to fit a 96-pixel box and returns the path
 * and JPEG bytes per file. Failures become null bytes for that file.
 */
package com.wd.media.thumbnail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.wd.core.datatable.IndexedTable;

import java.io.ByteArrayOutputStream;

public class VideoThumbnailer {

	/**
	 * Returns null when scaling runs out of memory; otherwise a bitmap no larger than 96 on its
	 * longer side.
	 */
	private Bitmap captureFrame(String path ) {	    
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		Bitmap bitmap = null;

		try {
			retriever.setDataSource(path);		
			bitmap = retriever.getFrameAtTime();        	
		} catch (IllegalArgumentException ex) {
		} catch (RuntimeException ex) {
		} finally {
			try {
				retriever.release();
			} catch (Exception ex) {
			}
		}
		// a missing frame fails here; the caller turns that into an empty thumbnail
		int   width = bitmap.getWidth();
		int  height = bitmap.getHeight();
		if (bitmap.getWidth() > 96 ||
				bitmap.getHeight() > 96) {
			// A 640x360 frame gives height 360/(640/96.0) = 54 and width 96; a 360x640 frame gives
			// width 54 and height 96.
			if (bitmap.getWidth() > bitmap.getHeight()) {
				height = (int) ((float)bitmap.getHeight() / (((float)bitmap.getWidth() / 96.0)));
				width = 96;
			} else {
				width = (int) ((float)bitmap.getWidth() / (((float)bitmap.getHeight() / 96.0)));
				height = 96;
			}
		}
		Bitmap scaled = null;
		try {
			scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		} catch (OutOfMemoryError ome) {
		}
		return scaled;
	}

	public IndexedTable createThumbnails(IndexedTable data) {
		String filePath = null;        
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();		
		options.inSampleSize = 1;
		IndexedTable output = new IndexedTable(401, data.columnCount, 2);	
		try {			
			for (int thumb = 0; thumb < data.columnCount; thumb++) {
				filePath = data.readString(0, thumb);
				// The path is written before the thumbnail attempt, so the path-then-bytes pairing
				// holds even when capture fails.
				output.writeString(filePath);
				try {        
					bitmap = captureFrame(filePath);	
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
			output = null;
		}
		return output;
	}
}

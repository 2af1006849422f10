package com.wd.media.image;

import android.content.Context;

import com.wd.DataSolve.DataTable;
import com.wd.core.datatable.IndexedTable;
import com.wd.image.ImageThumbnail;

import java.nio.ByteBuffer;

/**
 * DataTable 601 on 2.0 and later: com.wd.image.ImageThumbnail over IndexedTable, whose bytes are
 * laid out as DataTable's. Row 0 holds MediaStore image ids; the result is table(601, 1, n) with
 * one JPEG a column, null where no thumbnail came out.
 */
public class ThumbnailExtractor extends ImageThumbnail {

	public ThumbnailExtractor(Context context) {
		super(context);
	}

	public IndexedTable extractThumbnails(IndexedTable ids) {
		DataTable thumbnails = getThumbnail(new DataTable(ByteBuffer.wrap(ids.toByteArray())));
		return new IndexedTable(thumbnails.getTableData());
	}
}

package com.wd.media.image;

import android.content.Context;

import com.wd.DataSolve.DataTable;
import com.wd.core.datatable.IndexedTable;
import com.wd.image.ImageThumbnail;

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
		DataTable thumbnails = getThumbnail(request(ids));
		return new IndexedTable(thumbnails.getTableData());
	}

	/** The request's own cells as a DataTable; its buffer may hold the frame's header before them. */
	static DataTable request(IndexedTable table) {
		DataTable request = new DataTable(table.tag, table.rowCount, table.columnCount);
		for (int row = 0; row < table.rowCount; row++) {
			for (int column = 0; column < table.columnCount; column++) {
				request.addData(table.readBytes(row, column));
			}
		}
		request.makeIndex();
		return request;
	}
}

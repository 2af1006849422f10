package com.wd.media.image;

import com.wd.DataSolve.DataTable;
import com.wd.core.datatable.IndexedTable;
import com.wd.image.ImageThumbnailApiThree;

/**
 * DataTable 601 before 2.0: com.wd.image.ImageThumbnailApiThree over IndexedTable. Row 0 holds
 * image file paths; the result is table(601, 1, n) with one JPEG a column, null on failure.
 */
public class FileThumbnailExtractor extends ImageThumbnailApiThree {

	public IndexedTable extractThumbnails(IndexedTable paths) {
		DataTable thumbnails = createThumbnail(ThumbnailExtractor.request(paths));
		return new IndexedTable(thumbnails.getTableData());
	}
}

package com.wd.core.datatable;

public interface DataTableSource {
    /**
     * Returns the data table.
     */
    public IndexedTable getTable();
}

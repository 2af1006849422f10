package com.b.a.backup;

import com.a.a.cc;

import java.util.List;

/**
 * Read-only view of BackupData: indexed BackupItem entries plus an optional operation.
 */
public interface Catalog extends cc {
   BackupItem getItem(int index);

   boolean hasOperation();

   OperationType getOperation();

   List getItemsList();

   int getItemsCount();
}

package com.b.a.backup;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of BackupData: indexed BackupItem entries plus an optional operation.
 */
public interface Catalog extends MessageLiteOrBuilder {
   BackupItem getItem(int index);

   boolean hasOperation();

   OperationType getOperation();

   List getItemsList();

   int getItemsCount();
}

package com.b.a.backup;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of BackupProgress: SummaryMessage entries with an optional state, operation and
 * current index.
 */
public interface SummaryList extends MessageLiteOrBuilder {
   SummaryMessage getItem(int index);

   boolean hasState();

   JobState getState();

   boolean hasOperation();

   OperationType getOperation();

   List getItemsList();

   int getItemsCount();

   boolean hasCurrentIndex();

   int getCurrentIndex();
}

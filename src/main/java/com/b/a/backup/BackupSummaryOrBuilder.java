package com.b.a.backup;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a backup's totals: timestamp, name and one count per data type, each with a
 * presence check.
 */
public interface BackupSummaryOrBuilder extends MessageLiteOrBuilder {
   boolean hasTimestamp();

   long getTimestamp();

   boolean hasName();

   String getName();

   boolean hasContactCount();

   int getContactCount();

   boolean hasContactGroupCount();

   int getContactGroupCount();

   boolean hasSmsCount();

   int getSmsCount();

   boolean hasFileCount();

   int getFileCount();

   boolean hasCallLogCount();

   int getCallLogCount();

   boolean hasBookmarkCount();

   int getBookmarkCount();

   boolean hasSettingCount();

   int getSettingCount();

   boolean hasAppCount();

   int getAppCount();
}

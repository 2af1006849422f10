package com.b.a.backup;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of BackupSummary: field 1 (timestamp) and field 2 (name, the SDK version string), both
 * required, then eight optional counts in fields 3 to 10.
 */
public final class BackupSummaryBuilder extends MessageBuilder<BackupSummary, BackupSummaryBuilder>
      implements BackupSummaryOrBuilder {
   private int bitField0;
   private long timestamp;
   private Object name = "";
   private int contactCount;
   private int contactGroupCount;
   private int smsCount;
   private int fileCount;
   private int callLogCount;
   private int bookmarkCount;
   private int settingCount;
   private int appCount;

   private BackupSummaryBuilder() {
   }

   static BackupSummaryBuilder create() {
      return new BackupSummaryBuilder();
   }

   @Override
   public BackupSummaryBuilder clear() {
      super.clear();
      this.timestamp = 0L;
      this.name = "";
      this.contactCount = 0;
      this.contactGroupCount = 0;
      this.smsCount = 0;
      this.fileCount = 0;
      this.callLogCount = 0;
      this.bookmarkCount = 0;
      this.settingCount = 0;
      this.appCount = 0;
      this.bitField0 = 0;
      return this;
   }

   @Override
   public BackupSummaryBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public BackupSummary getDefaultInstanceForType() {
      return BackupSummary.getDefaultInstance();
   }

   @Override
   public BackupSummary build() {
      BackupSummary result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   BackupSummary buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public BackupSummary buildPartial() {
      BackupSummary result = new BackupSummary(this);
      result.timestamp = this.timestamp;
      result.name = this.name;
      result.contactCount = this.contactCount;
      result.contactGroupCount = this.contactGroupCount;
      result.smsCount = this.smsCount;
      result.fileCount = this.fileCount;
      result.callLogCount = this.callLogCount;
      result.bookmarkCount = this.bookmarkCount;
      result.settingCount = this.settingCount;
      result.appCount = this.appCount;
      result.bitField0 = this.bitField0;
      return result;
   }

   @Override
   public BackupSummaryBuilder mergeFrom(BackupSummary other) {
      if (other == BackupSummary.getDefaultInstance()) {
         return this;
      }
      if (other.hasTimestamp()) {
         this.setTimestamp(other.getTimestamp());
      }
      if (other.hasName()) {
         this.setSdkVersion(other.getName());
      }
      if (other.hasContactCount()) {
         this.setContactCount(other.getContactCount());
      }
      if (other.hasContactGroupCount()) {
         this.setContactGroupCount(other.getContactGroupCount());
      }
      if (other.hasSmsCount()) {
         this.setSmsCount(other.getSmsCount());
      }
      if (other.hasFileCount()) {
         this.setFileCount(other.getFileCount());
      }
      if (other.hasCallLogCount()) {
         this.setCallLogCount(other.getCallLogCount());
      }
      if (other.hasBookmarkCount()) {
         this.setBookmarkCount(other.getBookmarkCount());
      }
      if (other.hasSettingCount()) {
         this.setSettingCount(other.getSettingCount());
      }
      if (other.hasAppCount()) {
         this.setAppCount(other.getAppCount());
      }
      return this;
   }

   @Override
   public BackupSummaryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0 |= 0x1;
               this.timestamp = input.readInt64();
               break;
            case 18:
               this.bitField0 |= 0x2;
               this.name = input.readBytes();
               break;
            case 24:
               this.bitField0 |= 0x4;
               this.contactCount = input.readInt32();
               break;
            case 32:
               this.bitField0 |= 0x8;
               this.contactGroupCount = input.readInt32();
               break;
            case 40:
               this.bitField0 |= 0x10;
               this.smsCount = input.readInt32();
               break;
            case 48:
               this.bitField0 |= 0x20;
               this.fileCount = input.readInt32();
               break;
            case 56:
               this.bitField0 |= 0x40;
               this.callLogCount = input.readInt32();
               break;
            case 64:
               this.bitField0 |= 0x80;
               this.bookmarkCount = input.readInt32();
               break;
            case 72:
               this.bitField0 |= 0x100;
               this.settingCount = input.readInt32();
               break;
            case 80:
               this.bitField0 |= 0x200;
               this.appCount = input.readInt32();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasTimestamp() {
      return (this.bitField0 & 0x1) == 0x1;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   public BackupSummaryBuilder setTimestamp(long value) {
      this.bitField0 |= 0x1;
      this.timestamp = value;
      return this;
   }

   @Override
   public boolean hasName() {
      return (this.bitField0 & 0x2) == 0x2;
   }

   @Override
   public String getName() {
      Object value = this.name;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.name = text;
      return text;
   }

   /** Field 2, name: the SDK version string the backup was made on. */
   public BackupSummaryBuilder setSdkVersion(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x2;
      this.name = value;
      return this;
   }

   @Override
   public boolean hasContactCount() {
      return (this.bitField0 & 0x4) == 0x4;
   }

   @Override
   public int getContactCount() {
      return this.contactCount;
   }

   public BackupSummaryBuilder setContactCount(int value) {
      this.bitField0 |= 0x4;
      this.contactCount = value;
      return this;
   }

   @Override
   public boolean hasContactGroupCount() {
      return (this.bitField0 & 0x8) == 0x8;
   }

   @Override
   public int getContactGroupCount() {
      return this.contactGroupCount;
   }

   public BackupSummaryBuilder setContactGroupCount(int value) {
      this.bitField0 |= 0x8;
      this.contactGroupCount = value;
      return this;
   }

   @Override
   public boolean hasSmsCount() {
      return (this.bitField0 & 0x10) == 0x10;
   }

   @Override
   public int getSmsCount() {
      return this.smsCount;
   }

   public BackupSummaryBuilder setSmsCount(int value) {
      this.bitField0 |= 0x10;
      this.smsCount = value;
      return this;
   }

   @Override
   public boolean hasFileCount() {
      return (this.bitField0 & 0x20) == 0x20;
   }

   @Override
   public int getFileCount() {
      return this.fileCount;
   }

   public BackupSummaryBuilder setFileCount(int value) {
      this.bitField0 |= 0x20;
      this.fileCount = value;
      return this;
   }

   @Override
   public boolean hasCallLogCount() {
      return (this.bitField0 & 0x40) == 0x40;
   }

   @Override
   public int getCallLogCount() {
      return this.callLogCount;
   }

   public BackupSummaryBuilder setCallLogCount(int value) {
      this.bitField0 |= 0x40;
      this.callLogCount = value;
      return this;
   }

   @Override
   public boolean hasBookmarkCount() {
      return (this.bitField0 & 0x80) == 0x80;
   }

   @Override
   public int getBookmarkCount() {
      return this.bookmarkCount;
   }

   public BackupSummaryBuilder setBookmarkCount(int value) {
      this.bitField0 |= 0x80;
      this.bookmarkCount = value;
      return this;
   }

   @Override
   public boolean hasSettingCount() {
      return (this.bitField0 & 0x100) == 0x100;
   }

   @Override
   public int getSettingCount() {
      return this.settingCount;
   }

   public BackupSummaryBuilder setSettingCount(int value) {
      this.bitField0 |= 0x100;
      this.settingCount = value;
      return this;
   }

   @Override
   public boolean hasAppCount() {
      return (this.bitField0 & 0x200) == 0x200;
   }

   @Override
   public int getAppCount() {
      return this.appCount;
   }

   public BackupSummaryBuilder setAppCount(int value) {
      this.bitField0 |= 0x200;
      this.appCount = value;
      return this;
   }
}

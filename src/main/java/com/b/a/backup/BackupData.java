package com.b.a.backup;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The backup spec ("brspec"): the operation (field 1, optional) and the items to back up or
 * restore (field 2, repeated BackupItem).
 */
public final class BackupData extends GeneratedMessageLite implements Catalog {
   BackupData(BackupDataBuilder builder) {
      super(builder);
   }

   /** Only DEFAULT_INSTANCE uses this constructor. initFields runs in the static block. */
   private BackupData(boolean noInit) {
   }

   private void initFields() {
      this.operation_ = OperationType.BACKUP;
      this.items_ = Collections.emptyList();
   }

   public static BackupData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public BackupData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static BackupDataBuilder newBuilder() {
      return BackupDataBuilder.create();
   }

   @Override
   public BackupDataBuilder newBuilderForType() {
      return newBuilder();
   }

   public static BackupDataBuilder newBuilder(BackupData prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public BackupDataBuilder toBuilder() {
      return newBuilder(this);
   }

   @Override
   protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static BackupData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static BackupData parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static BackupData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static BackupData parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static BackupData parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static BackupData parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   public static BackupData parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static BackupData parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   /** Returns null instead of throwing when builder.mergeDelimitedFrom(input) reads no message. */
   public static BackupData parseDelimitedFrom(InputStream input) throws IOException {
      BackupDataBuilder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
         return builder.buildParsed();
      }
      return null;
   }

   public static BackupData parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      BackupDataBuilder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, registry)) {
         return builder.buildParsed();
      }
      return null;
   }

   @Override
   public boolean hasOperation() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public OperationType getOperation() {
      return this.operation_;
   }

   @Override
   public List<BackupItem> getItemsList() {
      return this.items_;
   }

   @Override
   public int getItemsCount() {
      return this.items_.size();
   }

   @Override
   public BackupItem getItem(int index) {
      return this.items_.get(index);
   }

   /** Each item must hold its type and count. */
   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      for (BackupItem item : this.items_) {
         if (!item.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeEnum(1, this.operation_.getNumber());
      }
      for (BackupItem item : this.items_) {
         output.writeMessage(2, item);
      }
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bitField0_ & 1) == 1) {
         size += CodedOutputStream.computeEnumSize(1, this.operation_.getNumber());
      }
      for (BackupItem item : this.items_) {
         size += CodedOutputStream.computeMessageSize(2, item);
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   /** Bit 1 marks operation_ (field 1). */
   int bitField0_;
   public static final int OPERATION_FIELD_NUMBER = 1;
   OperationType operation_;
   public static final int ITEMS_FIELD_NUMBER = 2;
   List<BackupItem> items_;
   // -1 not yet computed, 0 an item misses a required field, 1 initialized
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;
   private static final BackupData DEFAULT_INSTANCE = new BackupData(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }
}

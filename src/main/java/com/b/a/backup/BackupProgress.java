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
 * A job's checkpoint, saved to the .progress file and sent to the client: the job state (field 1),
 * the operation (field 2), one SummaryMessage per item (field 3, repeated) and the index of the
 * item being worked on (field 4).
 */
public final class BackupProgress extends GeneratedMessageLite implements SummaryList {
   BackupProgress(BackupTask builder) {
      super(builder);
   }

   /** Only DEFAULT_INSTANCE uses this constructor. initFields runs in the static block. */
   private BackupProgress(boolean noInit) {
   }

   private void initFields() {
      this.state_ = JobState.READY;
      this.operation_ = OperationType.BACKUP;
      this.items_ = Collections.emptyList();
      this.currentIndex_ = 0;
   }

   public static BackupProgress getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public BackupProgress getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static BackupTask newBuilder() {
      return BackupTask.create();
   }

   @Override
   public BackupTask newBuilderForType() {
      return newBuilder();
   }

   public static BackupTask newBuilder(BackupProgress prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public BackupTask toBuilder() {
      return newBuilder(this);
   }

   @Override
   protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static BackupProgress parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static BackupProgress parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static BackupProgress parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static BackupProgress parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static BackupProgress parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static BackupProgress parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   public static BackupProgress parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static BackupProgress parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   /** Returns null instead of throwing when builder.mergeDelimitedFrom(input) reads no message. */
   public static BackupProgress parseDelimitedFrom(InputStream input) throws IOException {
      BackupTask builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
         return builder.buildParsed();
      }
      return null;
   }

   public static BackupProgress parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
         throws IOException {
      BackupTask builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, registry)) {
         return builder.buildParsed();
      }
      return null;
   }

   @Override
   public boolean hasState() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public JobState getState() {
      return this.state_;
   }

   @Override
   public boolean hasOperation() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public OperationType getOperation() {
      return this.operation_;
   }

   @Override
   public List<SummaryMessage> getItemsList() {
      return this.items_;
   }

   @Override
   public int getItemsCount() {
      return this.items_.size();
   }

   @Override
   public SummaryMessage getItem(int index) {
      return this.items_.get(index);
   }

   @Override
   public boolean hasCurrentIndex() {
      return (this.bitField0_ & 4) == 4;
   }

   @Override
   public int getCurrentIndex() {
      return this.currentIndex_;
   }

   /** Each item must hold its type, phase, total and progress. */
   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      for (SummaryMessage item : this.items_) {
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
         output.writeEnum(1, this.state_.getNumber());
      }
      if ((this.bitField0_ & 2) == 2) {
         output.writeEnum(2, this.operation_.getNumber());
      }
      for (SummaryMessage item : this.items_) {
         output.writeMessage(3, item);
      }
      if ((this.bitField0_ & 4) == 4) {
         output.writeInt32(4, this.currentIndex_);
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
         size += CodedOutputStream.computeEnumSize(1, this.state_.getNumber());
      }
      if ((this.bitField0_ & 2) == 2) {
         size += CodedOutputStream.computeEnumSize(2, this.operation_.getNumber());
      }
      for (SummaryMessage item : this.items_) {
         size += CodedOutputStream.computeMessageSize(3, item);
      }
      if ((this.bitField0_ & 4) == 4) {
         size += CodedOutputStream.computeInt32Size(4, this.currentIndex_);
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   /** Bits 1, 2 and 4 mark state_, operation_ and currentIndex_. */
   int bitField0_;
   public static final int STATE_FIELD_NUMBER = 1;
   JobState state_;
   public static final int OPERATION_FIELD_NUMBER = 2;
   OperationType operation_;
   public static final int ITEMS_FIELD_NUMBER = 3;
   List<SummaryMessage> items_;
   public static final int CURRENT_INDEX_FIELD_NUMBER = 4;
   int currentIndex_;
   // -1 not yet computed, 0 an item misses a required field, 1 initialized
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;
   private static final BackupProgress DEFAULT_INSTANCE = new BackupProgress(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }
}

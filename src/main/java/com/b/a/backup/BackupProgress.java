package com.b.a.backup;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A job's checkpoint, saved to the .progress file and sent to the client: the job state (field 1),
 * the operation (field 2), one SummaryMessage per item (field 3, repeated) and the index of the
 * item being worked on (field 4).
 */
public final class BackupProgress extends go implements SummaryList {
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
   public BackupProgress s() {
      return DEFAULT_INSTANCE;
   }

   public static BackupTask newBuilder() {
      return BackupTask.create();
   }

   @Override
   public BackupTask h_() {
      return newBuilder();
   }

   public static BackupTask newBuilder(BackupProgress prototype) {
      return newBuilder().a(prototype);
   }

   @Override
   public BackupTask g_() {
      return newBuilder(this);
   }

   @Override
   public BackupTask toBuilder() {
      return g_();
   }

   @Override
   protected Object e_() {
      return super.e_();
   }

   public static BackupProgress parseFrom(dx data) throws fk {
      return ((BackupTask) newBuilder().b(data)).buildParsed();
   }

   public static BackupProgress parseFrom(dx data, fw registry) throws fk {
      return ((BackupTask) newBuilder().b(data, registry)).buildParsed();
   }

   public static BackupProgress parseFrom(byte[] data) throws fk {
      return ((BackupTask) newBuilder().b(data)).buildParsed();
   }

   public static BackupProgress parseFrom(byte[] data, fw registry) throws fk {
      return ((BackupTask) newBuilder().b(data, registry)).buildParsed();
   }

   public static BackupProgress parseFrom(InputStream input) throws fk {
      return ((BackupTask) newBuilder().c(input)).buildParsed();
   }

   public static BackupProgress parseFrom(InputStream input, fw registry) throws fk {
      return ((BackupTask) newBuilder().c(input, registry)).buildParsed();
   }

   public static BackupProgress parseFrom(cf input) throws fk {
      return ((BackupTask) newBuilder().b(input)).buildParsed();
   }

   public static BackupProgress parseFrom(cf input, fw registry) throws fk {
      return newBuilder().d(input, registry).buildParsed();
   }

   /** Returns null instead of throwing when builder.b(input) reads no message. */
   public static BackupProgress parseDelimitedFrom(InputStream input) throws IOException {
      BackupTask builder = newBuilder();
      if (builder.b(input)) {
         return builder.buildParsed();
      }
      return null;
   }

   public static BackupProgress parseDelimitedFrom(InputStream input, fw registry)
         throws IOException {
      BackupTask builder = newBuilder();
      if (builder.a(input, registry)) {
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
   public final boolean i() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      for (SummaryMessage item : this.items_) {
         if (!item.i()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public void a(br output) throws IOException {
      this.b_();
      if ((this.bitField0_ & 1) == 1) {
         output.d(1, this.state_.a());
      }
      if ((this.bitField0_ & 2) == 2) {
         output.d(2, this.operation_.a());
      }
      for (SummaryMessage item : this.items_) {
         output.c(3, item);
      }
      if ((this.bitField0_ & 4) == 4) {
         output.a(4, this.currentIndex_);
      }
   }

   @Override
   public int b_() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bitField0_ & 1) == 1) {
         size += br.j(1, this.state_.a());
      }
      if ((this.bitField0_ & 2) == 2) {
         size += br.j(2, this.operation_.a());
      }
      for (SummaryMessage item : this.items_) {
         size += br.g(3, item);
      }
      if ((this.bitField0_ & 4) == 4) {
         size += br.g(4, this.currentIndex_);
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

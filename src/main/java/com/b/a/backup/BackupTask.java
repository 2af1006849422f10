package com.b.a.backup;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of BackupProgress, the live state of a job. Bits 1, 2 and 8 of bitField0_ mark state_,
 * operation_ and currentIndex_; bit 4 tells that items_ is this builder's own mutable copy.
 */
public final class BackupTask extends MessageBuilder<BackupProgress, BackupTask> implements SummaryList {
   private int bitField0_;
   private JobState state_ = JobState.READY;
   private OperationType operation_ = OperationType.BACKUP;
   private List<SummaryMessage> items_ = Collections.emptyList();
   private int currentIndex_;

   private BackupTask() {
   }

   static BackupTask create() {
      return new BackupTask();
   }

   @Override
   public BackupTask clear() {
      super.clear();
      this.state_ = JobState.READY;
      this.operation_ = OperationType.BACKUP;
      this.items_ = Collections.emptyList();
      this.currentIndex_ = 0;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public BackupTask clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public BackupProgress getDefaultInstanceForType() {
      return BackupProgress.getDefaultInstance();
   }

   @Override
   public BackupProgress build() {
      BackupProgress result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   BackupProgress buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public BackupProgress buildPartial() {
      BackupProgress result = new BackupProgress(this);
      int bits = this.bitField0_;
      result.state_ = this.state_;
      result.operation_ = this.operation_;
      if ((bits & 4) == 4) {
         this.items_ = Collections.unmodifiableList(this.items_);
         this.bitField0_ &= ~4;
      }
      result.items_ = this.items_;
      result.currentIndex_ = this.currentIndex_;
      result.bitField0_ = (bits & 3) | ((bits & 8) >> 1);
      return result;
   }

   /** mergeFrom(BackupProgress): the other's items follow this builder's. */
   @Override
   public BackupTask mergeFrom(BackupProgress other) {
      if (other == BackupProgress.getDefaultInstance()) {
         return this;
      }
      if (other.hasState()) {
         this.setState(other.getState());
      }
      if (other.hasOperation()) {
         this.setOperation(other.getOperation());
      }
      if (!other.items_.isEmpty()) {
         if (this.items_.isEmpty()) {
            this.items_ = other.items_;
            this.bitField0_ &= ~4;
         } else {
            this.ensureItemsIsMutable();
            this.items_.addAll(other.items_);
         }
      }
      if (other.hasCurrentIndex()) {
         this.setCurrentIndex(other.getCurrentIndex());
      }
      return this;
   }

   @Override
   public BackupTask mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               // An unknown number is dropped and the field stays unset.
               JobState state = JobState.forNumber(input.readEnum());
               if (state != null) {
                  this.bitField0_ |= 1;
                  this.state_ = state;
               }
               break;
            case 16:
               OperationType operation = OperationType.forNumber(input.readEnum());
               if (operation != null) {
                  this.bitField0_ |= 2;
                  this.operation_ = operation;
               }
               break;
            case 26:
               SummaryMessageBuilder item = SummaryMessage.newBuilder();
               input.readMessage(item, registry);
               this.addItem(item.buildPartial());
               break;
            case 32:
               this.bitField0_ |= 8;
               this.currentIndex_ = input.readInt32();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasState() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public JobState getState() {
      return this.state_;
   }

   public BackupTask setState(JobState value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 1;
      this.state_ = value;
      return this;
   }

   @Override
   public boolean hasOperation() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public OperationType getOperation() {
      return this.operation_;
   }

   public BackupTask setOperation(OperationType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 2;
      this.operation_ = value;
      return this;
   }

   private void ensureItemsIsMutable() {
      if ((this.bitField0_ & 4) != 4) {
         this.items_ = new ArrayList<SummaryMessage>(this.items_);
         this.bitField0_ |= 4;
      }
   }

   @Override
   public List<SummaryMessage> getItemsList() {
      return Collections.unmodifiableList(this.items_);
   }

   @Override
   public int getItemsCount() {
      return this.items_.size();
   }

   @Override
   public SummaryMessage getItem(int index) {
      return this.items_.get(index);
   }

   public BackupTask setItem(int index, SummaryMessage value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureItemsIsMutable();
      this.items_.set(index, value);
      return this;
   }

   public BackupTask addItem(SummaryMessage value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureItemsIsMutable();
      this.items_.add(value);
      return this;
   }

   @Override
   public boolean hasCurrentIndex() {
      return (this.bitField0_ & 8) == 8;
   }

   @Override
   public int getCurrentIndex() {
      return this.currentIndex_;
   }

   public BackupTask setCurrentIndex(int value) {
      this.bitField0_ |= 8;
      this.currentIndex_ = value;
      return this;
   }
}

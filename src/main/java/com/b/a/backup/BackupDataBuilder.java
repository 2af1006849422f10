package com.b.a.backup;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of BackupData: field 1 (operation) and field 2 (repeated BackupItem). Bit 2 of
 * bitField0_ tells that items_ is this builder's own mutable copy.
 */
public final class BackupDataBuilder extends MessageBuilder<BackupData, BackupDataBuilder> implements Catalog {
   private int bitField0_;
   private OperationType operation_ = OperationType.BACKUP;
   private List<BackupItem> items_ = Collections.emptyList();

   private BackupDataBuilder() {
   }

   static BackupDataBuilder create() {
      return new BackupDataBuilder();
   }

   @Override
   public BackupDataBuilder clear() {
      super.clear();
      this.operation_ = OperationType.BACKUP;
      this.items_ = Collections.emptyList();
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public BackupDataBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public BackupData getDefaultInstanceForType() {
      return BackupData.getDefaultInstance();
   }

   @Override
   public BackupData build() {
      BackupData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   BackupData buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public BackupData buildPartial() {
      BackupData result = new BackupData(this);
      result.operation_ = this.operation_;
      if ((this.bitField0_ & 2) == 2) {
         this.items_ = Collections.unmodifiableList(this.items_);
         this.bitField0_ &= ~2;
      }
      result.items_ = this.items_;
      result.bitField0_ = this.bitField0_ & 1;
      return result;
   }

   /** mergeFrom(BackupData): the other's items follow this builder's. */
   @Override
   public BackupDataBuilder mergeFrom(BackupData other) {
      if (other == BackupData.getDefaultInstance()) {
         return this;
      }
      if (other.hasOperation()) {
         this.setOperation(other.getOperation());
      }
      if (!other.items_.isEmpty()) {
         if (this.items_.isEmpty()) {
            this.items_ = other.items_;
            this.bitField0_ &= ~2;
         } else {
            this.ensureItemsIsMutable();
            this.items_.addAll(other.items_);
         }
      }
      return this;
   }

   @Override
   public BackupDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               // An unknown number is dropped and the field stays unset.
               OperationType value = OperationType.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 1;
                  this.operation_ = value;
               }
               break;
            case 18:
               BackupItemBuilder item = BackupItem.newBuilder();
               input.readMessage(item, registry);
               this.addItem(item.buildPartial());
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasOperation() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public OperationType getOperation() {
      return this.operation_;
   }

   public BackupDataBuilder setOperation(OperationType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 1;
      this.operation_ = value;
      return this;
   }

   private void ensureItemsIsMutable() {
      if ((this.bitField0_ & 2) != 2) {
         this.items_ = new ArrayList<BackupItem>(this.items_);
         this.bitField0_ |= 2;
      }
   }

   @Override
   public List<BackupItem> getItemsList() {
      return Collections.unmodifiableList(this.items_);
   }

   @Override
   public int getItemsCount() {
      return this.items_.size();
   }

   @Override
   public BackupItem getItem(int index) {
      return this.items_.get(index);
   }

   public BackupDataBuilder addItem(BackupItem value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureItemsIsMutable();
      this.items_.add(value);
      return this;
   }
}

package com.b.a.backup;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of BackupItem: field 1 (type, a ContactType) and field 2 (count), both required.
 */
public final class BackupItemBuilder extends MessageBuilder<BackupItem, BackupItemBuilder> implements Header {
   private int bitField0;
   private ContactType type = ContactType.CONTACT;
   private int count;

   private BackupItemBuilder() {
   }

   static BackupItemBuilder create() {
      return new BackupItemBuilder();
   }

   @Override
   public BackupItemBuilder clear() {
      super.clear();
      this.type = ContactType.CONTACT;
      this.count = 0;
      this.bitField0 = 0;
      return this;
   }

   @Override
   public BackupItemBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public BackupItem getDefaultInstanceForType() {
      return BackupItem.getDefaultInstance();
   }

   @Override
   public BackupItem build() {
      BackupItem result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   BackupItem buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public BackupItem buildPartial() {
      BackupItem result = new BackupItem(this);
      result.type = this.type;
      result.count = this.count;
      result.bitField0 = this.bitField0;
      return result;
   }

   @Override
   public BackupItemBuilder mergeFrom(BackupItem other) {
      if (other == BackupItem.getDefaultInstance()) {
         return this;
      }
      if (other.hasVersion()) {
         this.setType(other.getKind());
      }
      if (other.hasSize()) {
         this.setCount(other.getSize());
      }
      return this;
   }

   @Override
   public BackupItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               // An unknown number is dropped and the field stays unset.
               ContactType value = ContactType.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0 |= 1;
                  this.type = value;
               }
               break;
            case 16:
               this.bitField0 |= 2;
               this.count = input.readInt32();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasVersion() {
      return (this.bitField0 & 1) == 1;
   }

   @Override
   public ContactType getKind() {
      return this.type;
   }

   public BackupItemBuilder setType(ContactType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 1;
      this.type = value;
      return this;
   }

   @Override
   public boolean hasSize() {
      return (this.bitField0 & 2) == 2;
   }

   @Override
   public int getSize() {
      return this.count;
   }

   public BackupItemBuilder setCount(int value) {
      this.bitField0 |= 2;
      this.count = value;
      return this;
   }
}

package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Item, the heartbeat's device entry: field 1 (the client id, a string), field 2 (the
 * model, a string), field 3 (the port, an int32) and field 4 (an int32), all optional.
 */
public final class ItemBuilder extends MessageBuilder<Item, ItemBuilder> implements ItemOrBuilder {
   private int bitField0_;
   private Object name_ = "";
   private Object note_ = "";
   private int count_;
   private int rank_;

   private ItemBuilder() {
   }

   static ItemBuilder create() {
      return new ItemBuilder();
   }

   @Override
   public ItemBuilder clear() {
      super.clear();
      this.name_ = "";
      this.note_ = "";
      this.count_ = 0;
      this.rank_ = 0;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public ItemBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Item getDefaultInstanceForType() {
      return Item.getDefaultInstance();
   }

   @Override
   public Item build() {
      Item result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Item buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Item buildPartial() {
      Item result = new Item(this);
      result.name_ = this.name_;
      result.note_ = this.note_;
      result.count_ = this.count_;
      result.rank_ = this.rank_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public ItemBuilder mergeFrom(Item other) {
      if (other == Item.getDefaultInstance()) {
         return this;
      }
      if (other.hasName()) {
         this.setClientId(other.getName());
      }
      if (other.hasNote()) {
         this.setModel(other.getNote());
      }
      if (other.hasCount()) {
         this.setPort(other.getCount());
      }
      if (other.hasRank()) {
         this.bitField0_ |= 8;
         this.rank_ = other.getRank();
      }
      return this;
   }

   @Override
   public ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.bitField0_ |= 1;
               this.name_ = input.readBytes();
               break;
            case 18:
               this.bitField0_ |= 2;
               this.note_ = input.readBytes();
               break;
            case 24:
               this.bitField0_ |= 4;
               this.count_ = input.readInt32();
               break;
            case 32:
               this.bitField0_ |= 8;
               this.rank_ = input.readInt32();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasName() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public String getName() {
      Object value = this.name_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.name_ = text;
      return text;
   }

   public ItemBuilder setClientId(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 1;
      this.name_ = value;
      return this;
   }

   @Override
   public boolean hasNote() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public String getNote() {
      Object value = this.note_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.note_ = text;
      return text;
   }

   public ItemBuilder setModel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 2;
      this.note_ = value;
      return this;
   }

   @Override
   public boolean hasCount() {
      return (this.bitField0_ & 4) == 4;
   }

   @Override
   public int getCount() {
      return this.count_;
   }

   public ItemBuilder setPort(int value) {
      this.bitField0_ |= 4;
      this.count_ = value;
      return this;
   }

   @Override
   public boolean hasRank() {
      return (this.bitField0_ & 8) == 8;
   }

   @Override
   public int getRank() {
      return this.rank_;
   }
}

package com.b.a.backup;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Detail, one installed app's file: field 1 (the path, a string) and field 2 (the size,
 * an int64), both required, and field 3 (readable, a bool), optional.
 */
public final class DetailBuilder extends MessageBuilder<Detail, DetailBuilder> implements BackupInfo {
   private int bitField0_;
   private Object label_ = "";
   private long size_;
   private boolean enabled_;

   private DetailBuilder() {
   }

   /** create */
   static DetailBuilder create() {
      return new DetailBuilder();
   }

   @Override
   public DetailBuilder clear() {
      super.clear();
      this.label_ = "";
      this.size_ = 0L;
      this.enabled_ = false;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public DetailBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Detail getDefaultInstanceForType() {
      return Detail.getDefaultInstance();
   }

   @Override
   public Detail build() {
      Detail result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   Detail buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Detail buildPartial() {
      Detail result = new Detail(this);
      result.label_ = this.label_;
      result.size_ = this.size_;
      result.enabled_ = this.enabled_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public DetailBuilder mergeFrom(Detail other) {
      if (other == Detail.getDefaultInstance()) {
         return this;
      }
      if (other.hasCount()) {
         this.setPath(other.getName());
      }
      if (other.hasId()) {
         this.setSize(other.getId());
      }
      if (other.hasEnabled()) {
         this.setReadable(other.isEnabled());
      }
      return this;
   }

   @Override
   public DetailBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.bitField0_ |= 1;
               this.label_ = input.readBytes();
               break;
            case 16:
               this.bitField0_ |= 2;
               this.size_ = input.readInt64();
               break;
            case 24:
               this.bitField0_ |= 4;
               this.enabled_ = input.readBool();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasCount() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public String getName() {
      Object value = this.label_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.label_ = text;
      return text;
   }

   public DetailBuilder setPath(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 1;
      this.label_ = value;
      return this;
   }

   @Override
   public boolean hasId() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public long getId() {
      return this.size_;
   }

   public DetailBuilder setSize(long value) {
      this.bitField0_ |= 2;
      this.size_ = value;
      return this;
   }

   @Override
   public boolean hasEnabled() {
      return (this.bitField0_ & 4) == 4;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled_;
   }

   public DetailBuilder setReadable(boolean value) {
      this.bitField0_ |= 4;
      this.enabled_ = value;
      return this;
   }
}

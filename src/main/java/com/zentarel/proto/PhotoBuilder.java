package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Token, a contact photo: 1 id (setId; hasExtra/getExtraId), 2 the photo bytes
 * (setExtraValue; hasExtraValue/getExtraValue).
 */
public final class PhotoBuilder extends MessageBuilder<Token, PhotoBuilder> implements ExtraOrBuilder {
   private int bitField0_;
   private long timestamp;
   private ByteString payload = ByteString.EMPTY;

   private PhotoBuilder() {
   }

   /** create */
   static PhotoBuilder create() {
      return new PhotoBuilder();
   }

   @Override
   public PhotoBuilder clear() {
      super.clear();
      this.timestamp = 0L;
      this.payload = ByteString.EMPTY;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public PhotoBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Token getDefaultInstanceForType() {
      return Token.getDefaultInstance();
   }

   @Override
   public Token build() {
      Token result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   Token buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Token buildPartial() {
      Token result = new Token(this);
      result.timestamp = this.timestamp;
      result.payload = this.payload;
      result.flags = this.bitField0_;
      return result;
   }

   @Override
   public PhotoBuilder mergeFrom(Token other) {
      if (other == Token.getDefaultInstance()) {
         return this;
      }
      if (other.hasExtra()) {
         this.setId(other.getExtraId());
      }
      if (other.hasExtraValue()) {
         this.setExtraValue(other.getExtraValue());
      }
      return this;
   }

   @Override
   public PhotoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.timestamp = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.payload = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasExtra() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getExtraId() {
      return this.timestamp;
   }

   public PhotoBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.timestamp = value;
      return this;
   }

   @Override
   public boolean hasExtraValue() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public ByteString getExtraValue() {
      return this.payload;
   }

   public PhotoBuilder setExtraValue(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.payload = value;
      return this;
   }
}

package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Session, a nickname: 1 id (setId; hasId/getId), 2 name (setName;
 * hasNickname/getNickname), 3 type (setType; hasLocation/getLocation), 4 label (setLabel;
 * hasAddress/getAddress).
 */
public final class NicknameBuilder extends MessageBuilder<Session, NicknameBuilder>
      implements ProfileOrBuilder3 {
   private int bitField0_;
   private long version;
   private Object host = "";
   private NameType region = NameType.CN_DEFAULT;
   private Object alias = "";

   private NicknameBuilder() {
   }

   /** create */
   static NicknameBuilder create() {
      return new NicknameBuilder();
   }

   @Override
   public NicknameBuilder clear() {
      super.clear();
      this.version = 0L;
      this.host = "";
      this.region = NameType.CN_DEFAULT;
      this.alias = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public NicknameBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Session getDefaultInstanceForType() {
      return Session.getDefaultInstance();
   }

   @Override
   public Session build() {
      Session result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   Session buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Session buildPartial() {
      Session result = new Session(this);
      result.version = this.version;
      result.host = this.host;
      result.region = this.region;
      result.alias = this.alias;
      result.flags = this.bitField0_;
      return result;
   }

   @Override
   public NicknameBuilder mergeFrom(Session other) {
      if (other == Session.getDefaultInstance()) {
         return this;
      }
      if (other.hasId()) {
         this.setId(other.getId());
      }
      if (other.hasNickname()) {
         this.setName(other.getNickname());
      }
      if (other.hasLocation()) {
         this.setType(other.getLocation());
      }
      if (other.hasAddress()) {
         this.setLabel(other.getAddress());
      }
      return this;
   }

   @Override
   public NicknameBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.version = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.host = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               NameType value = NameType.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.region = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
               this.alias = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasId() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getId() {
      return this.version;
   }

   public NicknameBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.version = value;
      return this;
   }

   @Override
   public boolean hasNickname() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getNickname() {
      Object value = this.host;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.host = text;
      return text;
   }

   public NicknameBuilder setName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.host = value;
      return this;
   }

   @Override
   public boolean hasLocation() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public NameType getLocation() {
      return this.region;
   }

   public NicknameBuilder setType(NameType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.region = value;
      return this;
   }

   @Override
   public boolean hasAddress() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getAddress() {
      Object value = this.alias;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.alias = text;
      return text;
   }

   public NicknameBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.alias = value;
      return this;
   }
}

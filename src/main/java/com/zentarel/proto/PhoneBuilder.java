package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of PhoneNumber: 1 id (setId; hasId/getId), 2 number (setNumber; hasNumber/getNumber),
 * 3 type (setType; hasType/getType), 4 label (setLabel; hasLabel/getLabel), 5 primary flag
 * (setPreferredRank; hasPreferred/getPreferredRank).
 */
public final class PhoneBuilder extends MessageBuilder<PhoneNumber, PhoneBuilder>
      implements PhoneEntryOrBuilder {
   private int bitField0_;
   private long timestamp_;
   private Object number_ = "";
   private PhoneType type_ = PhoneType.CP_HOME;
   private Object label_ = "";
   private int extra_;

   private PhoneBuilder() {
   }

   /** create */
   static PhoneBuilder create() {
      return new PhoneBuilder();
   }

   @Override
   public PhoneBuilder clear() {
      super.clear();
      this.timestamp_ = 0L;
      this.number_ = "";
      this.type_ = PhoneType.CP_HOME;
      this.label_ = "";
      this.extra_ = 0;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public PhoneBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public PhoneNumber getDefaultInstanceForType() {
      return PhoneNumber.getDefaultInstance();
   }

   @Override
   public PhoneNumber build() {
      PhoneNumber result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   PhoneNumber buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public PhoneNumber buildPartial() {
      PhoneNumber result = new PhoneNumber(this);
      result.timestamp_ = this.timestamp_;
      result.number_ = this.number_;
      result.type_ = this.type_;
      result.label_ = this.label_;
      result.extra_ = this.extra_;
      result.bitField = this.bitField0_;
      return result;
   }

   @Override
   public PhoneBuilder mergeFrom(PhoneNumber other) {
      if (other == PhoneNumber.getDefaultInstance()) {
         return this;
      }
      if (other.hasId()) {
         this.setId(other.getId());
      }
      if (other.hasNumber()) {
         this.setNumber(other.getNumber());
      }
      if (other.hasType()) {
         this.setType(other.getType());
      }
      if (other.hasLabel()) {
         this.setLabel(other.getLabel());
      }
      if (other.hasPreferred()) {
         this.setPreferredRank(other.getPreferredRank());
      }
      return this;
   }

   @Override
   public PhoneBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.timestamp_ = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.number_ = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               PhoneType value = PhoneType.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.type_ = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
               this.label_ = input.readBytes();
               break;
            case 40:
               this.bitField0_ |= 0x10;
               this.extra_ = input.readInt32();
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
      return this.timestamp_;
   }

   public PhoneBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.timestamp_ = value;
      return this;
   }

   @Override
   public boolean hasNumber() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getNumber() {
      Object value = this.number_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.number_ = text;
      return text;
   }

   public PhoneBuilder setNumber(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.number_ = value;
      return this;
   }

   @Override
   public boolean hasType() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public PhoneType getType() {
      return this.type_;
   }

   public PhoneBuilder setType(PhoneType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.type_ = value;
      return this;
   }

   @Override
   public boolean hasLabel() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getLabel() {
      Object value = this.label_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.label_ = text;
      return text;
   }

   public PhoneBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.label_ = value;
      return this;
   }

   @Override
   public boolean hasPreferred() {
      return (this.bitField0_ & 0x10) == 0x10;
   }

   @Override
   public int getPreferredRank() {
      return this.extra_;
   }

   public PhoneBuilder setPreferredRank(int value) {
      this.bitField0_ |= 0x10;
      this.extra_ = value;
      return this;
   }
}

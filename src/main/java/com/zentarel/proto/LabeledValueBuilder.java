package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of LabeledValue: field 1 (id), field 2 (address, the setting's name) and field 3
 * (label, its value).
 */
public final class LabeledValueBuilder extends MessageBuilder<LabeledValue, LabeledValueBuilder>
      implements EmailOrBuilder {
   private int bitField0_;
   private long id_;
   private Object address_ = "";
   private Object label_ = "";

   private LabeledValueBuilder() {
   }

   static LabeledValueBuilder create() {
      return new LabeledValueBuilder();
   }

   @Override
   public LabeledValueBuilder clear() {
      super.clear();
      this.id_ = 0L;
      this.address_ = "";
      this.label_ = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public LabeledValueBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public LabeledValue getDefaultInstanceForType() {
      return LabeledValue.getDefaultInstance();
   }

   @Override
   public LabeledValue build() {
      return this.buildPartial();
   }

   LabeledValue buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public LabeledValue buildPartial() {
      LabeledValue result = new LabeledValue(this);
      result.id_ = this.id_;
      result.address_ = this.address_;
      result.label_ = this.label_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public LabeledValueBuilder mergeFrom(LabeledValue other) {
      if (other == LabeledValue.getDefaultInstance()) {
         return this;
      }
      if (other.hasId()) {
         this.setId(other.getId());
      }
      if (other.hasAddress()) {
         this.setAddress(other.getAddress());
      }
      if (other.hasLabel()) {
         this.setLabel(other.getLabel());
      }
      return this;
   }

   @Override
   public LabeledValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 1;
               this.id_ = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 2;
               this.address_ = input.readBytes();
               break;
            case 26:
               this.bitField0_ |= 4;
               this.label_ = input.readBytes();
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
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public long getId() {
      return this.id_;
   }

   public LabeledValueBuilder setId(long value) {
      this.bitField0_ |= 1;
      this.id_ = value;
      return this;
   }

   @Override
   public boolean hasAddress() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public String getAddress() {
      return text(this.address_);
   }

   public LabeledValueBuilder setAddress(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 2;
      this.address_ = value;
      return this;
   }

   @Override
   public boolean hasLabel() {
      return (this.bitField0_ & 4) == 4;
   }

   @Override
   public String getLabel() {
      return text(this.label_);
   }

   public LabeledValueBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 4;
      this.label_ = value;
      return this;
   }

   /** A string field's value, decoding it when it was read as bytes. */
   private static String text(Object value) {
      return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
   }
}

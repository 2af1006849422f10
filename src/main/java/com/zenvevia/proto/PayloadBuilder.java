package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Payload: field 1 (data, bytes), optional.
 */
public final class PayloadBuilder extends MessageBuilder<Payload, PayloadBuilder> implements PayloadOrBuilder {
   private int bitField;
   private ByteString data = ByteString.EMPTY;

   private PayloadBuilder() {
   }

   static PayloadBuilder create() {
      return new PayloadBuilder();
   }

   @Override
   public PayloadBuilder clear() {
      super.clear();
      this.data = ByteString.EMPTY;
      this.bitField = 0;
      return this;
   }

   @Override
   public PayloadBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Payload getDefaultInstanceForType() {
      return Payload.getDefaultInstance();
   }

   @Override
   public Payload build() {
      Payload result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Payload buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Payload buildPartial() {
      Payload result = new Payload(this);
      result.data = this.data;
      result.bitField = this.bitField;
      return result;
   }

   @Override
   public PayloadBuilder mergeFrom(Payload other) {
      if (other == Payload.getDefaultInstance()) {
         return this;
      }
      if (other.hasData()) {
         this.setData(other.getData());
      }
      return this;
   }

   @Override
   public PayloadBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.bitField |= 1;
               this.data = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasData() {
      return (this.bitField & 1) == 1;
   }

   @Override
   public ByteString getData() {
      return this.data;
   }

   public PayloadBuilder setData(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 1;
      this.data = value;
      return this;
   }
}

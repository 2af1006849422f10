package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Layout: field 1 (the Result) and field 2 (the Payload), both optional messages.
 */
public final class LayoutBuilder extends MessageBuilder<Layout, LayoutBuilder> implements ResultOrBuilder {
   private int bitField0_;
   private Result margins_ = Result.getDefaultInstance();
   private Payload style_ = Payload.getDefaultInstance();

   private LayoutBuilder() {
   }

   static LayoutBuilder create() {
      return new LayoutBuilder();
   }

   @Override
   public LayoutBuilder clear() {
      super.clear();
      this.margins_ = Result.getDefaultInstance();
      this.style_ = Payload.getDefaultInstance();
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public LayoutBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Layout getDefaultInstanceForType() {
      return Layout.getDefaultInstance();
   }

   @Override
   public Layout build() {
      Layout result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Layout buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Layout buildPartial() {
      Layout result = new Layout(this);
      result.margins_ = this.margins_;
      result.style_ = this.style_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public LayoutBuilder mergeFrom(Layout other) {
      if (other == Layout.getDefaultInstance()) {
         return this;
      }
      if (other.hasResult()) {
         this.mergeResult(other.getResult());
      }
      if (other.hasPayload()) {
         this.mergePayload(other.getPayload());
      }
      return this;
   }

   @Override
   public LayoutBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               ResultBuilder subBuilder = Result.newBuilder();
               if (this.hasResult()) {
                  subBuilder.mergeFrom(this.getResult());
               }
               input.readMessage(subBuilder, registry);
               this.setResult(subBuilder.buildPartial());
               break;
            }
            case 18: {
               PayloadBuilder subBuilder = Payload.newBuilder();
               if (this.hasPayload()) {
                  subBuilder.mergeFrom(this.getPayload());
               }
               input.readMessage(subBuilder, registry);
               this.setPayload(subBuilder.buildPartial());
               break;
            }
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasResult() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public Result getResult() {
      return this.margins_;
   }

   public LayoutBuilder setResult(Result value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.margins_ = value;
      this.bitField0_ |= 1;
      return this;
   }

   private void mergeResult(Result value) {
      if (this.hasResult() && this.margins_ != Result.getDefaultInstance()) {
         this.margins_ = Result.newBuilder(this.margins_).mergeFrom(value).buildPartial();
      } else {
         this.margins_ = value;
      }
      this.bitField0_ |= 1;
   }

   @Override
   public boolean hasPayload() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public Payload getPayload() {
      return this.style_;
   }

   public LayoutBuilder setPayload(Payload value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.style_ = value;
      this.bitField0_ |= 2;
      return this;
   }

   private void mergePayload(Payload value) {
      if (this.hasPayload() && this.style_ != Payload.getDefaultInstance()) {
         this.style_ = Payload.newBuilder(this.style_).mergeFrom(value).buildPartial();
      } else {
         this.style_ = value;
      }
      this.bitField0_ |= 2;
   }
}

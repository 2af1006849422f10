package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Counters: fields 1, 2 and 3, all required int64 values.
 */
public final class CountersBuilder extends MessageBuilder<Counters, CountersBuilder> implements TimeRangeOrBuilder {
   private int bitField0_;
   private long firstValue_;
   private long secondValue_;
   private long thirdValue_;

   private CountersBuilder() {
   }

   /** create */
   static CountersBuilder create() {
      return new CountersBuilder();
   }

   @Override
   public CountersBuilder clear() {
      super.clear();
      this.firstValue_ = 0L;
      this.secondValue_ = 0L;
      this.thirdValue_ = 0L;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public CountersBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Counters getDefaultInstanceForType() {
      return Counters.getDefaultInstance();
   }

   @Override
   public Counters build() {
      Counters result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   Counters buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Counters buildPartial() {
      Counters result = new Counters(this);
      result.firstValue_ = this.firstValue_;
      result.secondValue_ = this.secondValue_;
      result.thirdValue_ = this.thirdValue_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public CountersBuilder mergeFrom(Counters other) {
      if (other == Counters.getDefaultInstance()) {
         return this;
      }
      if (other.hasStart()) {
         this.bitField0_ |= 1;
         this.firstValue_ = other.getStart();
      }
      if (other.hasEnd()) {
         this.bitField0_ |= 2;
         this.secondValue_ = other.getEnd();
      }
      if (other.hasDuration()) {
         this.bitField0_ |= 4;
         this.thirdValue_ = other.getDuration();
      }
      return this;
   }

   @Override
   public CountersBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 1;
               this.firstValue_ = input.readInt64();
               break;
            case 16:
               this.bitField0_ |= 2;
               this.secondValue_ = input.readInt64();
               break;
            case 24:
               this.bitField0_ |= 4;
               this.thirdValue_ = input.readInt64();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasStart() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public long getStart() {
      return this.firstValue_;
   }

   @Override
   public boolean hasEnd() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public long getEnd() {
      return this.secondValue_;
   }

   @Override
   public boolean hasDuration() {
      return (this.bitField0_ & 4) == 4;
   }

   @Override
   public long getDuration() {
      return this.thirdValue_;
   }
}

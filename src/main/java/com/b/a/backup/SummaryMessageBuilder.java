package com.b.a.backup;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of SummaryMessage, one item's progress in a job: field 1 (type), field 2 (phase), field
 * 3 (count, the item's total) and field 4 (flags, the records done so far) are required; field 5
 * (timestamp) is optional.
 */
public final class SummaryMessageBuilder extends MessageBuilder<SummaryMessage, SummaryMessageBuilder>
      implements Summary {
   private int bitField0_;
   private ContactType type_ = ContactType.CONTACT;
   private JobPhase state_ = JobPhase.READY;
   private int count_;
   private int flags_;
   private long timestamp_;

   private SummaryMessageBuilder() {
   }

   /** create */
   static SummaryMessageBuilder create() {
      return new SummaryMessageBuilder();
   }

   @Override
   public SummaryMessageBuilder clear() {
      super.clear();
      this.type_ = ContactType.CONTACT;
      this.state_ = JobPhase.READY;
      this.count_ = 0;
      this.flags_ = 0;
      this.timestamp_ = 0L;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public SummaryMessageBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public SummaryMessage getDefaultInstanceForType() {
      return SummaryMessage.getDefaultInstance();
   }

   @Override
   public SummaryMessage build() {
      SummaryMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   SummaryMessage buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public SummaryMessage buildPartial() {
      SummaryMessage result = new SummaryMessage(this);
      result.type_ = this.type_;
      result.state_ = this.state_;
      result.count_ = this.count_;
      result.flags_ = this.flags_;
      result.timestamp_ = this.timestamp_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public SummaryMessageBuilder mergeFrom(SummaryMessage other) {
      if (other == SummaryMessage.getDefaultInstance()) {
         return this;
      }
      if (other.hasType()) {
         this.setType(other.getType());
      }
      if (other.hasState()) {
         this.setPhase(other.getState());
      }
      if (other.hasCount()) {
         this.setTotal(other.getCount());
      }
      if (other.hasFlags()) {
         this.setProgress(other.getFlags());
      }
      if (other.hasTimestamp()) {
         this.setTimestamp(other.getTimestamp());
      }
      return this;
   }

   @Override
   public SummaryMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               // An unknown number is dropped and the field stays unset.
               ContactType type = ContactType.forNumber(input.readEnum());
               if (type != null) {
                  this.bitField0_ |= 1;
                  this.type_ = type;
               }
               break;
            case 16:
               JobPhase phase = JobPhase.forNumber(input.readEnum());
               if (phase != null) {
                  this.bitField0_ |= 2;
                  this.state_ = phase;
               }
               break;
            case 24:
               this.bitField0_ |= 4;
               this.count_ = input.readInt32();
               break;
            case 32:
               this.bitField0_ |= 8;
               this.flags_ = input.readInt32();
               break;
            case 40:
               this.bitField0_ |= 16;
               this.timestamp_ = input.readInt64();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasType() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public ContactType getType() {
      return this.type_;
   }

   public SummaryMessageBuilder setType(ContactType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 1;
      this.type_ = value;
      return this;
   }

   @Override
   public boolean hasState() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public JobPhase getState() {
      return this.state_;
   }

   public SummaryMessageBuilder setPhase(JobPhase value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 2;
      this.state_ = value;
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

   /** Field 3, count: the number of records the item holds. */
   public int getTotal() {
      return this.count_;
   }

   public SummaryMessageBuilder setTotal(int value) {
      this.bitField0_ |= 4;
      this.count_ = value;
      return this;
   }

   @Override
   public boolean hasFlags() {
      return (this.bitField0_ & 8) == 8;
   }

   @Override
   public int getFlags() {
      return this.flags_;
   }

   /** Field 4, flags: the number of records done so far. */
   public int getProgress() {
      return this.flags_;
   }

   public SummaryMessageBuilder setProgress(int value) {
      this.bitField0_ |= 8;
      this.flags_ = value;
      return this;
   }

   @Override
   public boolean hasTimestamp() {
      return (this.bitField0_ & 16) == 16;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp_;
   }

   public SummaryMessageBuilder setTimestamp(long value) {
      this.bitField0_ |= 16;
      this.timestamp_ = value;
      return this;
   }
}

package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of CallRecord, the call log record a backup stores: ten optional fields. Each setter
 * carries the name of the ContactOrBuilder getter that reads the same field; field 10
 * (getUpdatedTime) holds the raw contact id that a restore maps to the new contact.
 */
public final class CallRecordBuilder extends MessageBuilder<CallRecord, CallRecordBuilder>
      implements ContactOrBuilder {
   private int bitField;
   private long timestamp_;
   private CallType type_ = CallType.CL_INCOMING;
   private Object number_ = "";
   private long duration_;
   private long endTime_;
   private int status_;
   private Object code_ = "";
   private int level_;
   private Object label_ = "";
   private long sequence_;

   private CallRecordBuilder() {
   }

   static CallRecordBuilder create() {
      return new CallRecordBuilder();
   }

   @Override
   public CallRecordBuilder clear() {
      super.clear();
      this.timestamp_ = 0L;
      this.type_ = CallType.CL_INCOMING;
      this.number_ = "";
      this.duration_ = 0L;
      this.endTime_ = 0L;
      this.status_ = 0;
      this.code_ = "";
      this.level_ = 0;
      this.label_ = "";
      this.sequence_ = 0L;
      this.bitField = 0;
      return this;
   }

   @Override
   public CallRecordBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public CallRecord getDefaultInstanceForType() {
      return CallRecord.getDefaultInstance();
   }

   @Override
   public CallRecord build() {
      CallRecord result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   CallRecord buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public CallRecord buildPartial() {
      CallRecord result = new CallRecord(this);
      result.timestamp_ = this.timestamp_;
      result.type_ = this.type_;
      result.number_ = this.number_;
      result.duration_ = this.duration_;
      result.endTime_ = this.endTime_;
      result.status_ = this.status_;
      result.code_ = this.code_;
      result.level_ = this.level_;
      result.label_ = this.label_;
      result.sequence_ = this.sequence_;
      result.bitField = this.bitField;
      return result;
   }

   @Override
   public CallRecordBuilder mergeFrom(CallRecord other) {
      if (other == CallRecord.getDefaultInstance()) {
         return this;
      }
      if (other.hasAvatar()) {
         this.setBirthTime(other.getBirthTime());
      }
      if (other.hasBirthTime()) {
         this.setStatus(other.getStatus());
      }
      if (other.hasAge()) {
         this.setNickName(other.getNickName());
      }
      if (other.hasNickName()) {
         this.setCreatedTime(other.getCreatedTime());
      }
      if (other.hasCreatedTime()) {
         this.setExpireTime(other.getExpireTime());
      }
      if (other.hasExpireTime()) {
         this.setAge(other.getAge());
      }
      if (other.hasGender()) {
         this.setFirstName(other.getFirstName());
      }
      if (other.hasFirstName()) {
         this.setGender(other.getGender());
      }
      if (other.hasLastName()) {
         this.setLastName(other.getLastName());
      }
      if (other.hasStatus()) {
         this.setUpdatedTime(other.getUpdatedTime());
      }
      return this;
   }

   @Override
   public CallRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField |= 0x1;
               this.timestamp_ = input.readInt64();
               break;
            case 16:
               // An unknown number is dropped and the field stays unset.
               CallType typeValue = CallType.forNumber(input.readEnum());
               if (typeValue != null) {
                  this.bitField |= 0x2;
                  this.type_ = typeValue;
               }
               break;
            case 26:
               this.bitField |= 0x4;
               this.number_ = input.readBytes();
               break;
            case 32:
               this.bitField |= 0x8;
               this.duration_ = input.readInt64();
               break;
            case 40:
               this.bitField |= 0x10;
               this.endTime_ = input.readInt64();
               break;
            case 48:
               this.bitField |= 0x20;
               this.status_ = input.readInt32();
               break;
            case 58:
               this.bitField |= 0x40;
               this.code_ = input.readBytes();
               break;
            case 64:
               this.bitField |= 0x80;
               this.level_ = input.readInt32();
               break;
            case 74:
               this.bitField |= 0x100;
               this.label_ = input.readBytes();
               break;
            case 80:
               this.bitField |= 0x200;
               this.sequence_ = input.readInt64();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasAvatar() {
      return (this.bitField & 0x1) == 0x1;
   }

   @Override
   public long getBirthTime() {
      return this.timestamp_;
   }

   public CallRecordBuilder setBirthTime(long value) {
      this.bitField |= 0x1;
      this.timestamp_ = value;
      return this;
   }

   @Override
   public boolean hasBirthTime() {
      return (this.bitField & 0x2) == 0x2;
   }

   @Override
   public CallType getStatus() {
      return this.type_;
   }

   public CallRecordBuilder setStatus(CallType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 0x2;
      this.type_ = value;
      return this;
   }

   @Override
   public boolean hasAge() {
      return (this.bitField & 0x4) == 0x4;
   }

   @Override
   public String getNickName() {
      return text(this.number_);
   }

   public CallRecordBuilder setNickName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 0x4;
      this.number_ = value;
      return this;
   }

   @Override
   public boolean hasNickName() {
      return (this.bitField & 0x8) == 0x8;
   }

   @Override
   public long getCreatedTime() {
      return this.duration_;
   }

   public CallRecordBuilder setCreatedTime(long value) {
      this.bitField |= 0x8;
      this.duration_ = value;
      return this;
   }

   @Override
   public boolean hasCreatedTime() {
      return (this.bitField & 0x10) == 0x10;
   }

   @Override
   public long getExpireTime() {
      return this.endTime_;
   }

   public CallRecordBuilder setExpireTime(long value) {
      this.bitField |= 0x10;
      this.endTime_ = value;
      return this;
   }

   @Override
   public boolean hasExpireTime() {
      return (this.bitField & 0x20) == 0x20;
   }

   @Override
   public int getAge() {
      return this.status_;
   }

   public CallRecordBuilder setAge(int value) {
      this.bitField |= 0x20;
      this.status_ = value;
      return this;
   }

   @Override
   public boolean hasGender() {
      return (this.bitField & 0x40) == 0x40;
   }

   @Override
   public String getFirstName() {
      return text(this.code_);
   }

   public CallRecordBuilder setFirstName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 0x40;
      this.code_ = value;
      return this;
   }

   @Override
   public boolean hasFirstName() {
      return (this.bitField & 0x80) == 0x80;
   }

   @Override
   public int getGender() {
      return this.level_;
   }

   public CallRecordBuilder setGender(int value) {
      this.bitField |= 0x80;
      this.level_ = value;
      return this;
   }

   @Override
   public boolean hasLastName() {
      return (this.bitField & 0x100) == 0x100;
   }

   @Override
   public String getLastName() {
      return text(this.label_);
   }

   public CallRecordBuilder setLastName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField |= 0x100;
      this.label_ = value;
      return this;
   }

   @Override
   public boolean hasStatus() {
      return (this.bitField & 0x200) == 0x200;
   }

   @Override
   public long getUpdatedTime() {
      return this.sequence_;
   }

   public CallRecordBuilder setUpdatedTime(long value) {
      this.bitField |= 0x200;
      this.sequence_ = value;
      return this;
   }

   public CallRecordBuilder clearUpdatedTime() {
      this.bitField &= ~0x200;
      this.sequence_ = 0L;
      return this;
   }

   /** A string field's value, decoding it when it was read as bytes. */
   private static String text(Object value) {
      return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
   }
}

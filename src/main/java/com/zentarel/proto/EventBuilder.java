package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of ContactEvent, a dated event of a contact: 1 id (setId;
 * hasCreatedTime/getCreatedTime), 2 label (setLabel; hasFirstName/getFirstName), 3 type (setType;
 * hasLastName/getLocation), 4 date (setDate; hasNickName/getNickName).
 */
public final class EventBuilder extends MessageBuilder<ContactEvent, EventBuilder>
      implements ContactInfoOrBuilder {
   private int bitField0_;
   private long timestamp_;
   private Object label_ = "";
   private EventType kind_ = EventType.CE_BIRTHDAY;
   private Object note_ = "";

   private EventBuilder() {
   }

   /** create */
   static EventBuilder create() {
      return new EventBuilder();
   }

   @Override
   public EventBuilder clear() {
      super.clear();
      this.timestamp_ = 0L;
      this.label_ = "";
      this.kind_ = EventType.CE_BIRTHDAY;
      this.note_ = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public EventBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public ContactEvent getDefaultInstanceForType() {
      return ContactEvent.getDefaultInstance();
   }

   @Override
   public ContactEvent build() {
      ContactEvent result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   ContactEvent buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public ContactEvent buildPartial() {
      ContactEvent result = new ContactEvent(this);
      result.timestamp_ = this.timestamp_;
      result.label_ = this.label_;
      result.kind_ = this.kind_;
      result.note_ = this.note_;
      result.bits = this.bitField0_;
      return result;
   }

   @Override
   public EventBuilder mergeFrom(ContactEvent other) {
      if (other == ContactEvent.getDefaultInstance()) {
         return this;
      }
      if (other.hasCreatedTime()) {
         this.setId(other.getCreatedTime());
      }
      if (other.hasFirstName()) {
         this.setLabel(other.getFirstName());
      }
      if (other.hasLastName()) {
         this.setType(other.getLocation());
      }
      if (other.hasNickName()) {
         this.setDate(other.getNickName());
      }
      return this;
   }

   @Override
   public EventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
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
               this.label_ = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               EventType value = EventType.fromNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.kind_ = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
               this.note_ = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasCreatedTime() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getCreatedTime() {
      return this.timestamp_;
   }

   public EventBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.timestamp_ = value;
      return this;
   }

   @Override
   public boolean hasFirstName() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getFirstName() {
      Object value = this.label_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.label_ = text;
      return text;
   }

   public EventBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.label_ = value;
      return this;
   }

   @Override
   public boolean hasLastName() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public EventType getLocation() {
      return this.kind_;
   }

   public EventBuilder setType(EventType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.kind_ = value;
      return this;
   }

   @Override
   public boolean hasNickName() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getNickName() {
      Object value = this.note_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.note_ = text;
      return text;
   }

   public EventBuilder setDate(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.note_ = value;
      return this;
   }
}

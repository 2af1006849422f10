package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Device, an e-mail address. Each field with the setter callers use and the accessors
 * Device reads it with: 1 id (setId; hasSerial/getSerial), 2 address (setAddress;
 * hasName/getName), 3 type (setType; hasType/getType), 4 label (setLabel; hasContact/getContact),
 * 5 display name (setDisplayName; hasNote/getNote), 6 primary flag (setRank; hasRank/getRank).
 */
public final class EmailBuilder extends MessageBuilder<Device, EmailBuilder> implements PhoneOrBuilder {
   private int bitField0_;
   private long serial;
   private Object name = "";
   private ContactType type = ContactType.CE_HOME;
   private Object contact = "";
   private Object note = "";
   private int rank;

   private EmailBuilder() {
   }

   /** create */
   static EmailBuilder create() {
      return new EmailBuilder();
   }

   @Override
   public EmailBuilder clear() {
      super.clear();
      this.serial = 0L;
      this.name = "";
      this.type = ContactType.CE_HOME;
      this.contact = "";
      this.note = "";
      this.rank = 0;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public EmailBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Device getDefaultInstanceForType() {
      return Device.getDefaultInstance();
   }

   @Override
   public Device build() {
      Device result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   Device buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Device buildPartial() {
      Device result = new Device(this);
      result.serial = this.serial;
      result.name = this.name;
      result.type = this.type;
      result.contact = this.contact;
      result.note = this.note;
      result.rank = this.rank;
      result.flags = this.bitField0_;
      return result;
   }

   @Override
   public EmailBuilder mergeFrom(Device other) {
      if (other == Device.getDefaultInstance()) {
         return this;
      }
      if (other.hasSerial()) {
         this.setId(other.getSerial());
      }
      if (other.hasName()) {
         this.setAddress(other.getName());
      }
      if (other.hasType()) {
         this.setType(other.getType());
      }
      if (other.hasContact()) {
         this.setLabel(other.getContact());
      }
      if (other.hasNote()) {
         this.setDisplayName(other.getNote());
      }
      if (other.hasRank()) {
         this.setRank(other.getRank());
      }
      return this;
   }

   @Override
   public EmailBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.serial = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.name = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               ContactType value = ContactType.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.type = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
               this.contact = input.readBytes();
               break;
            case 42:
               this.bitField0_ |= 0x10;
               this.note = input.readBytes();
               break;
            case 48:
               this.bitField0_ |= 0x20;
               this.rank = input.readInt32();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasSerial() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getSerial() {
      return this.serial;
   }

   public EmailBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.serial = value;
      return this;
   }

   @Override
   public boolean hasName() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getName() {
      Object value = this.name;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.name = text;
      return text;
   }

   public EmailBuilder setAddress(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.name = value;
      return this;
   }

   @Override
   public boolean hasType() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public ContactType getType() {
      return this.type;
   }

   public EmailBuilder setType(ContactType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.type = value;
      return this;
   }

   @Override
   public boolean hasContact() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getContact() {
      Object value = this.contact;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.contact = text;
      return text;
   }

   public EmailBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.contact = value;
      return this;
   }

   @Override
   public boolean hasNote() {
      return (this.bitField0_ & 0x10) == 0x10;
   }

   @Override
   public String getNote() {
      Object value = this.note;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.note = text;
      return text;
   }

   public EmailBuilder setDisplayName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x10;
      this.note = value;
      return this;
   }

   @Override
   public boolean hasRank() {
      return (this.bitField0_ & 0x20) == 0x20;
   }

   @Override
   public int getRank() {
      return this.rank;
   }

   public EmailBuilder setRank(int value) {
      this.bitField0_ |= 0x20;
      this.rank = value;
      return this;
   }
}

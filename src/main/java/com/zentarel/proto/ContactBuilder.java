package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of ContactMessage, an instant messenger address: 1 id (setId; hasId/getId), 2 name
 * (setName; hasNickname/getNickname), 3 type (setType; hasPhone/getAddressType), 4 label
 * (setLabel; hasAddress/getAddress), 5 protocol (setProtocol; hasWebsite/getWebsite), 6 custom
 * protocol (setCustomProtocol; hasFax/getCompany).
 */
public final class ContactBuilder extends MessageBuilder<ContactMessage, ContactBuilder>
      implements ProfileOrBuilder {
   private int bitField0_;
   private long id;
   private Object nickname = "";
   private ContactInfoType location = ContactInfoType.CI_HOME;
   private Object address = "";
   private ImProtocol protocol = ImProtocol.CI_AIM;
   private Object note = "";

   private ContactBuilder() {
   }

   /** create */
   static ContactBuilder create() {
      return new ContactBuilder();
   }

   @Override
   public ContactBuilder clear() {
      super.clear();
      this.id = 0L;
      this.nickname = "";
      this.location = ContactInfoType.CI_HOME;
      this.address = "";
      this.protocol = ImProtocol.CI_AIM;
      this.note = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public ContactBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public ContactMessage getDefaultInstanceForType() {
      return ContactMessage.getDefaultInstance();
   }

   @Override
   public ContactMessage build() {
      ContactMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   ContactMessage buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public ContactMessage buildPartial() {
      ContactMessage result = new ContactMessage(this);
      result.id = this.id;
      result.nickname = this.nickname;
      result.location = this.location;
      result.address = this.address;
      result.protocol = this.protocol;
      result.note = this.note;
      result.bitField0 = this.bitField0_;
      return result;
   }

   @Override
   public ContactBuilder mergeFrom(ContactMessage other) {
      if (other == ContactMessage.getDefaultInstance()) {
         return this;
      }
      if (other.hasId()) {
         this.setId(other.getId());
      }
      if (other.hasNickname()) {
         this.setName(other.getNickname());
      }
      if (other.hasPhone()) {
         this.setType(other.getAddressType());
      }
      if (other.hasAddress()) {
         this.setLabel(other.getAddress());
      }
      if (other.hasWebsite()) {
         this.setProtocol(other.getWebsite());
      }
      if (other.hasFax()) {
         this.setCustomProtocol(other.getCompany());
      }
      return this;
   }

   @Override
   public ContactBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.id = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.nickname = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               ContactInfoType value = ContactInfoType.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.location = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
               this.address = input.readBytes();
               break;
            case 40: {
               // An unknown number is dropped and the field stays unset.
               ImProtocol value = ImProtocol.fromId(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x10;
                  this.protocol = value;
               }
               break;
            }
            case 50:
               this.bitField0_ |= 0x20;
               this.note = input.readBytes();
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
      return this.id;
   }

   public ContactBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.id = value;
      return this;
   }

   @Override
   public boolean hasNickname() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getNickname() {
      Object value = this.nickname;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.nickname = text;
      return text;
   }

   public ContactBuilder setName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.nickname = value;
      return this;
   }

   @Override
   public boolean hasPhone() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public ContactInfoType getAddressType() {
      return this.location;
   }

   public ContactBuilder setType(ContactInfoType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.location = value;
      return this;
   }

   @Override
   public boolean hasAddress() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getAddress() {
      Object value = this.address;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.address = text;
      return text;
   }

   public ContactBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.address = value;
      return this;
   }

   @Override
   public boolean hasWebsite() {
      return (this.bitField0_ & 0x10) == 0x10;
   }

   @Override
   public ImProtocol getWebsite() {
      return this.protocol;
   }

   public ContactBuilder setProtocol(ImProtocol value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x10;
      this.protocol = value;
      return this;
   }

   @Override
   public boolean hasFax() {
      return (this.bitField0_ & 0x20) == 0x20;
   }

   @Override
   public String getCompany() {
      Object value = this.note;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.note = text;
      return text;
   }

   public ContactBuilder setCustomProtocol(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x20;
      this.note = value;
      return this;
   }
}

package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Contact, the contact group record a backup stores: field 1 id, 2 account name,
 * 3 account type, 4 source id, 5 title, 6 notes, 7 system id, 8 icon, 9 custom ringtone,
 * 10 should sync and 11 dirty, all optional.
 */
public final class ContactGroupBuilder extends MessageBuilder<Contact, ContactGroupBuilder>
      implements TaggedValueView {
   private int bitField0;
   private long timestamp;
   private Object name = "";
   private Object address = "";
   private Object city = "";
   private Object state = "";
   private Object country = "";
   private Object email = "";
   private ByteString data = ByteString.EMPTY;
   private Object zipCode = "";
   private int age;
   private int rank;

   private ContactGroupBuilder() {
   }

   static ContactGroupBuilder create() {
      return new ContactGroupBuilder();
   }

   @Override
   public ContactGroupBuilder clear() {
      super.clear();
      this.timestamp = 0L;
      this.name = "";
      this.address = "";
      this.city = "";
      this.state = "";
      this.country = "";
      this.email = "";
      this.data = ByteString.EMPTY;
      this.zipCode = "";
      this.age = 0;
      this.rank = 0;
      this.bitField0 = 0;
      return this;
   }

   @Override
   public ContactGroupBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Contact getDefaultInstanceForType() {
      return Contact.getDefaultInstance();
   }

   @Override
   public Contact build() {
      Contact result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Contact buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Contact buildPartial() {
      Contact result = new Contact(this);
      result.timestamp = this.timestamp;
      result.name = this.name;
      result.address = this.address;
      result.city = this.city;
      result.state = this.state;
      result.country = this.country;
      result.email = this.email;
      result.data = this.data;
      result.zipCode = this.zipCode;
      result.age = this.age;
      result.rank = this.rank;
      result.bitField0 = this.bitField0;
      return result;
   }

   @Override
   public ContactGroupBuilder mergeFrom(Contact other) {
      if (other == Contact.getDefaultInstance()) {
         return this;
      }
      if (other.hasId()) {
         this.setId(other.getId());
      }
      if (other.hasAccountName()) {
         this.setAccountName(other.getAccountName());
      }
      if (other.hasAccountType()) {
         this.setAccountType(other.getAccountType());
      }
      if (other.hasSourceId()) {
         this.setSourceId(other.getSourceId());
      }
      if (other.hasTitle()) {
         this.setTitle(other.getTitle());
      }
      if (other.hasNotes()) {
         this.setNotes(other.getNotes());
      }
      if (other.hasSystemId()) {
         this.setSystemId(other.getSystemId());
      }
      if (other.hasIcon()) {
         this.setIcon(other.getIcon());
      }
      if (other.hasCustomRingtone()) {
         this.setCustomRingtone(other.getCustomRingtone());
      }
      if (other.hasShouldSync()) {
         this.setShouldSync(other.getShouldSync());
      }
      if (other.hasDirty()) {
         this.setDirty(other.getDirty());
      }
      return this;
   }

   @Override
   public ContactGroupBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0 |= 0x1;
               this.timestamp = input.readInt64();
               break;
            case 18:
               this.bitField0 |= 0x2;
               this.name = input.readBytes();
               break;
            case 26:
               this.bitField0 |= 0x4;
               this.address = input.readBytes();
               break;
            case 34:
               this.bitField0 |= 0x8;
               this.city = input.readBytes();
               break;
            case 42:
               this.bitField0 |= 0x10;
               this.state = input.readBytes();
               break;
            case 50:
               this.bitField0 |= 0x20;
               this.country = input.readBytes();
               break;
            case 58:
               this.bitField0 |= 0x40;
               this.email = input.readBytes();
               break;
            case 66:
               this.bitField0 |= 0x80;
               this.data = input.readBytes();
               break;
            case 74:
               this.bitField0 |= 0x100;
               this.zipCode = input.readBytes();
               break;
            case 80:
               this.bitField0 |= 0x200;
               this.age = input.readInt32();
               break;
            case 88:
               this.bitField0 |= 0x400;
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
   public boolean hasId() {
      return (this.bitField0 & 0x1) == 0x1;
   }

   @Override
   public long getId() {
      return this.timestamp;
   }

   public ContactGroupBuilder setId(long value) {
      this.bitField0 |= 0x1;
      this.timestamp = value;
      return this;
   }

   @Override
   public boolean hasAccountName() {
      return (this.bitField0 & 0x2) == 0x2;
   }

   @Override
   public String getAccountName() {
      return text(this.name);
   }

   public ContactGroupBuilder setAccountName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x2;
      this.name = value;
      return this;
   }

   @Override
   public boolean hasAccountType() {
      return (this.bitField0 & 0x4) == 0x4;
   }

   @Override
   public String getAccountType() {
      return text(this.address);
   }

   public ContactGroupBuilder setAccountType(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x4;
      this.address = value;
      return this;
   }

   @Override
   public boolean hasSourceId() {
      return (this.bitField0 & 0x8) == 0x8;
   }

   @Override
   public String getSourceId() {
      return text(this.city);
   }

   public ContactGroupBuilder setSourceId(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x8;
      this.city = value;
      return this;
   }

   @Override
   public boolean hasTitle() {
      return (this.bitField0 & 0x10) == 0x10;
   }

   @Override
   public String getTitle() {
      return text(this.state);
   }

   public ContactGroupBuilder setTitle(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x10;
      this.state = value;
      return this;
   }

   @Override
   public boolean hasNotes() {
      return (this.bitField0 & 0x20) == 0x20;
   }

   @Override
   public String getNotes() {
      return text(this.country);
   }

   public ContactGroupBuilder setNotes(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x20;
      this.country = value;
      return this;
   }

   @Override
   public boolean hasSystemId() {
      return (this.bitField0 & 0x40) == 0x40;
   }

   @Override
   public String getSystemId() {
      return text(this.email);
   }

   public ContactGroupBuilder setSystemId(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x40;
      this.email = value;
      return this;
   }

   @Override
   public boolean hasIcon() {
      return (this.bitField0 & 0x80) == 0x80;
   }

   @Override
   public ByteString getIcon() {
      return this.data;
   }

   public ContactGroupBuilder setIcon(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x80;
      this.data = value;
      return this;
   }

   @Override
   public boolean hasCustomRingtone() {
      return (this.bitField0 & 0x100) == 0x100;
   }

   @Override
   public String getCustomRingtone() {
      return text(this.zipCode);
   }

   public ContactGroupBuilder setCustomRingtone(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x100;
      this.zipCode = value;
      return this;
   }

   @Override
   public boolean hasShouldSync() {
      return (this.bitField0 & 0x200) == 0x200;
   }

   @Override
   public int getShouldSync() {
      return this.age;
   }

   public ContactGroupBuilder setShouldSync(int value) {
      this.bitField0 |= 0x200;
      this.age = value;
      return this;
   }

   @Override
   public boolean hasDirty() {
      return (this.bitField0 & 0x400) == 0x400;
   }

   @Override
   public int getDirty() {
      return this.rank;
   }

   public ContactGroupBuilder setDirty(int value) {
      this.bitField0 |= 0x400;
      this.rank = value;
      return this;
   }

   /** A string field's value, decoding it when it was read as bytes. */
   private static String text(Object value) {
      return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
   }
}

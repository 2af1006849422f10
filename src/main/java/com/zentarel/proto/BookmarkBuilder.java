package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of ContactDetail, the bookmark record a backup stores: thirteen optional fields,
 * named after the AddressOrBuilder getters that read them. Fields 9 to 11 are bytes.
 */
public final class BookmarkBuilder extends MessageBuilder<ContactDetail, BookmarkBuilder>
      implements AddressOrBuilder {
   private int bitField0;
   private long createdTime;
   private Object firstName = "";
   private Object lastName = "";
   private int age;
   private long birthTime;
   private long updatedTime;
   private Object nickName = "";
   private int gender;
   private ByteString street = ByteString.EMPTY;
   private ByteString city = ByteString.EMPTY;
   private ByteString country = ByteString.EMPTY;
   private int postalCode;
   private Object remark = "";

   private BookmarkBuilder() {
   }

   /** create */
   static BookmarkBuilder create() {
      return new BookmarkBuilder();
   }

   @Override
   public BookmarkBuilder clear() {
      super.clear();
      this.createdTime = 0L;
      this.firstName = "";
      this.lastName = "";
      this.age = 0;
      this.birthTime = 0L;
      this.updatedTime = 0L;
      this.nickName = "";
      this.gender = 0;
      this.street = ByteString.EMPTY;
      this.city = ByteString.EMPTY;
      this.country = ByteString.EMPTY;
      this.postalCode = 0;
      this.remark = "";
      this.bitField0 = 0;
      return this;
   }

   @Override
   public BookmarkBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public ContactDetail getDefaultInstanceForType() {
      return ContactDetail.getDefaultInstance();
   }

   @Override
   public ContactDetail build() {
      ContactDetail result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   ContactDetail buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public ContactDetail buildPartial() {
      ContactDetail result = new ContactDetail(this);
      result.createdTime = this.createdTime;
      result.firstName = this.firstName;
      result.lastName = this.lastName;
      result.age = this.age;
      result.birthTime = this.birthTime;
      result.updatedTime = this.updatedTime;
      result.nickName = this.nickName;
      result.gender = this.gender;
      result.street = this.street;
      result.city = this.city;
      result.country = this.country;
      result.postalCode = this.postalCode;
      result.remark = this.remark;
      result.bitField0 = this.bitField0;
      return result;
   }

   @Override
   public BookmarkBuilder mergeFrom(ContactDetail other) {
      if (other == ContactDetail.getDefaultInstance()) {
         return this;
      }
      if (other.hasId()) {
         this.setId(other.getId());
      }
      if (other.hasStreet()) {
         this.setStreet(other.getStreet());
      }
      if (other.hasCity()) {
         this.setCity(other.getCity());
      }
      if (other.hasType()) {
         this.setType(other.getType());
      }
      if (other.hasCreatedTime()) {
         this.setCreatedTime(other.getCreatedTime());
      }
      if (other.hasUpdatedTime()) {
         this.setUpdatedTime(other.getUpdatedTime());
      }
      if (other.hasLabel()) {
         this.setLabel(other.getLabel());
      }
      if (other.hasFlags()) {
         this.setFlags(other.getFlags());
      }
      if (other.hasData()) {
         this.setData(other.getData());
      }
      if (other.hasExtra()) {
         this.setExtra(other.getExtra());
      }
      if (other.hasSignature()) {
         this.setSignature(other.getSignature());
      }
      if (other.hasVersion()) {
         this.setVersion(other.getVersion());
      }
      if (other.hasCountry()) {
         this.setCountry(other.getCountry());
      }
      return this;
   }

   @Override
   public BookmarkBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0 |= 0x1;
               this.createdTime = input.readInt64();
               break;
            case 18:
               this.bitField0 |= 0x2;
               this.firstName = input.readBytes();
               break;
            case 26:
               this.bitField0 |= 0x4;
               this.lastName = input.readBytes();
               break;
            case 32:
               this.bitField0 |= 0x8;
               this.age = input.readInt32();
               break;
            case 40:
               this.bitField0 |= 0x10;
               this.birthTime = input.readInt64();
               break;
            case 48:
               this.bitField0 |= 0x20;
               this.updatedTime = input.readInt64();
               break;
            case 58:
               this.bitField0 |= 0x40;
               this.nickName = input.readBytes();
               break;
            case 64:
               this.bitField0 |= 0x80;
               this.gender = input.readInt32();
               break;
            case 74:
               this.bitField0 |= 0x100;
               this.street = input.readBytes();
               break;
            case 82:
               this.bitField0 |= 0x200;
               this.city = input.readBytes();
               break;
            case 90:
               this.bitField0 |= 0x400;
               this.country = input.readBytes();
               break;
            case 96:
               this.bitField0 |= 0x800;
               this.postalCode = input.readInt32();
               break;
            case 106:
               this.bitField0 |= 0x1000;
               this.remark = input.readBytes();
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
      return this.createdTime;
   }

   public BookmarkBuilder setId(long value) {
      this.bitField0 |= 0x1;
      this.createdTime = value;
      return this;
   }

   @Override
   public boolean hasStreet() {
      return (this.bitField0 & 0x2) == 0x2;
   }

   @Override
   public String getStreet() {
      return text(this.firstName);
   }

   public BookmarkBuilder setStreet(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x2;
      this.firstName = value;
      return this;
   }

   @Override
   public boolean hasCity() {
      return (this.bitField0 & 0x4) == 0x4;
   }

   @Override
   public String getCity() {
      return text(this.lastName);
   }

   public BookmarkBuilder setCity(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x4;
      this.lastName = value;
      return this;
   }

   @Override
   public boolean hasType() {
      return (this.bitField0 & 0x8) == 0x8;
   }

   @Override
   public int getType() {
      return this.age;
   }

   public BookmarkBuilder setType(int value) {
      this.bitField0 |= 0x8;
      this.age = value;
      return this;
   }

   @Override
   public boolean hasCreatedTime() {
      return (this.bitField0 & 0x10) == 0x10;
   }

   @Override
   public long getCreatedTime() {
      return this.birthTime;
   }

   public BookmarkBuilder setCreatedTime(long value) {
      this.bitField0 |= 0x10;
      this.birthTime = value;
      return this;
   }

   @Override
   public boolean hasUpdatedTime() {
      return (this.bitField0 & 0x20) == 0x20;
   }

   @Override
   public long getUpdatedTime() {
      return this.updatedTime;
   }

   public BookmarkBuilder setUpdatedTime(long value) {
      this.bitField0 |= 0x20;
      this.updatedTime = value;
      return this;
   }

   @Override
   public boolean hasLabel() {
      return (this.bitField0 & 0x40) == 0x40;
   }

   @Override
   public String getLabel() {
      return text(this.nickName);
   }

   public BookmarkBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x40;
      this.nickName = value;
      return this;
   }

   @Override
   public boolean hasFlags() {
      return (this.bitField0 & 0x80) == 0x80;
   }

   @Override
   public int getFlags() {
      return this.gender;
   }

   public BookmarkBuilder setFlags(int value) {
      this.bitField0 |= 0x80;
      this.gender = value;
      return this;
   }

   @Override
   public boolean hasData() {
      return (this.bitField0 & 0x100) == 0x100;
   }

   @Override
   public ByteString getData() {
      return this.street;
   }

   public BookmarkBuilder setData(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x100;
      this.street = value;
      return this;
   }

   @Override
   public boolean hasExtra() {
      return (this.bitField0 & 0x200) == 0x200;
   }

   @Override
   public ByteString getExtra() {
      return this.city;
   }

   public BookmarkBuilder setExtra(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x200;
      this.city = value;
      return this;
   }

   @Override
   public boolean hasSignature() {
      return (this.bitField0 & 0x400) == 0x400;
   }

   @Override
   public ByteString getSignature() {
      return this.country;
   }

   public BookmarkBuilder setSignature(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x400;
      this.country = value;
      return this;
   }

   @Override
   public boolean hasVersion() {
      return (this.bitField0 & 0x800) == 0x800;
   }

   @Override
   public int getVersion() {
      return this.postalCode;
   }

   public BookmarkBuilder setVersion(int value) {
      this.bitField0 |= 0x800;
      this.postalCode = value;
      return this;
   }

   @Override
   public boolean hasCountry() {
      return (this.bitField0 & 0x1000) == 0x1000;
   }

   @Override
   public String getCountry() {
      return text(this.remark);
   }

   public BookmarkBuilder setCountry(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x1000;
      this.remark = value;
      return this;
   }

   /** A string field's value, decoding it when it was read as bytes. */
   private static String text(Object value) {
      return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
   }
}

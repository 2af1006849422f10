package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of PersonProfile, the structured name of a contact. The setters are named after the
 * name parts; PersonProfile reads them through the AccountInfo accessors named in its comment.
 */
public final class NameBuilder2 extends MessageBuilder<PersonProfile, NameBuilder2> implements AccountInfo {
   private int bitField0_;
   private long id;
   private Object displayName = "";
   private Object givenName = "";
   private Object familyName = "";
   private Object prefix = "";
   private Object middleName = "";
   private Object suffix = "";
   private Object phoneticGivenName = "";
   private Object phoneticMiddleName = "";
   private Object phoneticFamilyName = "";

   private NameBuilder2() {
   }

   /** create */
   static NameBuilder2 create() {
      return new NameBuilder2();
   }

   @Override
   public NameBuilder2 clear() {
      super.clear();
      this.id = 0L;
      this.displayName = "";
      this.givenName = "";
      this.familyName = "";
      this.prefix = "";
      this.middleName = "";
      this.suffix = "";
      this.phoneticGivenName = "";
      this.phoneticMiddleName = "";
      this.phoneticFamilyName = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public NameBuilder2 clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public PersonProfile getDefaultInstanceForType() {
      return PersonProfile.getDefaultInstance();
   }

   @Override
   public PersonProfile build() {
      PersonProfile result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public PersonProfile buildPartial() {
      PersonProfile result = new PersonProfile(this);
      result.id = this.id;
      result.displayName = this.displayName;
      result.givenName = this.givenName;
      result.familyName = this.familyName;
      result.prefix = this.prefix;
      result.middleName = this.middleName;
      result.suffix = this.suffix;
      result.phoneticGivenName = this.phoneticGivenName;
      result.phoneticMiddleName = this.phoneticMiddleName;
      result.phoneticFamilyName = this.phoneticFamilyName;
      result.bits = this.bitField0_;
      return result;
   }

   @Override
   public NameBuilder2 mergeFrom(PersonProfile other) {
      if (other == PersonProfile.getDefaultInstance()) {
         return this;
      }
      if (other.hasLastSeen()) {
         this.setId(other.getLastSeen());
      }
      if (other.hasAccountId()) {
         this.setDisplayName(other.getAccountId());
      }
      if (other.hasServer()) {
         this.setGivenName(other.getServer());
      }
      if (other.hasEmail()) {
         this.setFamilyName(other.getEmail());
      }
      if (other.hasPassword()) {
         this.setPrefix(other.getPassword());
      }
      if (other.hasToken()) {
         this.setMiddleName(other.getToken());
      }
      if (other.hasAlias()) {
         this.setSuffix(other.getAlias());
      }
      if (other.hasRegion()) {
         this.setPhoneticGivenName(other.getRegion());
      }
      if (other.hasNickname()) {
         this.setPhoneticMiddleName(other.getNickname());
      }
      if (other.hasDeviceId()) {
         this.setPhoneticFamilyName(other.getDeviceId());
      }
      return this;
   }

   @Override
   public NameBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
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
               this.displayName = input.readBytes();
               break;
            case 26:
               this.bitField0_ |= 0x4;
               this.givenName = input.readBytes();
               break;
            case 34:
               this.bitField0_ |= 0x8;
               this.familyName = input.readBytes();
               break;
            case 42:
               this.bitField0_ |= 0x10;
               this.prefix = input.readBytes();
               break;
            case 50:
               this.bitField0_ |= 0x20;
               this.middleName = input.readBytes();
               break;
            case 58:
               this.bitField0_ |= 0x40;
               this.suffix = input.readBytes();
               break;
            case 66:
               this.bitField0_ |= 0x80;
               this.phoneticGivenName = input.readBytes();
               break;
            case 74:
               this.bitField0_ |= 0x100;
               this.phoneticMiddleName = input.readBytes();
               break;
            case 82:
               this.bitField0_ |= 0x200;
               this.phoneticFamilyName = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasLastSeen() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getLastSeen() {
      return this.id;
   }

   public NameBuilder2 setId(long value) {
      this.bitField0_ |= 0x1;
      this.id = value;
      return this;
   }

   @Override
   public boolean hasAccountId() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getAccountId() {
      Object value = this.displayName;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.displayName = text;
      return text;
   }

   public NameBuilder2 setDisplayName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.displayName = value;
      return this;
   }

   @Override
   public boolean hasServer() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public String getServer() {
      Object value = this.givenName;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.givenName = text;
      return text;
   }

   public NameBuilder2 setGivenName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.givenName = value;
      return this;
   }

   @Override
   public boolean hasEmail() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getEmail() {
      Object value = this.familyName;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.familyName = text;
      return text;
   }

   public NameBuilder2 setFamilyName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.familyName = value;
      return this;
   }

   @Override
   public boolean hasPassword() {
      return (this.bitField0_ & 0x10) == 0x10;
   }

   @Override
   public String getPassword() {
      Object value = this.prefix;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.prefix = text;
      return text;
   }

   public NameBuilder2 setPrefix(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x10;
      this.prefix = value;
      return this;
   }

   @Override
   public boolean hasToken() {
      return (this.bitField0_ & 0x20) == 0x20;
   }

   @Override
   public String getToken() {
      Object value = this.middleName;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.middleName = text;
      return text;
   }

   public NameBuilder2 setMiddleName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x20;
      this.middleName = value;
      return this;
   }

   @Override
   public boolean hasAlias() {
      return (this.bitField0_ & 0x40) == 0x40;
   }

   @Override
   public String getAlias() {
      Object value = this.suffix;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.suffix = text;
      return text;
   }

   public NameBuilder2 setSuffix(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x40;
      this.suffix = value;
      return this;
   }

   @Override
   public boolean hasRegion() {
      return (this.bitField0_ & 0x80) == 0x80;
   }

   @Override
   public String getRegion() {
      Object value = this.phoneticGivenName;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.phoneticGivenName = text;
      return text;
   }

   public NameBuilder2 setPhoneticGivenName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x80;
      this.phoneticGivenName = value;
      return this;
   }

   @Override
   public boolean hasNickname() {
      return (this.bitField0_ & 0x100) == 0x100;
   }

   @Override
   public String getNickname() {
      Object value = this.phoneticMiddleName;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.phoneticMiddleName = text;
      return text;
   }

   public NameBuilder2 setPhoneticMiddleName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x100;
      this.phoneticMiddleName = value;
      return this;
   }

   @Override
   public boolean hasDeviceId() {
      return (this.bitField0_ & 0x200) == 0x200;
   }

   @Override
   public String getDeviceId() {
      Object value = this.phoneticFamilyName;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.phoneticFamilyName = text;
      return text;
   }

   public NameBuilder2 setPhoneticFamilyName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x200;
      this.phoneticFamilyName = value;
      return this;
   }
}

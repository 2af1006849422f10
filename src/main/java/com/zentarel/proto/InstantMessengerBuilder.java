package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Profile, a postal address. Each field with the setter callers use and the
 * accessors Profile reads it with: 1 id (setId; hasTimestamp/getTimestamp), 2 formatted address
 * (setFormattedAddress; hasData/getCity), 3 type (setType; hasEmail/getDetails), 4 label (setLabel;
 * hasCity/getState), 5 postcode (setPostcode; hasRank/getZipCode), 6 street (setStreet;
 * hasAddress/getAddress), 7 city (setCity; hasName/getName), 8 country (setCountry;
 * hasCountry/getCountry), 9 region (setRegion; hasDetails/getRankLabel), 10 pobox (setPobox;
 * hasAge/getEmailAddress), 11 neighborhood (setNeighborhood; hasZipCode/getAgeText).
 */
public final class InstantMessengerBuilder extends MessageBuilder<Profile, InstantMessengerBuilder>
      implements ContactOrBuilder3 {
   private int bitField0_;
   private long timestamp_;
   private Object nickname_ = "";
   private AddressType details_ = AddressType.CA_HOME;
   private Object website_ = "";
   private Object email_ = "";
   private Object phone_ = "";
   private Object fax_ = "";
   private Object mobile_ = "";
   private Object company_ = "";
   private Object title_ = "";
   private Object department_ = "";

   private InstantMessengerBuilder() {
   }

   /** create */
   static InstantMessengerBuilder create() {
      return new InstantMessengerBuilder();
   }

   @Override
   public InstantMessengerBuilder clear() {
      super.clear();
      this.timestamp_ = 0L;
      this.nickname_ = "";
      this.details_ = AddressType.CA_HOME;
      this.website_ = "";
      this.email_ = "";
      this.phone_ = "";
      this.fax_ = "";
      this.mobile_ = "";
      this.company_ = "";
      this.title_ = "";
      this.department_ = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public InstantMessengerBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Profile getDefaultInstanceForType() {
      return Profile.getDefaultInstance();
   }

   @Override
   public Profile build() {
      Profile result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public Profile buildPartial() {
      Profile result = new Profile(this);
      result.timestamp_ = this.timestamp_;
      result.nickname_ = this.nickname_;
      result.details_ = this.details_;
      result.website_ = this.website_;
      result.email_ = this.email_;
      result.phone_ = this.phone_;
      result.fax_ = this.fax_;
      result.mobile_ = this.mobile_;
      result.company_ = this.company_;
      result.title_ = this.title_;
      result.department_ = this.department_;
      result.bits = this.bitField0_;
      return result;
   }

   @Override
   public InstantMessengerBuilder mergeFrom(Profile other) {
      if (other == Profile.getDefaultInstance()) {
         return this;
      }
      if (other.hasTimestamp()) {
         this.setId(other.getTimestamp());
      }
      if (other.hasData()) {
         this.setFormattedAddress(other.getCity());
      }
      if (other.hasEmail()) {
         this.setType(other.getDetails());
      }
      if (other.hasCity()) {
         this.setLabel(other.getState());
      }
      if (other.hasRank()) {
         this.setPostcode(other.getZipCode());
      }
      if (other.hasAddress()) {
         this.setStreet(other.getAddress());
      }
      if (other.hasName()) {
         this.setCity(other.getName());
      }
      if (other.hasCountry()) {
         this.setCountry(other.getCountry());
      }
      if (other.hasDetails()) {
         this.setRegion(other.getRankLabel());
      }
      if (other.hasAge()) {
         this.setPobox(other.getEmailAddress());
      }
      if (other.hasZipCode()) {
         this.setNeighborhood(other.getAgeText());
      }
      return this;
   }

   @Override
   public InstantMessengerBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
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
               this.nickname_ = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               AddressType value = AddressType.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.details_ = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
               this.website_ = input.readBytes();
               break;
            case 42:
               this.bitField0_ |= 0x10;
               this.email_ = input.readBytes();
               break;
            case 50:
               this.bitField0_ |= 0x20;
               this.phone_ = input.readBytes();
               break;
            case 58:
               this.bitField0_ |= 0x40;
               this.fax_ = input.readBytes();
               break;
            case 66:
               this.bitField0_ |= 0x80;
               this.mobile_ = input.readBytes();
               break;
            case 74:
               this.bitField0_ |= 0x100;
               this.company_ = input.readBytes();
               break;
            case 82:
               this.bitField0_ |= 0x200;
               this.title_ = input.readBytes();
               break;
            case 90:
               this.bitField0_ |= 0x400;
               this.department_ = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasTimestamp() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp_;
   }

   public InstantMessengerBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.timestamp_ = value;
      return this;
   }

   @Override
   public boolean hasData() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getCity() {
      Object value = this.nickname_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.nickname_ = text;
      return text;
   }

   public InstantMessengerBuilder setFormattedAddress(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.nickname_ = value;
      return this;
   }

   @Override
   public boolean hasEmail() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public AddressType getDetails() {
      return this.details_;
   }

   public InstantMessengerBuilder setType(AddressType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.details_ = value;
      return this;
   }

   @Override
   public boolean hasCity() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getState() {
      Object value = this.website_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.website_ = text;
      return text;
   }

   public InstantMessengerBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.website_ = value;
      return this;
   }

   @Override
   public boolean hasRank() {
      return (this.bitField0_ & 0x10) == 0x10;
   }

   @Override
   public String getZipCode() {
      Object value = this.email_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.email_ = text;
      return text;
   }

   public InstantMessengerBuilder setPostcode(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x10;
      this.email_ = value;
      return this;
   }

   @Override
   public boolean hasAddress() {
      return (this.bitField0_ & 0x20) == 0x20;
   }

   @Override
   public String getAddress() {
      Object value = this.phone_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.phone_ = text;
      return text;
   }

   public InstantMessengerBuilder setStreet(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x20;
      this.phone_ = value;
      return this;
   }

   @Override
   public boolean hasName() {
      return (this.bitField0_ & 0x40) == 0x40;
   }

   @Override
   public String getName() {
      Object value = this.fax_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.fax_ = text;
      return text;
   }

   public InstantMessengerBuilder setCity(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x40;
      this.fax_ = value;
      return this;
   }

   @Override
   public boolean hasCountry() {
      return (this.bitField0_ & 0x80) == 0x80;
   }

   @Override
   public String getCountry() {
      Object value = this.mobile_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.mobile_ = text;
      return text;
   }

   public InstantMessengerBuilder setCountry(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x80;
      this.mobile_ = value;
      return this;
   }

   @Override
   public boolean hasDetails() {
      return (this.bitField0_ & 0x100) == 0x100;
   }

   @Override
   public String getRankLabel() {
      Object value = this.company_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.company_ = text;
      return text;
   }

   public InstantMessengerBuilder setRegion(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x100;
      this.company_ = value;
      return this;
   }

   @Override
   public boolean hasAge() {
      return (this.bitField0_ & 0x200) == 0x200;
   }

   @Override
   public String getEmailAddress() {
      Object value = this.title_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.title_ = text;
      return text;
   }

   public InstantMessengerBuilder setPobox(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x200;
      this.title_ = value;
      return this;
   }

   @Override
   public boolean hasZipCode() {
      return (this.bitField0_ & 0x400) == 0x400;
   }

   @Override
   public String getAgeText() {
      Object value = this.department_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.department_ = text;
      return text;
   }

   public InstantMessengerBuilder setNeighborhood(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x400;
      this.department_ = value;
      return this;
   }
}

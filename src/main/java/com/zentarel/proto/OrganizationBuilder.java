package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Company, an organization. Each field with the setter callers use and the accessors
 * Company reads it with: 1 id (setId; hasSequence/getSequence), 2 company (setCompany;
 * hasName/getName), 3 type (setType; hasType/getType), 4 label (setLabel; hasStreet/getStreet),
 * 5 title (setTitle; hasCity/getCity), 6 department (setDepartment; hasRegion/getRegion), 7 job
 * description (setJobDescription; hasPostalCode/getPostalCode), 8 symbol (setSymbol;
 * hasCountry/getCountry), 9 phonetic name (setPhoneticName; hasMobile/getMobile), 10 office
 * location (setOfficeLocation; hasFax/getFax), 11 primary flag (setRank; hasRank/getRank).
 */
public final class OrganizationBuilder extends MessageBuilder<Company, OrganizationBuilder>
      implements ContactOrBuilder2 {
   private int bitField0_;
   private long sequence;
   private Object name = "";
   private ContactSource type = ContactSource.CO_WORK;
   private Object street = "";
   private Object city = "";
   private Object region = "";
   private Object postalCode = "";
   private Object country = "";
   private Object mobile = "";
   private Object fax = "";
   private int rank;

   private OrganizationBuilder() {
   }

   /** create */
   static OrganizationBuilder create() {
      return new OrganizationBuilder();
   }

   @Override
   public OrganizationBuilder clear() {
      super.clear();
      this.sequence = 0L;
      this.name = "";
      this.type = ContactSource.CO_WORK;
      this.street = "";
      this.city = "";
      this.region = "";
      this.postalCode = "";
      this.country = "";
      this.mobile = "";
      this.fax = "";
      this.rank = 0;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public OrganizationBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Company getDefaultInstanceForType() {
      return Company.getDefaultInstance();
   }

   @Override
   public Company build() {
      Company result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   Company buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Company buildPartial() {
      Company result = new Company(this);
      result.sequence = this.sequence;
      result.name = this.name;
      result.type = this.type;
      result.street = this.street;
      result.city = this.city;
      result.region = this.region;
      result.postalCode = this.postalCode;
      result.country = this.country;
      result.mobile = this.mobile;
      result.fax = this.fax;
      result.rank = this.rank;
      result.bitField0 = this.bitField0_;
      return result;
   }

   @Override
   public OrganizationBuilder mergeFrom(Company other) {
      if (other == Company.getDefaultInstance()) {
         return this;
      }
      if (other.hasSequence()) {
         this.setId(other.getSequence());
      }
      if (other.hasName()) {
         this.setCompany(other.getName());
      }
      if (other.hasType()) {
         this.setType(other.getType());
      }
      if (other.hasStreet()) {
         this.setLabel(other.getStreet());
      }
      if (other.hasCity()) {
         this.setTitle(other.getCity());
      }
      if (other.hasRegion()) {
         this.setDepartment(other.getRegion());
      }
      if (other.hasPostalCode()) {
         this.setJobDescription(other.getPostalCode());
      }
      if (other.hasCountry()) {
         this.setSymbol(other.getCountry());
      }
      if (other.hasMobile()) {
         this.setPhoneticName(other.getMobile());
      }
      if (other.hasFax()) {
         this.setOfficeLocation(other.getFax());
      }
      if (other.hasRank()) {
         this.setRank(other.getRank());
      }
      return this;
   }

   @Override
   public OrganizationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.sequence = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.name = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               ContactSource value = ContactSource.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.type = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
               this.street = input.readBytes();
               break;
            case 42:
               this.bitField0_ |= 0x10;
               this.city = input.readBytes();
               break;
            case 50:
               this.bitField0_ |= 0x20;
               this.region = input.readBytes();
               break;
            case 58:
               this.bitField0_ |= 0x40;
               this.postalCode = input.readBytes();
               break;
            case 66:
               this.bitField0_ |= 0x80;
               this.country = input.readBytes();
               break;
            case 74:
               this.bitField0_ |= 0x100;
               this.mobile = input.readBytes();
               break;
            case 82:
               this.bitField0_ |= 0x200;
               this.fax = input.readBytes();
               break;
            case 88:
               this.bitField0_ |= 0x400;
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
   public boolean hasSequence() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getSequence() {
      return this.sequence;
   }

   public OrganizationBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.sequence = value;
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

   public OrganizationBuilder setCompany(String value) {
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
   public ContactSource getType() {
      return this.type;
   }

   public OrganizationBuilder setType(ContactSource value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.type = value;
      return this;
   }

   @Override
   public boolean hasStreet() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getStreet() {
      Object value = this.street;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.street = text;
      return text;
   }

   public OrganizationBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.street = value;
      return this;
   }

   @Override
   public boolean hasCity() {
      return (this.bitField0_ & 0x10) == 0x10;
   }

   @Override
   public String getCity() {
      Object value = this.city;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.city = text;
      return text;
   }

   public OrganizationBuilder setTitle(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x10;
      this.city = value;
      return this;
   }

   @Override
   public boolean hasRegion() {
      return (this.bitField0_ & 0x20) == 0x20;
   }

   @Override
   public String getRegion() {
      Object value = this.region;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.region = text;
      return text;
   }

   public OrganizationBuilder setDepartment(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x20;
      this.region = value;
      return this;
   }

   @Override
   public boolean hasPostalCode() {
      return (this.bitField0_ & 0x40) == 0x40;
   }

   @Override
   public String getPostalCode() {
      Object value = this.postalCode;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.postalCode = text;
      return text;
   }

   public OrganizationBuilder setJobDescription(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x40;
      this.postalCode = value;
      return this;
   }

   @Override
   public boolean hasCountry() {
      return (this.bitField0_ & 0x80) == 0x80;
   }

   @Override
   public String getCountry() {
      Object value = this.country;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.country = text;
      return text;
   }

   public OrganizationBuilder setSymbol(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x80;
      this.country = value;
      return this;
   }

   @Override
   public boolean hasMobile() {
      return (this.bitField0_ & 0x100) == 0x100;
   }

   @Override
   public String getMobile() {
      Object value = this.mobile;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.mobile = text;
      return text;
   }

   public OrganizationBuilder setPhoneticName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x100;
      this.mobile = value;
      return this;
   }

   @Override
   public boolean hasFax() {
      return (this.bitField0_ & 0x200) == 0x200;
   }

   @Override
   public String getFax() {
      Object value = this.fax;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.fax = text;
      return text;
   }

   public OrganizationBuilder setOfficeLocation(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x200;
      this.fax = value;
      return this;
   }

   @Override
   public boolean hasRank() {
      return (this.bitField0_ & 0x400) == 0x400;
   }

   @Override
   public int getRank() {
      return this.rank;
   }

   public OrganizationBuilder setRank(int value) {
      this.bitField0_ |= 0x400;
      this.rank = value;
      return this;
   }
}

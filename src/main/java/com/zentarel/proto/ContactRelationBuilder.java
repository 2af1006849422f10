package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of ContactRelation: 1 id (setId; hasTimestamp/getTimestamp), 2 name (setName;
 * hasName/getDisplayName), 3 relationship (setRelationship; hasRelationship/getRelationship), 4
 * label (setLabel; hasNickname/getNickname).
 */
public final class ContactRelationBuilder extends MessageBuilder<ContactRelation, ContactRelationBuilder>
      implements ContactOrBuilder4 {
   private int bitField0_;
   private long timestamp;
   private Object displayName = "";
   private Relationship relation = Relationship.CR_FRIEND;
   private Object note = "";

   private ContactRelationBuilder() {
   }

   /** create */
   static ContactRelationBuilder create() {
      return new ContactRelationBuilder();
   }

   @Override
   public ContactRelationBuilder clear() {
      super.clear();
      this.timestamp = 0L;
      this.displayName = "";
      this.relation = Relationship.CR_FRIEND;
      this.note = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public ContactRelationBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public ContactRelation getDefaultInstanceForType() {
      return ContactRelation.getDefaultInstance();
   }

   @Override
   public ContactRelation build() {
      ContactRelation result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   ContactRelation buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public ContactRelation buildPartial() {
      ContactRelation result = new ContactRelation(this);
      result.timestamp = this.timestamp;
      result.displayName = this.displayName;
      result.relation = this.relation;
      result.note = this.note;
      result.bitField0 = this.bitField0_;
      return result;
   }

   @Override
   public ContactRelationBuilder mergeFrom(ContactRelation other) {
      if (other == ContactRelation.getDefaultInstance()) {
         return this;
      }
      if (other.hasTimestamp()) {
         this.setId(other.getTimestamp());
      }
      if (other.hasName()) {
         this.setName(other.getDisplayName());
      }
      if (other.hasRelationship()) {
         this.setRelationship(other.getRelationship());
      }
      if (other.hasNickname()) {
         this.setLabel(other.getNickname());
      }
      return this;
   }

   @Override
   public ContactRelationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.timestamp = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.displayName = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               Relationship value = Relationship.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.relation = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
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
   public boolean hasTimestamp() {
      return (this.bitField0_ & 0x1) == 0x1;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   public ContactRelationBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.timestamp = value;
      return this;
   }

   @Override
   public boolean hasName() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getDisplayName() {
      Object value = this.displayName;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.displayName = text;
      return text;
   }

   public ContactRelationBuilder setName(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.displayName = value;
      return this;
   }

   @Override
   public boolean hasRelationship() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public Relationship getRelationship() {
      return this.relation;
   }

   public ContactRelationBuilder setRelationship(Relationship value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.relation = value;
      return this;
   }

   @Override
   public boolean hasNickname() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getNickname() {
      Object value = this.note;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.note = text;
      return text;
   }

   public ContactRelationBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.note = value;
      return this;
   }
}

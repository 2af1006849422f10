package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Link, a website: 1 id (setId; hasTimestamp/getTimestamp), 2 url (setUrl;
 * hasLabel/getLabel), 3 type (setType; hasKind/getKind), 4 label (setLabel;
 * hasDescription/getDescription).
 */
public final class WebsiteBuilder extends MessageBuilder<Link, WebsiteBuilder>
      implements LabeledValueOrBuilder {
   private int bitField0_;
   private long id;
   private Object url = "";
   private WebsiteType type = WebsiteType.CW_HOMEPAGE;
   private Object description = "";

   private WebsiteBuilder() {
   }

   /** create */
   static WebsiteBuilder create() {
      return new WebsiteBuilder();
   }

   @Override
   public WebsiteBuilder clear() {
      super.clear();
      this.id = 0L;
      this.url = "";
      this.type = WebsiteType.CW_HOMEPAGE;
      this.description = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public WebsiteBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Link getDefaultInstanceForType() {
      return Link.getDefaultInstance();
   }

   @Override
   public Link build() {
      Link result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   Link buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Link buildPartial() {
      Link result = new Link(this);
      result.id = this.id;
      result.url = this.url;
      result.type = this.type;
      result.description = this.description;
      result.bitField0 = this.bitField0_;
      return result;
   }

   @Override
   public WebsiteBuilder mergeFrom(Link other) {
      if (other == Link.getDefaultInstance()) {
         return this;
      }
      if (other.hasTimestamp()) {
         this.setId(other.getTimestamp());
      }
      if (other.hasLabel()) {
         this.setUrl(other.getLabel());
      }
      if (other.hasKind()) {
         this.setType(other.getKind());
      }
      if (other.hasDescription()) {
         this.setLabel(other.getDescription());
      }
      return this;
   }

   @Override
   public WebsiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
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
               this.url = input.readBytes();
               break;
            case 24: {
               // An unknown number is dropped and the field stays unset.
               WebsiteType value = WebsiteType.forNumber(input.readEnum());
               if (value != null) {
                  this.bitField0_ |= 0x4;
                  this.type = value;
               }
               break;
            }
            case 34:
               this.bitField0_ |= 0x8;
               this.description = input.readBytes();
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
      return this.id;
   }

   public WebsiteBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.id = value;
      return this;
   }

   @Override
   public boolean hasLabel() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getLabel() {
      Object value = this.url;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.url = text;
      return text;
   }

   public WebsiteBuilder setUrl(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.url = value;
      return this;
   }

   @Override
   public boolean hasKind() {
      return (this.bitField0_ & 0x4) == 0x4;
   }

   @Override
   public WebsiteType getKind() {
      return this.type;
   }

   public WebsiteBuilder setType(WebsiteType value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x4;
      this.type = value;
      return this;
   }

   @Override
   public boolean hasDescription() {
      return (this.bitField0_ & 0x8) == 0x8;
   }

   @Override
   public String getDescription() {
      Object value = this.description;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.description = text;
      return text;
   }

   public WebsiteBuilder setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x8;
      this.description = value;
      return this;
   }
}

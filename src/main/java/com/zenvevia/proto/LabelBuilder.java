package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Label: field 1 (title, a string) and field 2 (path, bytes), both required.
 */
public final class LabelBuilder extends MessageBuilder<Label, LabelBuilder> implements ItemInfoOrBuilder {
   private int bitField0_;
   private Object name_ = "";
   private ByteString data_ = ByteString.EMPTY;

   private LabelBuilder() {
   }

   /** create */
   static LabelBuilder create() {
      return new LabelBuilder();
   }

   @Override
   public LabelBuilder clear() {
      super.clear();
      this.name_ = "";
      this.data_ = ByteString.EMPTY;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public LabelBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Label getDefaultInstanceForType() {
      return Label.getDefaultInstance();
   }

   @Override
   public Label build() {
      Label result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   Label buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Label buildPartial() {
      Label result = new Label(this);
      result.name_ = this.name_;
      result.data_ = this.data_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public LabelBuilder mergeFrom(Label other) {
      if (other == Label.getDefaultInstance()) {
         return this;
      }
      if (other.hasTitle()) {
         this.setTitle(other.getTitle());
      }
      if (other.hasPath()) {
         this.setPath(other.getPathBytes());
      }
      return this;
   }

   @Override
   public LabelBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.bitField0_ |= 1;
               this.name_ = input.readBytes();
               break;
            case 18:
               this.bitField0_ |= 2;
               this.data_ = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasTitle() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public String getTitle() {
      Object value = this.name_;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.name_ = text;
      return text;
   }

   public LabelBuilder setTitle(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 1;
      this.name_ = value;
      return this;
   }

   @Override
   public boolean hasPath() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public ByteString getPathBytes() {
      return this.data_;
   }

   public LabelBuilder setPath(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 2;
      this.data_ = value;
      return this;
   }
}

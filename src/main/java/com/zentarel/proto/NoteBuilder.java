package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of TaggedValue, a contact note: 1 id (setId; hasTimestamp/getTimestamp), 2 the note
 * (setNote; hasLabel/getLabel).
 */
public final class NoteBuilder extends MessageBuilder<TaggedValue, NoteBuilder>
      implements LabeledTimestampOrBuilder {
   private int bitField0_;
   private long number;
   private Object text = "";

   private NoteBuilder() {
   }

   /** create */
   static NoteBuilder create() {
      return new NoteBuilder();
   }

   @Override
   public NoteBuilder clear() {
      super.clear();
      this.number = 0L;
      this.text = "";
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public NoteBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public TaggedValue getDefaultInstanceForType() {
      return TaggedValue.getDefaultInstance();
   }

   @Override
   public TaggedValue build() {
      TaggedValue result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /** buildParsed */
   TaggedValue buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public TaggedValue buildPartial() {
      TaggedValue result = new TaggedValue(this);
      result.number = this.number;
      result.text = this.text;
      result.bitField = this.bitField0_;
      return result;
   }

   @Override
   public NoteBuilder mergeFrom(TaggedValue other) {
      if (other == TaggedValue.getDefaultInstance()) {
         return this;
      }
      if (other.hasTimestamp()) {
         this.setId(other.getTimestamp());
      }
      if (other.hasLabel()) {
         this.setNote(other.getLabel());
      }
      return this;
   }

   @Override
   public NoteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0_ |= 0x1;
               this.number = input.readInt64();
               break;
            case 18:
               this.bitField0_ |= 0x2;
               this.text = input.readBytes();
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
      return this.number;
   }

   public NoteBuilder setId(long value) {
      this.bitField0_ |= 0x1;
      this.number = value;
      return this;
   }

   @Override
   public boolean hasLabel() {
      return (this.bitField0_ & 0x2) == 0x2;
   }

   @Override
   public String getLabel() {
      Object value = this.text;
      if (value instanceof String) {
         return (String) value;
      }
      String text = ((ByteString) value).toStringUtf8();
      this.text = text;
      return text;
   }

   public NoteBuilder setNote(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 0x2;
      this.text = value;
      return this;
   }
}

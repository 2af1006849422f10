package com.zentarel.proto;

import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;
import com.google.protobuf.LazyStringList;

import java.util.Collections;
import java.util.List;

/**
 * Builder of StringList: field 1, a repeated string. Bit 1 of bitField0_ marks values_ as this
 * builder's own copy, which it may change in place.
 */
public final class StringListBuilder extends MessageBuilder<StringList, StringListBuilder> implements StringListOrBuilder {
   private int bitField0_;
   private LazyStringList values_ = LazyStringArrayList.EMPTY;

   private StringListBuilder() {
   }

   static StringListBuilder create() {
      return new StringListBuilder();
   }

   @Override
   public StringListBuilder clear() {
      super.clear();
      this.values_ = LazyStringArrayList.EMPTY;
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public StringListBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public StringList getDefaultInstanceForType() {
      return StringList.getDefaultInstance();
   }

   @Override
   public StringList build() {
      StringList result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   StringList buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   /** The message shares values_ until this builder changes it again, which then copies it. */
   @Override
   public StringList buildPartial() {
      StringList result = new StringList(this);
      this.bitField0_ &= ~1;
      result.values_ = this.values_;
      return result;
   }

   @Override
   @SuppressWarnings("unchecked")
   public StringListBuilder mergeFrom(StringList other) {
      if (other == StringList.getDefaultInstance()) {
         return this;
      }
      if (!other.getItemList().isEmpty()) {
         this.ensureValuesIsMutable();
         this.values_.addAll(other.getItemList());
      }
      return this;
   }

   @Override
   public StringListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.ensureValuesIsMutable();
               this.values_.add(input.readBytes().toStringUtf8());
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   private void ensureValuesIsMutable() {
      if ((this.bitField0_ & 1) != 1) {
         this.values_ = new LazyStringArrayList(this.values_);
         this.bitField0_ |= 1;
      }
   }

   @Override
   public String getItem(int index) {
      return this.values_.get(index);
   }

   @Override
   public List getItemList() {
      return Collections.unmodifiableList(this.values_);
   }

   @Override
   public int getItemCount() {
      return this.values_.size();
   }

   public StringListBuilder addValue(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureValuesIsMutable();
      this.values_.add(value);
      return this;
   }
}

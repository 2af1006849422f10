package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ItemList, the request's parameters: field 1, a repeated Label. Bit 1 of bitField0_
 * marks items_ as this builder's own copy, which it may change in place.
 */
public final class ItemListBuilder extends MessageBuilder<ItemList, ItemListBuilder> implements ItemListOrBuilder {
   private int bitField0_;
   private List<Label> items_ = Collections.emptyList();

   private ItemListBuilder() {
   }

   static ItemListBuilder create() {
      return new ItemListBuilder();
   }

   @Override
   public ItemListBuilder clear() {
      super.clear();
      this.items_ = Collections.emptyList();
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public ItemListBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public ItemList getDefaultInstanceForType() {
      return ItemList.getDefaultInstance();
   }

   @Override
   public ItemList build() {
      ItemList result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   ItemList buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public ItemList buildPartial() {
      ItemList result = new ItemList(this);
      if ((this.bitField0_ & 1) == 1) {
         this.items_ = Collections.unmodifiableList(this.items_);
         this.bitField0_ &= ~1;
      }
      result.items_ = this.items_;
      return result;
   }

   @Override
   @SuppressWarnings("unchecked")
   public ItemListBuilder mergeFrom(ItemList other) {
      if (other == ItemList.getDefaultInstance()) {
         return this;
      }
      if (!other.getItemsList().isEmpty()) {
         if (this.items_.isEmpty()) {
            this.items_ = other.getItemsList();
            this.bitField0_ &= ~1;
         } else {
            this.ensureItemsIsMutable();
            this.items_.addAll(other.getItemsList());
         }
      }
      return this;
   }

   @Override
   public ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               LabelBuilder subBuilder = Label.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addItem(subBuilder.buildPartial());
               break;
            }
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   private void ensureItemsIsMutable() {
      if ((this.bitField0_ & 1) != 1) {
         this.items_ = new ArrayList<Label>(this.items_);
         this.bitField0_ |= 1;
      }
   }

   @Override
   public List getItemsList() {
      return Collections.unmodifiableList(this.items_);
   }

   @Override
   public int getItemCount() {
      return this.items_.size();
   }

   @Override
   public Label getItem(int index) {
      return this.items_.get(index);
   }

   public ItemListBuilder addItem(Label value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureItemsIsMutable();
      this.items_.add(value);
      return this;
   }
}

package com.b.a.backup;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ItemList, the list of installed apps' files: field 1, a repeated Detail. Bit 1 of
 * bitField0_ marks items as this builder's own copy, which it may change in place.
 */
public final class ItemListBuilder extends MessageBuilder<ItemList, ItemListBuilder> implements DetailList {
   private int bitField0_;
   private List<Detail> items = Collections.emptyList();

   private ItemListBuilder() {
   }

   static ItemListBuilder create() {
      return new ItemListBuilder();
   }

   @Override
   public ItemListBuilder clear() {
      super.clear();
      this.items = Collections.emptyList();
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
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0_ &= ~1;
      }
      result.items = this.items;
      return result;
   }

   @Override
   @SuppressWarnings("unchecked")
   public ItemListBuilder mergeFrom(ItemList other) {
      if (other == ItemList.getDefaultInstance()) {
         return this;
      }
      if (!other.getDetailList().isEmpty()) {
         if (this.items.isEmpty()) {
            this.items = other.getDetailList();
            this.bitField0_ &= ~1;
         } else {
            this.ensureItemsIsMutable();
            this.items.addAll(other.getDetailList());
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
               DetailBuilder subBuilder = Detail.newBuilder();
               input.readMessage(subBuilder, registry);
               this.addDetail(subBuilder.buildPartial());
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
         this.items = new ArrayList<Detail>(this.items);
         this.bitField0_ |= 1;
      }
   }

   @Override
   public List getDetailList() {
      return Collections.unmodifiableList(this.items);
   }

   @Override
   public int getDetailCount() {
      return this.items.size();
   }

   @Override
   public Detail getDetail(int index) {
      return this.items.get(index);
   }

   public ItemListBuilder addDetail(Detail value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.ensureItemsIsMutable();
      this.items.add(value);
      return this;
   }
}

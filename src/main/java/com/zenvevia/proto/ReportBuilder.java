package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Report, a request: field 1 (the Profile) and field 2 (the ItemList of parameters),
 * both optional messages.
 */
public final class ReportBuilder extends MessageBuilder<Report, ReportBuilder> implements ReportOrBuilder {
   private int bitField0_;
   private Profile profile_ = Profile.getDefaultInstance();
   private ItemList items_ = ItemList.getDefaultInstance();

   private ReportBuilder() {
   }

   static ReportBuilder create() {
      return new ReportBuilder();
   }

   @Override
   public ReportBuilder clear() {
      super.clear();
      this.profile_ = Profile.getDefaultInstance();
      this.items_ = ItemList.getDefaultInstance();
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public ReportBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Report getDefaultInstanceForType() {
      return Report.getDefaultInstance();
   }

   @Override
   public Report build() {
      Report result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Report buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Report buildPartial() {
      Report result = new Report(this);
      result.profile_ = this.profile_;
      result.items_ = this.items_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public ReportBuilder mergeFrom(Report other) {
      if (other == Report.getDefaultInstance()) {
         return this;
      }
      if (other.hasProfile()) {
         this.mergeProfile(other.getProfile());
      }
      if (other.hasItems()) {
         this.mergeItems(other.getItems());
      }
      return this;
   }

   @Override
   public ReportBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               ProfileBuilder subBuilder = Profile.newBuilder();
               if (this.hasProfile()) {
                  subBuilder.mergeFrom(this.getProfile());
               }
               input.readMessage(subBuilder, registry);
               this.setProfile(subBuilder.buildPartial());
               break;
            }
            case 18: {
               ItemListBuilder subBuilder = ItemList.newBuilder();
               if (this.hasItems()) {
                  subBuilder.mergeFrom(this.getItems());
               }
               input.readMessage(subBuilder, registry);
               this.setItems(subBuilder.buildPartial());
               break;
            }
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasProfile() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public Profile getProfile() {
      return this.profile_;
   }

   public ReportBuilder setProfile(Profile value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.profile_ = value;
      this.bitField0_ |= 1;
      return this;
   }

   private void mergeProfile(Profile value) {
      if (this.hasProfile() && this.profile_ != Profile.getDefaultInstance()) {
         this.profile_ = Profile.newBuilder(this.profile_).mergeFrom(value).buildPartial();
      } else {
         this.profile_ = value;
      }
      this.bitField0_ |= 1;
   }

   @Override
   public boolean hasItems() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public ItemList getItems() {
      return this.items_;
   }

   public ReportBuilder setItems(ItemList value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.items_ = value;
      this.bitField0_ |= 2;
      return this;
   }

   private void mergeItems(ItemList value) {
      if (this.hasItems() && this.items_ != ItemList.getDefaultInstance()) {
         this.items_ = ItemList.newBuilder(this.items_).mergeFrom(value).buildPartial();
      } else {
         this.items_ = value;
      }
      this.bitField0_ |= 2;
   }
}

package com.zenvevia.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Profile, the request's header: field 1 (the uri), fields 2 and 3 (strings; 3 is the
 * tag) and field 4 (the request id, a Counters), all optional.
 */
public final class ProfileBuilder extends MessageBuilder<Profile, ProfileBuilder> implements Profile2 {
   private int bitField0_;
   private Object name_ = "";
   private Object title_ = "";
   private Object summary_ = "";
   private Counters detail_ = Counters.getDefaultInstance();

   private ProfileBuilder() {
   }

   static ProfileBuilder create() {
      return new ProfileBuilder();
   }

   @Override
   public ProfileBuilder clear() {
      super.clear();
      this.name_ = "";
      this.title_ = "";
      this.summary_ = "";
      this.detail_ = Counters.getDefaultInstance();
      this.bitField0_ = 0;
      return this;
   }

   @Override
   public ProfileBuilder clone() {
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

   Profile buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Profile buildPartial() {
      Profile result = new Profile(this);
      result.name_ = this.name_;
      result.title_ = this.title_;
      result.summary_ = this.summary_;
      result.detail_ = this.detail_;
      result.bitField0_ = this.bitField0_;
      return result;
   }

   @Override
   public ProfileBuilder mergeFrom(Profile other) {
      if (other == Profile.getDefaultInstance()) {
         return this;
      }
      if (other.hasName()) {
         this.setUri(other.getName());
      }
      if (other.hasDescription()) {
         this.bitField0_ |= 2;
         this.title_ = other.getDescription();
      }
      if (other.hasTag()) {
         this.bitField0_ |= 4;
         this.summary_ = other.getTag();
      }
      if (other.hasStats()) {
         this.mergeStats(other.getStats());
      }
      return this;
   }

   @Override
   public ProfileBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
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
               this.title_ = input.readBytes();
               break;
            case 26:
               this.bitField0_ |= 4;
               this.summary_ = input.readBytes();
               break;
            case 34: {
               CountersBuilder subBuilder = Counters.newBuilder();
               if (this.hasStats()) {
                  subBuilder.mergeFrom(this.getStats());
               }
               input.readMessage(subBuilder, registry);
               this.detail_ = subBuilder.buildPartial();
               this.bitField0_ |= 8;
               break;
            }
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   private static String text(Object value) {
      return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
   }

   @Override
   public boolean hasName() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public String getName() {
      return text(this.name_);
   }

   public ProfileBuilder setUri(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0_ |= 1;
      this.name_ = value;
      return this;
   }

   @Override
   public boolean hasDescription() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public String getDescription() {
      return text(this.title_);
   }

   @Override
   public boolean hasTag() {
      return (this.bitField0_ & 4) == 4;
   }

   @Override
   public String getTag() {
      return text(this.summary_);
   }

   @Override
   public boolean hasStats() {
      return (this.bitField0_ & 8) == 8;
   }

   @Override
   public Counters getStats() {
      return this.detail_;
   }

   private void mergeStats(Counters value) {
      if (this.hasStats() && this.detail_ != Counters.getDefaultInstance()) {
         this.detail_ = Counters.toBuilder(this.detail_).mergeFrom(value).buildPartial();
      } else {
         this.detail_ = value;
      }
      this.bitField0_ |= 8;
   }
}

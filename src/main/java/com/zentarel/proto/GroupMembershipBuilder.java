package com.zentarel.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.a.a.MessageBuilder;

/**
 * Builder of Event, a contact's group membership: field 1 (id), field 2 (group id, the group's
 * raw id) and field 3 (group source id), all optional.
 */
public final class GroupMembershipBuilder extends MessageBuilder<Event, GroupMembershipBuilder>
      implements ChangeInfoOrBuilder {
   private int bitField0;
   private long time;
   private long duration;
   private Object label = "";

   private GroupMembershipBuilder() {
   }

   static GroupMembershipBuilder create() {
      return new GroupMembershipBuilder();
   }

   @Override
   public GroupMembershipBuilder clear() {
      super.clear();
      this.time = 0L;
      this.duration = 0L;
      this.label = "";
      this.bitField0 = 0;
      return this;
   }

   @Override
   public GroupMembershipBuilder clone() {
      return create().mergeFrom(this.buildPartial());
   }

   @Override
   public Event getDefaultInstanceForType() {
      return Event.getDefaultInstance();
   }

   @Override
   public Event build() {
      Event result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   Event buildParsed() throws InvalidProtocolBufferException {
      return this.buildChecked();
   }

   @Override
   public Event buildPartial() {
      Event result = new Event(this);
      result.time = this.time;
      result.duration = this.duration;
      result.label = this.label;
      result.bitField0 = this.bitField0;
      return result;
   }

   @Override
   public GroupMembershipBuilder mergeFrom(Event other) {
      if (other == Event.getDefaultInstance()) {
         return this;
      }
      if (other.hasId()) {
         this.setId(other.getId());
      }
      if (other.hasGroupId()) {
         this.setGroupId(other.getGroupId());
      }
      if (other.hasGroupSourceId()) {
         this.setGroupSourceId(other.getGroupSourceId());
      }
      return this;
   }

   @Override
   public GroupMembershipBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.bitField0 |= 0x1;
               this.time = input.readInt64();
               break;
            case 16:
               this.bitField0 |= 0x2;
               this.duration = input.readInt64();
               break;
            case 26:
               this.bitField0 |= 0x4;
               this.label = input.readBytes();
               break;
            default:
               if (!input.skipField(tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public boolean hasId() {
      return (this.bitField0 & 0x1) == 0x1;
   }

   @Override
   public long getId() {
      return this.time;
   }

   public GroupMembershipBuilder setId(long value) {
      this.bitField0 |= 0x1;
      this.time = value;
      return this;
   }

   @Override
   public boolean hasGroupId() {
      return (this.bitField0 & 0x2) == 0x2;
   }

   @Override
   public long getGroupId() {
      return this.duration;
   }

   public GroupMembershipBuilder setGroupId(long value) {
      this.bitField0 |= 0x2;
      this.duration = value;
      return this;
   }

   @Override
   public boolean hasGroupSourceId() {
      return (this.bitField0 & 0x4) == 0x4;
   }

   @Override
   public String getGroupSourceId() {
      return text(this.label);
   }

   public GroupMembershipBuilder setGroupSourceId(String value) {
      if (value == null) {
         throw new NullPointerException();
      }
      this.bitField0 |= 0x4;
      this.label = value;
      return this;
   }

   /** A string field's value, decoding it when it was read as bytes. */
   private static String text(Object value) {
      return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
   }
}

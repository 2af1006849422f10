package com.b.a.backup;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with four required fields (1 to 4) and an optional timestamp (field 5).
 */
public final class SummaryMessage extends GeneratedMessageLite implements Summary {
   @Override
public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      boolean initialized;
      if (state != -1) {
         if (state == 1) {
            initialized = true;
         } else {
            initialized = false;
         }

         return initialized;
      } else if (!this.hasType()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasState()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasCount()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasFlags()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   SummaryMessage(SummaryMessageBuilder builder) {
      super(builder);
   }

   /**
    * Only DEFAULT_INSTANCE uses this constructor. initFields runs in the static block.
    */
   private SummaryMessage(boolean noInit) {
   }

   private void initFields() {
      // The enum defaults are non-null, so getType and getState never return null on the default
      // instance.
      this.type_ = ContactType.CONTACT;
      this.state_ = JobPhase.READY;
      this.count_ = 0;
      this.flags_ = 0;
      this.timestamp_ = 0L;
   }

   public static SummaryMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
public SummaryMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static SummaryMessageBuilder newBuilder() {
      return SummaryMessageBuilder.create();
   }

   @Override
public SummaryMessageBuilder newBuilderForType() {
      return newBuilder();
   }

   public static SummaryMessageBuilder toBuilder(SummaryMessage prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
public SummaryMessageBuilder toBuilder() {
      return toBuilder(this);
   }

   @Override
protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static SummaryMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static SummaryMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static SummaryMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static SummaryMessage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static SummaryMessage parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static SummaryMessage parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   public static SummaryMessage parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static SummaryMessage parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   /**
    * Returns null instead of throwing when builder.mergeDelimitedFrom(input) reads no message.
    */
   public static SummaryMessage parseDelimitedFrom(InputStream input) throws IOException {
      SummaryMessageBuilder builder = newBuilder();
      SummaryMessage result;
      if (builder.mergeDelimitedFrom(input)) {
         result = builder.buildParsed();
      } else {
         result = null;
      }

      return result;
   }

   public static SummaryMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      SummaryMessageBuilder builder = newBuilder();
      SummaryMessage result;
      if (builder.mergeDelimitedFrom(input, registry)) {
         result = builder.buildParsed();
      } else {
         result = null;
      }

      return result;
   }

   @Override
public boolean hasType() {
      int bits = this.bitField0_;
      boolean present;
      if ((bits & 1) == 1) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
public ContactType getType() {
      return this.type_;
   }

   @Override
public boolean hasState() {
      int bits = this.bitField0_;
      boolean present;
      if ((bits & 2) == 2) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
public JobPhase getState() {
      return this.state_;
   }

   @Override
public boolean hasCount() {
      int bits = this.bitField0_;
      boolean present;
      if ((bits & 4) == 4) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
public int getCount() {
      return this.count_;
   }

   @Override
public boolean hasFlags() {
      int bits = this.bitField0_;
      boolean present;
      if ((bits & 8) == 8) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
public int getFlags() {
      return this.flags_;
   }

   @Override
public boolean hasTimestamp() {
      int bits = this.bitField0_;
      boolean present;
      if ((bits & 16) == 16) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
public long getTimestamp() {
      return this.timestamp_;
   }

   @Override
public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size cache before writing.
      this.getSerializedSize();
      int bits = this.bitField0_;
      if ((bits & 1) == 1) {
         // Enums are written by the number from getNumber(), not by ordinal. For example, CONTACT goes out
         // as 1 even though its ordinal is 0.
         output.writeEnum(1, this.type_.getNumber());
      }

      bits = this.bitField0_;
      if ((bits & 2) == 2) {
         output.writeEnum(2, this.state_.getNumber());
      }

      bits = this.bitField0_;
      if ((bits & 4) == 4) {
         // count_ and flags_ are written with output.writeInt32, while timestamp_ uses
         // output.writeInt64. getSerializedSize() sizes them with computeInt32Size and computeInt64Size.
         output.writeInt32(3, this.count_);
      }

      bits = this.bitField0_;
      if ((bits & 8) == 8) {
         output.writeInt32(4, this.flags_);
      }

      bits = this.bitField0_;
      if ((bits & 16) == 16) {
         output.writeInt64(5, this.timestamp_);
      }

   }

   @Override
public int getSerializedSize() {
      // The cached size is never reset, so fields must not change after the first call.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int bits = this.bitField0_;
         if ((bits & 1) == 1) {
            // The size uses the same enum numbers that writeTo() writes, so the two stay consistent.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
         }

         bits = this.bitField0_;
         if ((bits & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.state_.getNumber());
         }

         bits = this.bitField0_;
         if ((bits & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.count_);
         }

         bits = this.bitField0_;
         if ((bits & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.flags_);
         }

         bits = this.bitField0_;
         if ((bits & 16) == 16) {
            size += CodedOutputStream.computeInt64Size(5, this.timestamp_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Bits 1, 2, 4, 8 and 16 guard fields 1 to 5 in declaration order.
    */
   int bitField0_;
   public static final int TYPE_FIELD_NUMBER = 1;
   ContactType type_;
   public static final int STATE_FIELD_NUMBER = 2;
   JobPhase state_;
   public static final int COUNT_FIELD_NUMBER = 3;
   int count_;
   public static final int FLAGS_FIELD_NUMBER = 4;
   int flags_;
   public static final int TIMESTAMP_FIELD_NUMBER = 5;
   long timestamp_;
   // -1 not yet computed, 0 missing required fields, 1 initialized
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   /**
    * No bits are set on the default instance, so its isInitialized() is false and writeTo() writes nothing.
    */
   private static final SummaryMessage DEFAULT_INSTANCE = new SummaryMessage(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }
}

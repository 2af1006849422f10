package com.zenvevia.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with three required long fields, numbered 1 to 3. Each is read through its own getter
 * and presence check.
 */
public final class Counters extends GeneratedMessageLite implements TimeRangeOrBuilder {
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
      } else if (!this.hasStart()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasEnd()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasDuration()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   Counters(CountersBuilder builder) {
      super(builder);
   }

   /**
    * Only DEFAULT_INSTANCE uses this constructor. Its fields are set by the static block.
    */
   private Counters(boolean noInit) {
   }

   private void initFields() {
      // A getter returning 0 does not mean the field is present; use hasStart, hasEnd or
      // hasDuration to check.
      this.firstValue_ = 0L;
      this.secondValue_ = 0L;
      this.thirdValue_ = 0L;
   }

   public static Counters getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
public Counters getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static CountersBuilder newBuilder() {
      return CountersBuilder.create();
   }

   @Override
public CountersBuilder newBuilderForType() {
      return newBuilder();
   }

   public static CountersBuilder toBuilder(Counters prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
public CountersBuilder toBuilder() {
      return toBuilder(this);
   }

   @Override
protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static Counters parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Counters parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static Counters parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Counters parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static Counters parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Counters parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   public static Counters parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Counters parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   /**
    * Returns null instead of throwing when builder.mergeDelimitedFrom(input) reads no message.
    */
   public static Counters parseDelimitedFrom(InputStream input) throws IOException {
      CountersBuilder builder = newBuilder();
      Counters result;
      if (builder.mergeDelimitedFrom(input)) {
         result = builder.buildParsed();
      } else {
         result = null;
      }

      return result;
   }

   public static Counters parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      CountersBuilder builder = newBuilder();
      Counters result;
      if (builder.mergeDelimitedFrom(input, registry)) {
         result = builder.buildParsed();
      } else {
         result = null;
      }

      return result;
   }

   @Override
public boolean hasStart() {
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
public long getStart() {
      return this.firstValue_;
   }

   @Override
public boolean hasEnd() {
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
public long getEnd() {
      return this.secondValue_;
   }

   @Override
public boolean hasDuration() {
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
public long getDuration() {
      return this.thirdValue_;
   }

   @Override
public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size cache before writing.
      this.getSerializedSize();
      int bits = this.bitField0_;
      // Fields go out in ascending number order, 1 to 3, each only when its bit is set.
      if ((bits & 1) == 1) {
         output.writeInt64(1, this.firstValue_);
      }

      bits = this.bitField0_;
      if ((bits & 2) == 2) {
         output.writeInt64(2, this.secondValue_);
      }

      bits = this.bitField0_;
      if ((bits & 4) == 4) {
         output.writeInt64(3, this.thirdValue_);
      }

   }

   @Override
public int getSerializedSize() {
      // Returns the cached size when it is not -1. Fields must not change once the size has been
      // cached.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int bits = this.bitField0_;
         if ((bits & 1) == 1) {
            // The first present field assigns rather than adds, because size is still 0 at this
            // point.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.firstValue_);
         }

         bits = this.bitField0_;
         if ((bits & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.secondValue_);
         }

         bits = this.bitField0_;
         if ((bits & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.thirdValue_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Bits 1, 2 and 4 guard firstValue_, secondValue_ and thirdValue_, which writeTo() and getSerializedSize() write as
    * fields 1, 2 and 3.
    */
   int bitField0_;
   public static final int NAME_FIELD_NUMBER = 1;
   long firstValue_;
   public static final int COUNT_FIELD_NUMBER = 2;
   long secondValue_;
   public static final int TOTAL_FIELD_NUMBER = 3;
   long thirdValue_;
   // -1 not yet computed, 0 missing required fields, 1 initialized
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;
   private static final Counters DEFAULT_INSTANCE = new Counters(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }
}

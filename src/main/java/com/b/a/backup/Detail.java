package com.b.a.backup;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with three fields. isInitialized() requires only bits 1 and 2, so field 3 may be absent.
 */
public final class Detail extends GeneratedMessageLite implements BackupInfo {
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
      } else if (!this.hasCount()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   Detail(DetailBuilder builder) {
      super(builder);
   }

   /**
    * Only DEFAULT_INSTANCE uses this constructor. initFields runs in the static block.
    */
   private Detail(boolean noInit) {
   }

   private void initFields() {
      // Defaults are an empty label, size 0 and enabled false. The default instance has no
      // presence bits set.
      this.label_ = "";
      this.size_ = 0L;
      this.enabled_ = false;
   }

   public static Detail getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
public Detail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static DetailBuilder newBuilder() {
      return DetailBuilder.create();
   }

   @Override
public DetailBuilder newBuilderForType() {
      return newBuilder();
   }

   public static DetailBuilder toBuilder(Detail prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
public DetailBuilder toBuilder() {
      return toBuilder(this);
   }

   @Override
protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static Detail parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Detail parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static Detail parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Detail parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static Detail parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Detail parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   public static Detail parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Detail parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   public static Detail parseDelimitedFrom(InputStream input) throws IOException {
      DetailBuilder builder = newBuilder();
      Detail result;
      if (builder.mergeDelimitedFrom(input)) {
         result = builder.buildParsed();
      } else {
         result = null;
      }

      return result;
   }

   public static Detail parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      DetailBuilder builder = newBuilder();
      Detail result;
      if (builder.mergeDelimitedFrom(input, registry)) {
         result = builder.buildParsed();
      } else {
         result = null;
      }

      return result;
   }

   @Override
public boolean hasCount() {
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
public String getName() {
      // label_ holds a String or a ByteString. The decoded String is stored back only when Internal.isValidUtf8(bytes) is
      // true; otherwise the bytes are decoded again on each call.
      Object value = this.label_;
      String result;
      if (value instanceof String) {
         result = (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String decoded = bytes.toStringUtf8();
         result = decoded;
         if (Internal.isValidUtf8(bytes)) {
            this.label_ = decoded;
            result = decoded;
         }
      }

      return result;
   }

   @Override
public boolean hasId() {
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
public long getId() {
      return this.size_;
   }

   @Override
public boolean hasEnabled() {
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
public boolean isEnabled() {
      // Returns the stored boolean, which is false both when unset and when set to false. Presence
      // of field 3 is bit 4, reported by hasEnabled().
      return this.enabled_;
   }

   @Override
public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size cache before writing.
      this.getSerializedSize();
      int bits = this.bitField0_;
      if ((bits & 1) == 1) {
         // getLabelBytes may replace label_ with its ByteString form.
         output.writeBytes(1, this.getLabelBytes());
      }

      bits = this.bitField0_;
      if ((bits & 2) == 2) {
         output.writeInt64(2, this.size_);
      }

      bits = this.bitField0_;
      if ((bits & 4) == 4) {
         output.writeBool(3, this.enabled_);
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
            size = 0 + CodedOutputStream.computeBytesSize(1, this.getLabelBytes());
         }

         bits = this.bitField0_;
         if ((bits & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.size_);
         }

         bits = this.bitField0_;
         if ((bits & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(3, this.enabled_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Converts a String label_ to a ByteString once and keeps it for later size and write calls.
    */
   private ByteString getLabelBytes() {
      Object value = this.label_;
      ByteString bytes;
      if (value instanceof String) {
         bytes = ByteString.copyFromUtf8((String)value);
         this.label_ = bytes;
      } else {
         bytes = (ByteString)value;
      }

      return bytes;
   }

   /**
    * Bit 1 guards label_ (field 1), bit 2 guards size_ (field 2), and bit 4 guards enabled_ (field
    * 3).
    */
   int bitField0_;
   public static final int LABEL_FIELD_NUMBER = 1;
   Object label_;
   public static final int SIZE_FIELD_NUMBER = 2;
   long size_;
   public static final int ENABLED_FIELD_NUMBER = 3;
   boolean enabled_;
   // -1 not yet computed, 0 missing required fields, 1 initialized
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final Detail DEFAULT_INSTANCE = new Detail(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }
}

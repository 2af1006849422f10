package com.zenvevia.proto;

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
 * Message with two required fields. Field 1 is held in name_ as either a String or a ByteString and is
 * converted between the two forms on demand.
 */
public final class Label extends GeneratedMessageLite implements ItemInfoOrBuilder {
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
      } else if (!this.hasTitle()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasPath()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   Label(LabelBuilder builder) {
      super(builder);
   }

   /**
    * Only DEFAULT_INSTANCE uses this constructor. Its fields stay null until the static block
    * calls initFields.
    */
   private Label(boolean noInit) {
   }

   private void initFields() {
      this.name_ = "";
      this.data_ = ByteString.EMPTY;
   }

   public static Label getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
public Label getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static LabelBuilder newBuilder() {
      return LabelBuilder.create();
   }

   @Override
public LabelBuilder newBuilderForType() {
      return newBuilder();
   }

   public static LabelBuilder toBuilder(Label prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
public LabelBuilder toBuilder() {
      return toBuilder(this);
   }

   @Override
protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static Label parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Label parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static Label parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Label parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static Label parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Label parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   public static Label parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Label parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   /**
    * Returns null instead of throwing when builder.mergeDelimitedFrom(input) reports that no message was read.
    */
   public static Label parseDelimitedFrom(InputStream input) throws IOException {
      LabelBuilder builder = newBuilder();
      Label result;
      if (builder.mergeDelimitedFrom(input)) {
         result = builder.buildParsed();
      } else {
         result = null;
      }

      return result;
   }

   public static Label parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      LabelBuilder builder = newBuilder();
      Label result;
      if (builder.mergeDelimitedFrom(input, registry)) {
         result = builder.buildParsed();
      } else {
         result = null;
      }

      return result;
   }

   @Override
public boolean hasTitle() {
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
public String getTitle() {
      // The decoded String replaces the ByteString in name_ only when Internal.isValidUtf8(bytes) is true. Otherwise every
      // call decodes the bytes again.
      Object value = this.name_;
      String result;
      if (value instanceof String) {
         result = (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String decoded = bytes.toStringUtf8();
         result = decoded;
         if (Internal.isValidUtf8(bytes)) {
            this.name_ = decoded;
            result = decoded;
         }
      }

      return result;
   }

   @Override
public boolean hasPath() {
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
public ByteString getPathBytes() {
      return this.data_;
   }

   @Override
public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size before any field is written.
      this.getSerializedSize();
      int bits = this.bitField0_;
      if ((bits & 1) == 1) {
         // getNameBytes may replace name_ with its ByteString form as a side effect.
         output.writeBytes(1, this.getNameBytes());
      }

      bits = this.bitField0_;
      if ((bits & 2) == 2) {
         output.writeBytes(2, this.data_);
      }

   }

   @Override
public int getSerializedSize() {
      // The cached size is never reset in this class, so fields must not change after the first
      // call.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int bits = this.bitField0_;
         // Only fields whose presence bit is set count toward the size. With no bits set the size
         // is 0.
         if ((bits & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, this.getNameBytes());
         }

         bits = this.bitField0_;
         if ((bits & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.data_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Bit 1 marks name_ (field 1) and bit 2 marks data_ (field 2).
    */
   int bitField0_;
   public static final int NAME_FIELD_NUMBER = 1;
   Object name_;
   public static final int DATA_FIELD_NUMBER = 2;
   ByteString data_;
   // -1 not yet computed, 0 missing required fields, 1 initialized
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;
   private static final Label DEFAULT_INSTANCE = new Label(true);

   static {
      // The default holds "" and ByteString.EMPTY, but none of its bits are set, so its isInitialized() returns false.
      DEFAULT_INSTANCE.initFields();
   }

   /**
    * Converts a String name_ to a ByteString once and stores it, so repeated size and write calls reuse
    * the same bytes.
    */
   private ByteString getNameBytes() {
      Object value = this.name_;
      ByteString bytes;
      if (value instanceof String) {
         bytes = ByteString.copyFromUtf8((String)value);
         this.name_ = bytes;
      } else {
         bytes = (ByteString)value;
      }

      return bytes;
   }
}

package com.zentarel.proto;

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
 * A system setting as a backup stores it: field 1 (id, the row's _id), field 2 (address, the
 * setting's name) and field 3 (label, its value), all optional. Fields 2 and 3 hold either a
 * String or a ByteString.
 */
public final class LabeledValue extends GeneratedMessageLite implements EmailOrBuilder {
   LabeledValue(LabeledValueBuilder builder) {
      super(builder);
   }

   /** Only DEFAULT_INSTANCE uses this constructor. initFields runs in the static block. */
   private LabeledValue(boolean noInit) {
   }

   private void initFields() {
      this.id_ = 0L;
      this.address_ = "";
      this.label_ = "";
   }

   public static LabeledValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public LabeledValue getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static LabeledValueBuilder newBuilder() {
      return LabeledValueBuilder.create();
   }

   @Override
   public LabeledValueBuilder newBuilderForType() {
      return newBuilder();
   }

   public static LabeledValueBuilder newBuilder(LabeledValue prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public LabeledValueBuilder toBuilder() {
      return newBuilder(this);
   }

   @Override
   protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static LabeledValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static LabeledValue parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static LabeledValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static LabeledValue parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, registry).buildParsed();
   }

   public static LabeledValue parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static LabeledValue parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   public static LabeledValue parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static LabeledValue parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return newBuilder().mergeFrom(input, registry).buildParsed();
   }

   /** Returns null instead of throwing when builder.mergeDelimitedFrom(input) reads no message. */
   public static LabeledValue parseDelimitedFrom(InputStream input) throws IOException {
      LabeledValueBuilder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
         return builder.buildParsed();
      }
      return null;
   }

   public static LabeledValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
         throws IOException {
      LabeledValueBuilder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, registry)) {
         return builder.buildParsed();
      }
      return null;
   }

   @Override
   public boolean hasId() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public long getId() {
      return this.id_;
   }

   @Override
   public boolean hasAddress() {
      return (this.bitField0_ & 2) == 2;
   }

   @Override
   public String getAddress() {
      Object value = this.address_;
      if (value instanceof String) {
         return (String) value;
      }
      ByteString bytes = (ByteString) value;
      String text = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes)) {
         this.address_ = text;
      }
      return text;
   }

   @Override
   public boolean hasLabel() {
      return (this.bitField0_ & 4) == 4;
   }

   @Override
   public String getLabel() {
      Object value = this.label_;
      if (value instanceof String) {
         return (String) value;
      }
      ByteString bytes = (ByteString) value;
      String text = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes)) {
         this.label_ = text;
      }
      return text;
   }

   /** Nothing is required. */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeInt64(1, this.id_);
      }
      if ((this.bitField0_ & 2) == 2) {
         output.writeBytes(2, this.getAddressBytes());
      }
      if ((this.bitField0_ & 4) == 4) {
         output.writeBytes(3, this.getLabelBytes());
      }
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bitField0_ & 1) == 1) {
         size += CodedOutputStream.computeInt64Size(1, this.id_);
      }
      if ((this.bitField0_ & 2) == 2) {
         size += CodedOutputStream.computeBytesSize(2, this.getAddressBytes());
      }
      if ((this.bitField0_ & 4) == 4) {
         size += CodedOutputStream.computeBytesSize(3, this.getLabelBytes());
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   /** Encodes a String value once and keeps the bytes, so size and write reuse them. */
   private ByteString getAddressBytes() {
      Object value = this.address_;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String) value);
         this.address_ = bytes;
         return bytes;
      }
      return (ByteString) value;
   }

   private ByteString getLabelBytes() {
      Object value = this.label_;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String) value);
         this.label_ = bytes;
         return bytes;
      }
      return (ByteString) value;
   }

   /** Bits 1, 2 and 4 mark id_, address_ and label_. */
   int bitField0_;
   public static final int ID_FIELD_NUMBER = 1;
   long id_;
   public static final int ADDRESS_FIELD_NUMBER = 2;
   Object address_;
   public static final int LABEL_FIELD_NUMBER = 3;
   Object label_;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;
   private static final LabeledValue DEFAULT_INSTANCE = new LabeledValue(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }
}

package com.zentarel.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.eo;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * A system setting as a backup stores it: field 1 (id, the row's _id), field 2 (address, the
 * setting's name) and field 3 (label, its value), all optional. Fields 2 and 3 hold either a
 * String or a dx.
 */
public final class LabeledValue extends go implements EmailOrBuilder {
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
   public LabeledValue s() {
      return DEFAULT_INSTANCE;
   }

   public static LabeledValueBuilder newBuilder() {
      return LabeledValueBuilder.create();
   }

   @Override
   public LabeledValueBuilder h_() {
      return newBuilder();
   }

   public static LabeledValueBuilder newBuilder(LabeledValue prototype) {
      return newBuilder().a(prototype);
   }

   @Override
   public LabeledValueBuilder g_() {
      return newBuilder(this);
   }

   @Override
   protected Object e_() {
      return super.e_();
   }

   public static LabeledValue parseFrom(dx data) throws fk {
      return ((LabeledValueBuilder) newBuilder().b(data)).buildParsed();
   }

   public static LabeledValue parseFrom(dx data, fw registry) throws fk {
      return ((LabeledValueBuilder) newBuilder().b(data, registry)).buildParsed();
   }

   public static LabeledValue parseFrom(byte[] data) throws fk {
      return ((LabeledValueBuilder) newBuilder().b(data)).buildParsed();
   }

   public static LabeledValue parseFrom(byte[] data, fw registry) throws fk {
      return ((LabeledValueBuilder) newBuilder().b(data, registry)).buildParsed();
   }

   public static LabeledValue parseFrom(InputStream input) throws fk {
      return ((LabeledValueBuilder) newBuilder().c(input)).buildParsed();
   }

   public static LabeledValue parseFrom(InputStream input, fw registry) throws fk {
      return ((LabeledValueBuilder) newBuilder().c(input, registry)).buildParsed();
   }

   public static LabeledValue parseFrom(cf input) throws fk {
      return ((LabeledValueBuilder) newBuilder().b(input)).buildParsed();
   }

   public static LabeledValue parseFrom(cf input, fw registry) throws fk {
      return newBuilder().d(input, registry).buildParsed();
   }

   /** Returns null instead of throwing when builder.b(input) reads no message. */
   public static LabeledValue parseDelimitedFrom(InputStream input) throws IOException {
      LabeledValueBuilder builder = newBuilder();
      if (builder.b(input)) {
         return builder.buildParsed();
      }
      return null;
   }

   public static LabeledValue parseDelimitedFrom(InputStream input, fw registry)
         throws IOException {
      LabeledValueBuilder builder = newBuilder();
      if (builder.a(input, registry)) {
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
      dx bytes = (dx) value;
      String text = bytes.e();
      if (eo.a(bytes)) {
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
      dx bytes = (dx) value;
      String text = bytes.e();
      if (eo.a(bytes)) {
         this.label_ = text;
      }
      return text;
   }

   /** Nothing is required. */
   @Override
   public final boolean i() {
      return true;
   }

   @Override
   public void a(br output) throws IOException {
      this.b_();
      if ((this.bitField0_ & 1) == 1) {
         output.b(1, this.id_);
      }
      if ((this.bitField0_ & 2) == 2) {
         output.a(2, this.getAddressBytes());
      }
      if ((this.bitField0_ & 4) == 4) {
         output.a(3, this.getLabelBytes());
      }
   }

   @Override
   public int b_() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.bitField0_ & 1) == 1) {
         size += br.g(1, this.id_);
      }
      if ((this.bitField0_ & 2) == 2) {
         size += br.c(2, this.getAddressBytes());
      }
      if ((this.bitField0_ & 4) == 4) {
         size += br.c(3, this.getLabelBytes());
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   /** Encodes a String value once and keeps the bytes, so size and write reuse them. */
   private dx getAddressBytes() {
      Object value = this.address_;
      if (value instanceof String) {
         dx bytes = dx.a((String) value);
         this.address_ = bytes;
         return bytes;
      }
      return (dx) value;
   }

   private dx getLabelBytes() {
      Object value = this.label_;
      if (value instanceof String) {
         dx bytes = dx.a((String) value);
         this.label_ = bytes;
         return bytes;
      }
      return (dx) value;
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

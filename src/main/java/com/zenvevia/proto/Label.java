package com.zenvevia.proto;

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
 * Message with two required fields. Field 1 is held in name_ as either a String or a dx and is
 * converted between the two forms on demand.
 */
public final class Label extends go implements ItemInfoOrBuilder {
   @Override
public final boolean i() {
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
      this.data_ = dx.a;
   }

   public static Label getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
public Label s() {
      return DEFAULT_INSTANCE;
   }

   public static LabelBuilder newBuilder() {
      return LabelBuilder.r();
   }

   @Override
public LabelBuilder h_() {
      return newBuilder();
   }

   public static LabelBuilder toBuilder(Label prototype) {
      return newBuilder().a(prototype);
   }

   @Override
public LabelBuilder g_() {
      return toBuilder(this);
   }

   @Override
protected Object e_() {
      return super.e_();
   }

   public static Label parseFrom(dx data) throws fk {
      return ((LabelBuilder) newBuilder().b(data)).t();
   }

   public static Label parseFrom(dx data, fw registry) throws fk {
      return ((LabelBuilder) newBuilder().b(data, registry)).t();
   }

   public static Label parseFrom(byte[] data) throws fk {
      return ((LabelBuilder) newBuilder().b(data)).t();
   }

   public static Label parseFrom(byte[] data, fw registry) throws fk {
      return ((LabelBuilder) newBuilder().b(data, registry)).t();
   }

   public static Label parseFrom(InputStream input) throws fk {
      return ((LabelBuilder) newBuilder().c(input)).t();
   }

   public static Label parseFrom(InputStream input, fw registry) throws fk {
      return ((LabelBuilder) newBuilder().c(input, registry)).t();
   }

   public static Label parseFrom(cf input) throws fk {
      return ((LabelBuilder) newBuilder().b(input)).t();
   }

   public static Label parseFrom(cf input, fw registry) throws fk {
      return newBuilder().d(input, registry).t();
   }

   /**
    * Returns null instead of throwing when builder.b(input) reports that no message was read.
    */
   public static Label parseDelimitedFrom(InputStream input) throws IOException {
      LabelBuilder builder = newBuilder();
      Label result;
      if (builder.b(input)) {
         result = builder.t();
      } else {
         result = null;
      }

      return result;
   }

   public static Label parseDelimitedFrom(InputStream input, fw registry) throws IOException {
      LabelBuilder builder = newBuilder();
      Label result;
      if (builder.a(input, registry)) {
         result = builder.t();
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
      // The decoded String replaces the dx in name_ only when eo.a(bytes) is true. Otherwise every
      // call decodes the bytes again.
      Object value = this.name_;
      String result;
      if (value instanceof String) {
         result = (String)value;
      } else {
         dx bytes = (dx)value;
         String decoded = bytes.e();
         result = decoded;
         if (eo.a(bytes)) {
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
public dx getPathBytes() {
      return this.data_;
   }

   @Override
public void a(br output) throws IOException {
      // Computes and caches the size before any field is written.
      this.b_();
      int bits = this.bitField0_;
      if ((bits & 1) == 1) {
         // getNameBytes may replace name_ with its dx form as a side effect.
         output.a(1, this.getNameBytes());
      }

      bits = this.bitField0_;
      if ((bits & 2) == 2) {
         output.a(2, this.data_);
      }

   }

   @Override
public int b_() {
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
            size = 0 + br.c(1, this.getNameBytes());
         }

         bits = this.bitField0_;
         if ((bits & 2) == 2) {
            size += br.c(2, this.data_);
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
   dx data_;
   // -1 not yet computed, 0 missing required fields, 1 initialized
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;
   private static final Label DEFAULT_INSTANCE = new Label(true);

   static {
      // The default holds "" and dx.a, but none of its bits are set, so its i() returns false.
      DEFAULT_INSTANCE.initFields();
   }

   /**
    * Converts a String name_ to a dx once and stores it, so repeated size and write calls reuse
    * the same bytes.
    */
   private dx getNameBytes() {
      Object value = this.name_;
      dx bytes;
      if (value instanceof String) {
         bytes = dx.a((String)value);
         this.name_ = bytes;
      } else {
         bytes = (dx)value;
      }

      return bytes;
   }
}

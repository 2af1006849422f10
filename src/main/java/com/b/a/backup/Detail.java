package com.b.a.backup;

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
 * Message with three fields. i() requires only bits 1 and 2, so field 3 may be absent.
 */
public final class Detail extends go implements BackupInfo {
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
public Detail s() {
      return DEFAULT_INSTANCE;
   }

   public static DetailBuilder newBuilder() {
      return DetailBuilder.v();
   }

   @Override
public DetailBuilder h_() {
      return newBuilder();
   }

   public static DetailBuilder toBuilder(Detail prototype) {
      return newBuilder().a(prototype);
   }

   @Override
public DetailBuilder g_() {
      return toBuilder(this);
   }

   @Override
protected Object e_() {
      return super.e_();
   }

   public static Detail parseFrom(dx data) throws fk {
      return ((DetailBuilder) newBuilder().b(data)).w();
   }

   public static Detail parseFrom(dx data, fw registry) throws fk {
      return ((DetailBuilder) newBuilder().b(data, registry)).w();
   }

   public static Detail parseFrom(byte[] data) throws fk {
      return ((DetailBuilder) newBuilder().b(data)).w();
   }

   public static Detail parseFrom(byte[] data, fw registry) throws fk {
      return ((DetailBuilder) newBuilder().b(data, registry)).w();
   }

   public static Detail parseFrom(InputStream input) throws fk {
      return ((DetailBuilder) newBuilder().c(input)).w();
   }

   public static Detail parseFrom(InputStream input, fw registry) throws fk {
      return ((DetailBuilder) newBuilder().c(input, registry)).w();
   }

   public static Detail parseFrom(cf input) throws fk {
      return ((DetailBuilder) newBuilder().b(input)).w();
   }

   public static Detail parseFrom(cf input, fw registry) throws fk {
      return newBuilder().d(input, registry).w();
   }

   public static Detail parseDelimitedFrom(InputStream input) throws IOException {
      DetailBuilder builder = newBuilder();
      Detail result;
      if (builder.b(input)) {
         result = builder.w();
      } else {
         result = null;
      }

      return result;
   }

   public static Detail parseDelimitedFrom(InputStream input, fw registry) throws IOException {
      DetailBuilder builder = newBuilder();
      Detail result;
      if (builder.a(input, registry)) {
         result = builder.w();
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
      // label_ holds a String or a dx. The decoded String is stored back only when eo.a(bytes) is
      // true; otherwise the bytes are decoded again on each call.
      Object value = this.label_;
      String result;
      if (value instanceof String) {
         result = (String)value;
      } else {
         dx bytes = (dx)value;
         String decoded = bytes.e();
         result = decoded;
         if (eo.a(bytes)) {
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
public void a(br output) throws IOException {
      // Fills the size cache before writing.
      this.b_();
      int bits = this.bitField0_;
      if ((bits & 1) == 1) {
         // getLabelBytes may replace label_ with its dx form.
         output.a(1, this.getLabelBytes());
      }

      bits = this.bitField0_;
      if ((bits & 2) == 2) {
         output.b(2, this.size_);
      }

      bits = this.bitField0_;
      if ((bits & 4) == 4) {
         output.a(3, this.enabled_);
      }

   }

   @Override
public int b_() {
      // The cached size is never reset, so fields must not change after the first call.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int bits = this.bitField0_;
         if ((bits & 1) == 1) {
            size = 0 + br.c(1, this.getLabelBytes());
         }

         bits = this.bitField0_;
         if ((bits & 2) == 2) {
            size += br.g(2, this.size_);
         }

         bits = this.bitField0_;
         if ((bits & 4) == 4) {
            size += br.b(3, this.enabled_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Converts a String label_ to a dx once and keeps it for later size and write calls.
    */
   private dx getLabelBytes() {
      Object value = this.label_;
      dx bytes;
      if (value instanceof String) {
         bytes = dx.a((String)value);
         this.label_ = bytes;
      } else {
         bytes = (dx)value;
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

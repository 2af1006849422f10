package com.zenvevia.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with three required long fields, numbered 1 to 3. Each is read through its own getter
 * and presence check.
 */
public final class Counters extends go implements TimeRangeOrBuilder {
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
public Counters s() {
      return DEFAULT_INSTANCE;
   }

   public static CountersBuilder newBuilder() {
      return CountersBuilder.v();
   }

   @Override
public CountersBuilder h_() {
      return newBuilder();
   }

   public static CountersBuilder toBuilder(Counters prototype) {
      return newBuilder().a(prototype);
   }

   @Override
public CountersBuilder g_() {
      return toBuilder(this);
   }

   @Override
protected Object e_() {
      return super.e_();
   }

   public static Counters parseFrom(dx data) throws fk {
      return ((CountersBuilder) newBuilder().b(data)).w();
   }

   public static Counters parseFrom(dx data, fw registry) throws fk {
      return ((CountersBuilder) newBuilder().b(data, registry)).w();
   }

   public static Counters parseFrom(byte[] data) throws fk {
      return ((CountersBuilder) newBuilder().b(data)).w();
   }

   public static Counters parseFrom(byte[] data, fw registry) throws fk {
      return ((CountersBuilder) newBuilder().b(data, registry)).w();
   }

   public static Counters parseFrom(InputStream input) throws fk {
      return ((CountersBuilder) newBuilder().c(input)).w();
   }

   public static Counters parseFrom(InputStream input, fw registry) throws fk {
      return ((CountersBuilder) newBuilder().c(input, registry)).w();
   }

   public static Counters parseFrom(cf input) throws fk {
      return ((CountersBuilder) newBuilder().b(input)).w();
   }

   public static Counters parseFrom(cf input, fw registry) throws fk {
      return newBuilder().d(input, registry).w();
   }

   /**
    * Returns null instead of throwing when builder.b(input) reads no message.
    */
   public static Counters parseDelimitedFrom(InputStream input) throws IOException {
      CountersBuilder builder = newBuilder();
      Counters result;
      if (builder.b(input)) {
         result = builder.w();
      } else {
         result = null;
      }

      return result;
   }

   public static Counters parseDelimitedFrom(InputStream input, fw registry) throws IOException {
      CountersBuilder builder = newBuilder();
      Counters result;
      if (builder.a(input, registry)) {
         result = builder.w();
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
public void a(br output) throws IOException {
      // Fills the size cache before writing.
      this.b_();
      int bits = this.bitField0_;
      // Fields go out in ascending number order, 1 to 3, each only when its bit is set.
      if ((bits & 1) == 1) {
         output.b(1, this.firstValue_);
      }

      bits = this.bitField0_;
      if ((bits & 2) == 2) {
         output.b(2, this.secondValue_);
      }

      bits = this.bitField0_;
      if ((bits & 4) == 4) {
         output.b(3, this.thirdValue_);
      }

   }

   @Override
public int b_() {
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
            size = 0 + br.g(1, this.firstValue_);
         }

         bits = this.bitField0_;
         if ((bits & 2) == 2) {
            size += br.g(2, this.secondValue_);
         }

         bits = this.bitField0_;
         if ((bits & 4) == 4) {
            size += br.g(3, this.thirdValue_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Bits 1, 2 and 4 guard firstValue_, secondValue_ and thirdValue_, which a() and b_() write as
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

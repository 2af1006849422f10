package com.b.a.backup;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with four required fields (1 to 4) and an optional timestamp (field 5).
 */
public final class SummaryMessage extends go implements Summary {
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
public SummaryMessage s() {
      return DEFAULT_INSTANCE;
   }

   public static SummaryMessageBuilder newBuilder() {
      return SummaryMessageBuilder.G();
   }

   @Override
public SummaryMessageBuilder h_() {
      return newBuilder();
   }

   public static SummaryMessageBuilder toBuilder(SummaryMessage prototype) {
      return newBuilder().a(prototype);
   }

   @Override
public SummaryMessageBuilder g_() {
      return toBuilder(this);
   }

   @Override
   public SummaryMessageBuilder toBuilder() {
      return g_();
   }

   @Override
protected Object e_() {
      return super.e_();
   }

   public static SummaryMessage parseFrom(dx data) throws fk {
      return ((SummaryMessageBuilder) newBuilder().b(data)).H();
   }

   public static SummaryMessage parseFrom(dx data, fw registry) throws fk {
      return ((SummaryMessageBuilder) newBuilder().b(data, registry)).H();
   }

   public static SummaryMessage parseFrom(byte[] data) throws fk {
      return ((SummaryMessageBuilder) newBuilder().b(data)).H();
   }

   public static SummaryMessage parseFrom(byte[] data, fw registry) throws fk {
      return ((SummaryMessageBuilder) newBuilder().b(data, registry)).H();
   }

   public static SummaryMessage parseFrom(InputStream input) throws fk {
      return ((SummaryMessageBuilder) newBuilder().c(input)).H();
   }

   public static SummaryMessage parseFrom(InputStream input, fw registry) throws fk {
      return ((SummaryMessageBuilder) newBuilder().c(input, registry)).H();
   }

   public static SummaryMessage parseFrom(cf input) throws fk {
      return ((SummaryMessageBuilder) newBuilder().b(input)).H();
   }

   public static SummaryMessage parseFrom(cf input, fw registry) throws fk {
      return newBuilder().d(input, registry).H();
   }

   /**
    * Returns null instead of throwing when builder.b(input) reads no message.
    */
   public static SummaryMessage parseDelimitedFrom(InputStream input) throws IOException {
      SummaryMessageBuilder builder = newBuilder();
      SummaryMessage result;
      if (builder.b(input)) {
         result = builder.H();
      } else {
         result = null;
      }

      return result;
   }

   public static SummaryMessage parseDelimitedFrom(InputStream input, fw registry) throws IOException {
      SummaryMessageBuilder builder = newBuilder();
      SummaryMessage result;
      if (builder.a(input, registry)) {
         result = builder.H();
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
public void a(br output) throws IOException {
      // Fills the size cache before writing.
      this.b_();
      int bits = this.bitField0_;
      if ((bits & 1) == 1) {
         // Enums are written by the number from a(), not by ordinal. For example, CONTACT goes out
         // as 1 even though its ordinal is 0.
         output.d(1, this.type_.a());
      }

      bits = this.bitField0_;
      if ((bits & 2) == 2) {
         output.d(2, this.state_.a());
      }

      bits = this.bitField0_;
      if ((bits & 4) == 4) {
         // count_ and flags_ are written with output.a, while timestamp_ uses output.b. b_() sizes
         // all three with br.g.
         output.a(3, this.count_);
      }

      bits = this.bitField0_;
      if ((bits & 8) == 8) {
         output.a(4, this.flags_);
      }

      bits = this.bitField0_;
      if ((bits & 16) == 16) {
         output.b(5, this.timestamp_);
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
            // The size uses the same enum numbers that a() writes, so the two stay consistent.
            size = 0 + br.j(1, this.type_.a());
         }

         bits = this.bitField0_;
         if ((bits & 2) == 2) {
            size += br.j(2, this.state_.a());
         }

         bits = this.bitField0_;
         if ((bits & 4) == 4) {
            size += br.g(3, this.count_);
         }

         bits = this.bitField0_;
         if ((bits & 8) == 8) {
            size += br.g(4, this.flags_);
         }

         bits = this.bitField0_;
         if ((bits & 16) == 16) {
            size += br.g(5, this.timestamp_);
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
    * No bits are set on the default instance, so its i() is false and a() writes nothing.
    */
   private static final SummaryMessage DEFAULT_INSTANCE = new SummaryMessage(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }
}

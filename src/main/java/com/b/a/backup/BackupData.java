package com.b.a.backup;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The backup spec ("brspec"): the operation (field 1, optional) and the items to back up or
 * restore (field 2, repeated BackupItem).
 */
public final class BackupData extends go implements Catalog {
   BackupData(BackupDataBuilder builder) {
      super(builder);
   }

   /** Only DEFAULT_INSTANCE uses this constructor. initFields runs in the static block. */
   private BackupData(boolean noInit) {
   }

   private void initFields() {
      this.operation_ = OperationType.BACKUP;
      this.items_ = Collections.emptyList();
   }

   public static BackupData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public BackupData s() {
      return DEFAULT_INSTANCE;
   }

   public static BackupDataBuilder newBuilder() {
      return BackupDataBuilder.create();
   }

   @Override
   public BackupDataBuilder h_() {
      return newBuilder();
   }

   public static BackupDataBuilder newBuilder(BackupData prototype) {
      return newBuilder().a(prototype);
   }

   @Override
   public BackupDataBuilder g_() {
      return newBuilder(this);
   }

   @Override
   protected Object e_() {
      return super.e_();
   }

   public static BackupData parseFrom(dx data) throws fk {
      return ((BackupDataBuilder) newBuilder().b(data)).buildParsed();
   }

   public static BackupData parseFrom(dx data, fw registry) throws fk {
      return ((BackupDataBuilder) newBuilder().b(data, registry)).buildParsed();
   }

   public static BackupData parseFrom(byte[] data) throws fk {
      return ((BackupDataBuilder) newBuilder().b(data)).buildParsed();
   }

   public static BackupData parseFrom(byte[] data, fw registry) throws fk {
      return ((BackupDataBuilder) newBuilder().b(data, registry)).buildParsed();
   }

   public static BackupData parseFrom(InputStream input) throws fk {
      return ((BackupDataBuilder) newBuilder().c(input)).buildParsed();
   }

   public static BackupData parseFrom(InputStream input, fw registry) throws fk {
      return ((BackupDataBuilder) newBuilder().c(input, registry)).buildParsed();
   }

   public static BackupData parseFrom(cf input) throws fk {
      return ((BackupDataBuilder) newBuilder().b(input)).buildParsed();
   }

   public static BackupData parseFrom(cf input, fw registry) throws fk {
      return newBuilder().d(input, registry).buildParsed();
   }

   /** Returns null instead of throwing when builder.b(input) reads no message. */
   public static BackupData parseDelimitedFrom(InputStream input) throws IOException {
      BackupDataBuilder builder = newBuilder();
      if (builder.b(input)) {
         return builder.buildParsed();
      }
      return null;
   }

   public static BackupData parseDelimitedFrom(InputStream input, fw registry) throws IOException {
      BackupDataBuilder builder = newBuilder();
      if (builder.a(input, registry)) {
         return builder.buildParsed();
      }
      return null;
   }

   @Override
   public boolean hasOperation() {
      return (this.bitField0_ & 1) == 1;
   }

   @Override
   public OperationType getOperation() {
      return this.operation_;
   }

   @Override
   public List<BackupItem> getItemsList() {
      return this.items_;
   }

   @Override
   public int getItemsCount() {
      return this.items_.size();
   }

   @Override
   public BackupItem getItem(int index) {
      return this.items_.get(index);
   }

   /** Each item must hold its type and count. */
   @Override
   public final boolean i() {
      byte state = this.memoizedIsInitialized;
      if (state != -1) {
         return state == 1;
      }
      for (BackupItem item : this.items_) {
         if (!item.i()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public void a(br output) throws IOException {
      this.b_();
      if ((this.bitField0_ & 1) == 1) {
         output.d(1, this.operation_.a());
      }
      for (BackupItem item : this.items_) {
         output.c(2, item);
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
         size += br.j(1, this.operation_.a());
      }
      for (BackupItem item : this.items_) {
         size += br.g(2, item);
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   /** Bit 1 marks operation_ (field 1). */
   int bitField0_;
   public static final int OPERATION_FIELD_NUMBER = 1;
   OperationType operation_;
   public static final int ITEMS_FIELD_NUMBER = 2;
   List<BackupItem> items_;
   // -1 not yet computed, 0 an item misses a required field, 1 initialized
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;
   private static final BackupData DEFAULT_INSTANCE = new BackupData(true);

   static {
      DEFAULT_INSTANCE.initFields();
   }
}

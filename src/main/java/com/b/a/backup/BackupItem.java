package com.b.a.backup;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

/**
 * Holds one type and count pair. hasVersion tests the type bit 0x1 and hasSize tests the count bit
 * 0x2. i() needs both.
 */
public final class BackupItem extends go implements Header {
  BackupItem(BackupItemBuilder builder) {
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE. No bits are set, so the default reports neither field as
   * present.
   */
  private BackupItem(boolean noInit) {}
  private static final BackupItem DEFAULT_INSTANCE = new BackupItem(true);
  static {
    DEFAULT_INSTANCE.initFields();
  }
  public static BackupItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public BackupItem s() {
    return DEFAULT_INSTANCE;
  }
  
  int bitField0;
  public static final int TYPE_FIELD_NUMBER = 1;
  ContactType type;
  @Override
  public boolean hasVersion() { return ((bitField0 & 0x00000001) == 0x00000001); }
  @Override
  public ContactType getKind() { return type; }
  
  public static final int COUNT_FIELD_NUMBER = 2;
  int count;
  @Override
  public boolean hasSize() { return ((bitField0 & 0x00000002) == 0x00000002); }
  @Override
  public int getSize() { return count; }
  
  /**
   * These values apply when a field is absent: type CONTACT and count 0.
   */
  private void initFields() {
    type = ContactType.CONTACT;
    count = 0;
  }
  /**
   * -1 means not yet checked. The first answer is reused by every later call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    if (!hasVersion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSize()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(br output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before anything is written. The result is not used here.
    b_();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // The type is written as the number type.a() returns, not as the enum name.
      output.d(1, type.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, count);
    }
  }
  
  /**
   * -1 marks not yet computed. The total is computed once and then reused.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += br.j(1, type.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += br.g(2, count);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object e_() {
    return super.e_();
  }
  
  public static BackupItem parseFrom(
      dx data)
      throws fk {
    return ((BackupItemBuilder) newBuilder().b(data)).buildParsed();
  }
  public static BackupItem parseFrom(
      dx data,
      fw extensionRegistry)
      throws fk {
    return ((BackupItemBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
  }
  public static BackupItem parseFrom(byte[] data)
      throws fk {
    return ((BackupItemBuilder) newBuilder().b(data)).buildParsed();
  }
  public static BackupItem parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((BackupItemBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
  }
  public static BackupItem parseFrom(java.io.InputStream input)
      throws fk {
    return ((BackupItemBuilder) newBuilder().c(input)).buildParsed();
  }
  public static BackupItem parseFrom(
      java.io.InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((BackupItemBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
  }
  /**
   * Returns null instead of throwing when builder.b(input) reports false.
   */
  public static BackupItem parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    BackupItemBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static BackupItem parseDelimitedFrom(
      java.io.InputStream input,
      fw extensionRegistry)
      throws java.io.IOException {
    BackupItemBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static BackupItem parseFrom(
      cf input)
      throws fk {
    return ((BackupItemBuilder) newBuilder().b(input)).buildParsed();
  }
  public static BackupItem parseFrom(
      cf input,
      fw extensionRegistry)
      throws fk {
    return newBuilder().d(input, extensionRegistry)
             .buildParsed();
  }
  
  public static BackupItemBuilder newBuilder() { return BackupItemBuilder.create(); }
  @Override
  public BackupItemBuilder h_() { return newBuilder(); }
  @Override
  public BackupItemBuilder g_() { return newBuilder(this); }
  public static BackupItemBuilder newBuilder(BackupItem prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  
}

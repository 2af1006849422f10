package com.zentarel.proto;

import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with a single int field, number 1 (value), which i() treats as required.
 */
public final class ProtocolVersion extends go
    implements ContactStatusOrBuilder {
  // Use ProtocolVersion.newBuilder() to construct.
  private ProtocolVersion(ProtocolVersionBuilder builder) {
    super(builder);
  }
  private ProtocolVersion(boolean noInit) {}
  
  private static final ProtocolVersion DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtocolVersion(true);
    DEFAULT_INSTANCE.initFields();
  }
  
  public static ProtocolVersion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public ProtocolVersion s() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Bit 0 marks value as present, and isFavorite() reads it.
   */
  int bits;
  int value;
  @Override
  public boolean isFavorite() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  /**
   * Returns 0, the initFields default, when field 1 was never set.
   */
  @Override
  public int getPriority() {
    return value;
  }
  
  private void initFields() {
    value = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    if (!isFavorite()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.br output)
                      throws IOException {
    // The size is cached before writing, and field 1 is written only when its bit is set.
    b_();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.a(1, value);
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    // -1 means not computed. The cached size is never refreshed, so value and bits must stay fixed
    // after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.br
        .g(1, value);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object e_() {
    return super.e_();
  }
  
  /**
   * All parsers end in buildPartial, so a result lacking field 1 comes back instead of being
   * rejected. Call i() where presence matters.
   */
  public static ProtocolVersion parseFrom(com.a.a.dx data)
      throws fk {
    return ((ProtocolVersionBuilder) newBuilder().b(data)).buildPartial();
  }
  public static ProtocolVersion parseFrom(
      com.a.a.dx data,
      fw extensionRegistry)
      throws fk {
    return ((ProtocolVersionBuilder) newBuilder().b(data, extensionRegistry))
      .buildPartial();
  }
  public static ProtocolVersion parseFrom(com.a.a.cf data)
      throws fk {
    return ((ProtocolVersionBuilder) newBuilder().b(data)).buildPartial();
  }
  public static ProtocolVersion parseFrom(
      com.a.a.cf data,
      fw extensionRegistry)
      throws fk {
    return newBuilder().d(data, extensionRegistry)
      .buildPartial();
  }
  public static ProtocolVersion parseFrom(InputStream data)
      throws fk {
    return ((ProtocolVersionBuilder) newBuilder().c(data)).buildPartial();
  }
  public static ProtocolVersion parseFrom(
      InputStream data,
      fw extensionRegistry)
      throws fk {
    return ((ProtocolVersionBuilder) newBuilder().c(data, extensionRegistry))
      .buildPartial();
  }
  public static ProtocolVersion parseFrom(byte[] data)
      throws fk {
    return ((ProtocolVersionBuilder) newBuilder().b(data)).buildPartial();
  }
  public static ProtocolVersion parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((ProtocolVersionBuilder) newBuilder().b(data, extensionRegistry))
      .buildPartial();
  }
  /**
   * Returns null when builder.b(data) returns false. Other failures surface as IOException.
   */
  public static ProtocolVersion parseDelimitedFrom(InputStream data)
      throws IOException {
    ProtocolVersionBuilder builder = newBuilder();
    if (builder.b(data)) {
      return builder.buildPartial();
    } else {
      return null;
    }
  }
  public static ProtocolVersion parseDelimitedFrom(
      InputStream proto,
      fw extensionRegistry)
      throws IOException {
    ProtocolVersionBuilder builder = newBuilder();
    if (builder.a(proto, extensionRegistry)) {
      return builder.buildPartial();
    } else {
      return null;
    }
  }
 
  public static ProtocolVersionBuilder newBuilder() { return ProtocolVersionBuilder.create(); }
  @Override
  public ProtocolVersionBuilder h_() { return newBuilder(); }
  public static ProtocolVersionBuilder toBuilder(ProtocolVersion prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public ProtocolVersionBuilder g_() { return toBuilder(this); }
}

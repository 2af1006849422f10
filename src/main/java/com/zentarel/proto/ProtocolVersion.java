/*
 * A lite protobuf message with one int32 field, value, present when bit 0x1 of bits is set.
 * getSerializedSize() memoizes the wire size, writeTo() calls it first and emits field 1 only when
 * present, and isInitialized() memoizes whether that bit is set. Every static parser creates a
 * ProtocolVersionBuilder, runs one of its a, b, c or d methods on the input and returns
 * buildPartial(), and the delimited parsers return null when that method returns false.
 */
package com.zentarel.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with a single int field, number 1 (value), which isInitialized() treats as required.
 */
public final class ProtocolVersion extends GeneratedMessageLite
    implements ContactStatusOrBuilder {
  // Use ProtocolVersion.newBuilder() to construct.
  private ProtocolVersion(ProtocolVersionBuilder builder) {
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE, whose bits stay 0, so the default instance reports
   * isInitialized() false and has a serialized size of 0.
   */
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
  public ProtocolVersion getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Presence mask in which only bit 0x1 is used, for value; isFavorite() tests that bit and
   * getPriority() returns value.
   */
  int bits;
  int value;
  @Override
  public boolean isFavorite() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  @Override
  public int getPriority() {
    return value;
  }
  
  private void initFields() {
    value = 0;
  }
  /**
   * -1 means unchecked, 0 missing value, 1 present; the result is computed once and never reset.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // The presence bit alone decides: a value of 0 with the bit set passes, and a nonzero value
    // without it fails.
    if (!isFavorite()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before anything is written.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, value);
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Example: value 300 costs 1 tag byte plus 2 varint bytes, 3 in all; a negative value is
    // sign-extended to a 10-byte varint, 11 in all.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, value);
    }
    // Never reset, so value and bits must not change after the first size or write call.
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  /**
   * All parsers end in buildPartial, so a result lacking field 1 comes back instead of being
   * rejected. Call isInitialized() where presence matters.
   */
  public static ProtocolVersion parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return ((ProtocolVersionBuilder) newBuilder().b(data)).buildPartial();
  }
  public static ProtocolVersion parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((ProtocolVersionBuilder) newBuilder().b(data, extensionRegistry))
      .buildPartial();
  }
  public static ProtocolVersion parseFrom(com.google.protobuf.CodedInputStream data)
      throws InvalidProtocolBufferException {
    return ((ProtocolVersionBuilder) newBuilder().b(data)).buildPartial();
  }
  public static ProtocolVersion parseFrom(
      com.google.protobuf.CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().d(data, extensionRegistry)
      .buildPartial();
  }
  public static ProtocolVersion parseFrom(InputStream data)
      throws InvalidProtocolBufferException {
    return ((ProtocolVersionBuilder) newBuilder().c(data)).buildPartial();
  }
  public static ProtocolVersion parseFrom(
      InputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((ProtocolVersionBuilder) newBuilder().c(data, extensionRegistry))
      .buildPartial();
  }
  public static ProtocolVersion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return ((ProtocolVersionBuilder) newBuilder().b(data)).buildPartial();
  }
  public static ProtocolVersion parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((ProtocolVersionBuilder) newBuilder().b(data, extensionRegistry))
      .buildPartial();
  }
  /**
   * Returns null when builder.mergeDelimitedFrom(data) returns false. Other failures surface as IOException.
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
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ProtocolVersionBuilder builder = newBuilder();
    // Registry-aware variant that returns null when a(proto, extensionRegistry) returns false.
    if (builder.a(proto, extensionRegistry)) {
      return builder.buildPartial();
    } else {
      return null;
    }
  }
 
  public static ProtocolVersionBuilder newBuilder() { return ProtocolVersionBuilder.create(); }
  @Override
  public ProtocolVersionBuilder newBuilderForType() { return newBuilder(); }
  public static ProtocolVersionBuilder toBuilder(ProtocolVersion prototype) {
    // Starts from a new builder, passes prototype to its a method and returns that method's
    // result.
    return newBuilder().a(prototype);
  }
  @Override
  public ProtocolVersionBuilder toBuilder() { return toBuilder(this); }
}

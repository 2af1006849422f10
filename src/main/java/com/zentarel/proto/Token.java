/*
 * Parses through a fresh PhotoBuilder from newBuilder() and returns its buildParsed() result.
 * Writing runs getSerializedSize() followed by writeTo(), both keyed on the two presence bits in
 * flags. Because payload stays raw bytes, no String conversion happens here, and the size pass
 * only fills the cache. That cache is never reset, so fields must be set before the first size or
 * write call.
 */
package com.zentarel.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Two optional fields: timestamp, field 1, and payload, field 2. payload stays a ByteString and,
 * unlike the string fields elsewhere, is never converted. Field n's presence is bit 1 << (n - 1)
 * of flags.
 */
public final class Token extends GeneratedMessageLite
    implements ExtraOrBuilder {
  
  // Use Token.newBuilder() to construct.
  Token(PhotoBuilder builder) {
    // Package-private; populated instances come from this package, which sets flags and values.
    super(builder);
  }
  /**
   * For the static block's DEFAULT_INSTANCE; the boolean is unused.
   */
  private Token(boolean noInit) {}
  
  /**
   * Shared default with flags 0, timestamp 0 and an empty payload.
   */
  private static final Token DEFAULT_INSTANCE;
  public static Token getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Token getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  int flags;
  public static final int PAYLOAD_FIELD_NUMBER = 2;
  /**
   * hasExtra() and getExtraId() cover timestamp at bit 0x1; hasExtraValue() and getExtraValue()
   * cover payload at bit 0x2.
   */
  long timestamp;
  com.google.protobuf.ByteString payload;
  
  @Override
  public boolean hasExtra() {
    return ((flags & 0x00000001) == 0x00000001);
  }
  @Override
  public long getExtraId() {
    return timestamp;
  }
  
  @Override
  public boolean hasExtraValue() {
    return ((flags & 0x00000002) == 0x00000002);
  }
  @Override
  public com.google.protobuf.ByteString getExtraValue() {
    // Returns payload whether or not bit 0x2 is set; in the default instance that is
    // ByteString.EMPTY.
    return payload;
  }
  
  private void initFields() {
    timestamp = 0L;
    // Empty bytes rather than null, so getExtraValue() on the default instance returns an empty
    // value.
    payload = com.google.protobuf.ByteString.EMPTY;
  }
  /**
   * -1 means unknown and 1 means true; no field is checked, so every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // With no string fields to convert, this call only fills the size cache.
    getSerializedSize();
    if (((flags & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, timestamp);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      // payload is written as stored; with bit 0x2 set, an empty payload still produces a tag and
      // a zero length.
      output.writeBytes(2, payload);
    }
  }
  
  /**
   * -1 until first computed and never reset here, so later field changes leave a stale size.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Example: flags = 0x03, timestamp = 1 and a 3-byte payload: 1 + 1 = 2, plus 1 tag + 1 length
    // + 3 = 5, total 7; flags = 0x02 with an empty payload gives 2.
    size = 0;
    if (((flags & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, timestamp);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, payload);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Each parseFrom overload merges the whole input into a fresh builder and returns buildParsed();
   * they differ only in input type and the optional ExtensionRegistryLite.
   */
  public static com.zentarel.proto.Token parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.PhotoBuilder) newBuilder().mergeFrom(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Token parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.PhotoBuilder) newBuilder().mergeFrom(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Token parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.PhotoBuilder) newBuilder().mergeFrom(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Token parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.PhotoBuilder) newBuilder().mergeFrom(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Token parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((com.zentarel.proto.PhotoBuilder) newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Token parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((com.zentarel.proto.PhotoBuilder) newBuilder().mergeFrom(input, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Token parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.zentarel.proto.PhotoBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom gives null rather than an exception, so callers must
    // test for it.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Token parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.zentarel.proto.PhotoBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Token parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return ((com.zentarel.proto.PhotoBuilder) newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Token parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // No cast here; buildParsed() is called directly on this mergeFrom result.
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  /**
   * newBuilderForType() starts from a plain newBuilder(), while toBuilder() passes this instance as the prototype.
   */
  @Override
  public PhotoBuilder newBuilderForType() {
    return newBuilder();
  }
  public static PhotoBuilder newBuilder() {
    return PhotoBuilder.create();
  }
  public static PhotoBuilder newBuilder(
      com.zentarel.proto.Token prototype) {
    // Merges prototype into a fresh builder from newBuilder(); toBuilder() calls it with the
    // current message.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public PhotoBuilder toBuilder() {
    return newBuilder(this);
  }
  
  @Override
  protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    // Java serialization hook that defers to GeneratedMessageLite for the replacement object.
    return super.writeReplace();
  }
  
  static {
    // Runs once at class load; initFields() sets payload to ByteString.EMPTY, so the default
    // instance does not hold null.
    DEFAULT_INSTANCE = new Token(true);
    DEFAULT_INSTANCE.initFields();
  }
}

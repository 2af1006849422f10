/*
 * Defines a protobuf lite message of four optional fields (a long, two strings and a NameType
 * enum), with presence in bit 1 << (n - 1) of flags for wire tag n. Input is merged into a fresh
 * NicknameBuilder from newBuilder() and returned through buildParsed(). Output runs
 * getSerializedSize() and then writeTo() over the same four bits in tag order. host and alias
 * switch between String and ByteString on demand, sharing that state between getters and the
 * private *Bytes() helpers. The size is cached, so fields must be set before the first size or
 * write call.
 */
package com.zentarel.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Session extends GeneratedMessageLite
    implements ProfileOrBuilder3 {
  
  // Use Session.newBuilder() to construct.
  Session(NicknameBuilder builder) {
    // Package-private; populated instances come from code in this package, which sets flags and
    // values.
    super(builder);
  }
  /**
   * Used by the static block for DEFAULT_INSTANCE; the boolean is ignored.
   */
  private Session(boolean noInit) {}
  
  /**
   * Shared default with flags 0, so every has* method is false and getters return initFields()
   * values.
   */
  private static final Session DEFAULT_INSTANCE;
  public static Session getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Session getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * Fields are package-private and filled from this package. Pair each constant with the tag used
   * in writeTo(), not with its neighbouring field.
   */
  int flags;
  public static final int HOST_FIELD_NUMBER = 2;
  /**
   * Presence bits are 0x1 version, 0x2 host, 0x4 region and 0x8 alias.
   */
  long version;
  public static final int REGION_FIELD_NUMBER = 3;
  Object host;
  public static final int ALIAS_FIELD_NUMBER = 4;
  NameType region;
  Object alias;
  
  @Override
  public boolean hasId() {
    return ((flags & 0x00000001) == 0x00000001);
  }
  @Override
  public long getId() {
    // hasId() and getId() cover field 1, stored in version.
    return version;
  }
  
  @Override
  public boolean hasNickname() {
    return ((flags & 0x00000002) == 0x00000002);
  }
  /**
   * host holds a String or a ByteString. The decoded String is kept only when Internal.isValidUtf8 accepts
   * the bytes; otherwise it is decoded on each call.
   */
  @Override
  public String getNickname() {
    java.lang.Object ref = host;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      // Malformed UTF-8 decodes with replacement characters; host then keeps its bytes, so
      // writeTo() emits them as received.
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        host = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString hostBytes() {
    java.lang.Object ref = host;
    if (ref instanceof String) {
      // Keeps the encoded host, so the size pass and the write pass share one ByteString.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      host = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  @Override
  public boolean hasLocation() {
    return ((flags & 0x00000004) == 0x00000004);
  }
  @Override
  public NameType getLocation() {
    // Returns region whether or not bit 0x4 is set; in the default instance it is
    // NameType.CN_DEFAULT.
    return region;
  }
  
  @Override
  public boolean hasAddress() {
    return ((flags & 0x00000008) == 0x00000008);
  }
  @Override
  public String getAddress() {
    // Same String/ByteString switch as getNickname(), applied to alias, with aliasBytes() as its
    // encoder.
    java.lang.Object ref = alias;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        alias = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString aliasBytes() {
    java.lang.Object ref = alias;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      alias = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Sets values only, never flags, so the defaults remain unreported by the has* methods.
   */
  private void initFields() {
    version = 0L;
    host = "";
    region = NameType.CN_DEFAULT;
    alias = "";
  }
  /**
   * -1 means unknown and 1 means true; nothing is checked, so every call returns true.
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
    // Called for its side effect of turning present strings into cached ByteStrings and filling
    // the size cache.
    getSerializedSize();
    if (((flags & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, version);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, hostBytes());
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      // Writes the enum's number as a varint under tag 3, so the wire carries the number, not the
      // constant's name.
      output.writeEnum(3, region.getNumber());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, aliasBytes());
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
  
    // Example: flags = 0x09, version = 1, alias = "x": 1 tag + 1 varint = 2, plus 1 tag + 1 length
    // + 1 = 3, total 5.
    size = 0;
    if (((flags & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, version);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, hostBytes());
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, region.getNumber());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, aliasBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Each parseFrom overload merges the whole input into a fresh builder and returns buildParsed();
   * they differ only in input type and the optional ExtensionRegistryLite.
   */
  public static com.zentarel.proto.Session parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().mergeFrom(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().mergeFrom(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().mergeFrom(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().mergeFrom(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().mergeFrom(input, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.zentarel.proto.NicknameBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom gives null rather than an exception, so callers must
    // test for it.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Session parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.zentarel.proto.NicknameBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Session parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(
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
  public NicknameBuilder newBuilderForType() {
    return newBuilder();
  }
  public static NicknameBuilder newBuilder() {
    return NicknameBuilder.create();
  }
  public static NicknameBuilder newBuilder(
      com.zentarel.proto.Session prototype) {
    // Merges prototype into a fresh builder from newBuilder(); toBuilder() calls it with the
    // current message.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public NicknameBuilder toBuilder() {
    return newBuilder(this);
  }
  
  @Override
  protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    // Java serialization hook that defers to GeneratedMessageLite for the replacement object.
    return super.writeReplace();
  }
  
  static {
    // Runs once at class load; initFields() keeps host and alias from staying null, which would
    // make their getters throw NullPointerException.
    DEFAULT_INSTANCE = new Session(true);
    DEFAULT_INSTANCE.initFields();
  }
}

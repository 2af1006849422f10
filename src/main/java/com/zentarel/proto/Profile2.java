/*
 * Defines a protobuf lite message of eleven optional fields (three longs, four ints and four
 * strings), with presence kept as bit 1 << (n - 1) of flags for wire tag n. Parsing hands the
 * input to a fresh SmsMessageBuilder from newBuilder() and returns buildParsed(). Serialization
 * runs getSerializedSize() and then writeTo(), which test the same eleven bits in tag order. Each
 * string field flips between String and ByteString on demand, so getters and the private *Bytes()
 * helpers rewrite shared state. The size is computed once and cached, so all fields must be filled
 * before the first size or write call.
 */
package com.zentarel.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Profile2 extends GeneratedMessageLite
    implements PageEntryOrBuilder {
  
  // Use Profile2.newBuilder() to construct.
  Profile2(SmsMessageBuilder builder) {
    // Package-private, so only code in this package builds populated instances; the flags and
    // field values are set there, not here.
    super(builder);
  }
  /**
   * Used by the static block for DEFAULT_INSTANCE; the boolean is ignored and only separates this
   * signature from the builder constructor.
   */
  private Profile2(boolean noInit) {}
  
  /**
   * Shared default: flags stay 0, so every has* method reports false and getters return the
   * initFields() values.
   */
  private static final Profile2 DEFAULT_INSTANCE;
  public static Profile2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Profile2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int START_TIME_FIELD_NUMBER = 1;
  /**
   * Fields are package-private and filled directly from this package; this class has no setters.
   * Constants and fields alternate, so pair each constant with the tag passed in writeTo(), not with the
   * field beside it.
   */
  int flags;
  public static final int END_TIME_FIELD_NUMBER = 2;
  /**
   * Bits run from 0x001 for tag 1 to 0x400 for tag 11, so a message with every field present has
   * flags = 0x7FF.
   */
  long startTime;
  public static final int TITLE_FIELD_NUMBER = 3;
  long endTime;
  public static final int COUNT_FIELD_NUMBER = 4;
  /**
   * title, description, path and label are typed Object because each holds a String or a
   * ByteString.
   */
  Object title;
  public static final int LEVEL_FIELD_NUMBER = 5;
  long count;
  public static final int PRIORITY_FIELD_NUMBER = 6;
  int level;
  public static final int DEPTH_FIELD_NUMBER = 7;
  int priority;
  public static final int MODE_FIELD_NUMBER = 8;
  int depth;
  public static final int DESCRIPTION_FIELD_NUMBER = 9;
  int mode;
  public static final int PATH_FIELD_NUMBER = 10;
  Object description;
  public static final int LABEL_FIELD_NUMBER = 11;
  Object path;
  Object label;
  
  /**
   * hasIndex and getIndex refer to field 1, startTime. Accessor names here do not follow field
   * names, so go by the bit checked and the field returned.
   */
  @Override
  public boolean hasIndex() {
    return ((flags & 0x00000001) == 0x00000001);
  }
  @Override
  public long getIndex() {
    return startTime;
  }
  
  @Override
  public boolean hasOffset() {
    // Bit 0x2 is field 2, which getOffset reads from endTime.
    return ((flags & 0x00000002) == 0x00000002);
  }
  @Override
  public long getOffset() {
    return endTime;
  }
  
  @Override
  public boolean hasName() {
    // Bit 0x4 is field 3, whose text getName() reads from title.
    return ((flags & 0x00000004) == 0x00000004);
  }
  /**
   * title holds either a String or a ByteString. The decoded String replaces the bytes only when
   * Internal.isValidUtf8 accepts them. Otherwise every call decodes again.
   */
  @Override
  public String getName() {
    java.lang.Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      // Malformed bytes decode with replacement characters; since title then keeps its bytes,
      // writeTo() still emits them as received.
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        title = s;
      }
      return s;
    }
  }
  /**
   * Reverse of getName: the byte form replaces the String and is kept, so getSerializedSize() and writeTo() encode it
   * only once.
   */
  private com.google.protobuf.ByteString titleBytes() {
    java.lang.Object ref = title;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      title = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Bit 0x8 is field 4, which getCount reads from count.
   */
  @Override
  public boolean hasCount() {
    return ((flags & 0x00000008) == 0x00000008);
  }
  @Override
  public long getCount() {
    return count;
  }
  
  /**
   * Bit 0x10 is field 5, which getCode reads from level.
   */
  @Override
  public boolean hasCode() {
    return ((flags & 0x00000010) == 0x00000010);
  }
  @Override
  public int getCode() {
    // Returned as an int; writeTo() encodes it with writeInt32, so a negative value costs ten
    // varint bytes.
    return level;
  }
  
  /**
   * Bit 0x20 is field 6, which getFlag reads from priority.
   */
  @Override
  public boolean hasFlag() {
    return ((flags & 0x00000020) == 0x00000020);
  }
  @Override
  public int getFlag() {
    return priority;
  }
  
  /**
   * Bit 0x40 is field 7, which getPriority reads from depth.
   */
  @Override
  public boolean hasPriority() {
    return ((flags & 0x00000040) == 0x00000040);
  }
  @Override
  public int getPriority() {
    return depth;
  }
  
  /**
   * Bit 0x80 is field 8, which getSize reads from mode.
   */
  @Override
  public boolean hasSize() {
    return ((flags & 0x00000080) == 0x00000080);
  }
  @Override
  public int getSize() {
    return mode;
  }
  
  /**
   * Bit 0x100 is field 9, which getSource reads from description, caching it in the same way as
   * getName.
   */
  @Override
  public boolean hasSource() {
    return ((flags & 0x00000100) == 0x00000100);
  }
  @Override
  public String getSource() {
    java.lang.Object ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      // Same lossy-decode rule as getName(): invalid bytes stay in description, and
      // descriptionBytes() returns them unchanged.
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        description = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString descriptionBytes() {
    java.lang.Object ref = description;
    if (ref instanceof String) {
      // Encodes once and keeps the bytes, so the size pass and the write pass share one
      // ByteString.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      description = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Bit 0x200 is field 10. getTitle returns the decoded String held in path.
   */
  @Override
  public boolean hasTitle() {
    return ((flags & 0x00000200) == 0x00000200);
  }
  @Override
  public String getTitle() {
    java.lang.Object ref = path;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      // Invalid UTF-8 stays in path as bytes, so pathBytes() returns it unchanged and every
      // getTitle() call decodes again.
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        path = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString pathBytes() {
    java.lang.Object ref = path;
    if (ref instanceof String) {
      // Caches the encoding in path; a later getTitle() may turn it back into a String.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      path = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Bit 0x400 is field 11. getUrl returns the decoded String held in label.
   */
  @Override
  public boolean hasUrl() {
    return ((flags & 0x00000400) == 0x00000400);
  }
  @Override
  public String getUrl() {
    java.lang.Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      // Same rule for label: only valid UTF-8 replaces the bytes with the decoded String.
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        label = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString labelBytes() {
    java.lang.Object ref = label;
    if (ref instanceof String) {
      // Keeps the encoded label, so getSerializedSize() and writeTo() need no second encoding.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      label = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Sets values only, not flags: the longs and ints become 0 and the four strings "", while every
   * has* check stays false.
   */
  private void initFields() {
    startTime = 0L;
    endTime = 0L;
    title = "";
    count = 0L;
    level = 0;
    priority = 0;
    depth = 0;
    mode = 0;
    description = "";
    path = "";
    label = "";
  }
  /**
   * -1 means unknown and 1 means true; no field is checked, so the first call stores 1 and every
   * call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Writes the present fields in ascending field number, the same set that getSerializedSize() sums.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect: it converts present string fields to ByteString and fills the
    // size cache, so the writes reuse those bytes.
    getSerializedSize();
    if (((flags & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, startTime);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, endTime);
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, titleBytes());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, count);
    }
    if (((flags & 0x00000010) == 0x00000010)) {
      // writeInt32 sign-extends, so level = -1 takes a tag byte plus ten varint bytes.
      output.writeInt32(5, level);
    }
    if (((flags & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, priority);
    }
    if (((flags & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, depth);
    }
    if (((flags & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, mode);
    }
    if (((flags & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, descriptionBytes());
    }
    if (((flags & 0x00000200) == 0x00000200)) {
      output.writeBytes(10, pathBytes());
    }
    if (((flags & 0x00000400) == 0x00000400)) {
      output.writeBytes(11, labelBytes());
    }
  }
  
  /**
   * -1 until first computed; nothing here resets it, so fields changed after the first call give a
   * stale size.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Example: flags = 0x05, startTime = 1, title = "hi": computeInt64Size gives 1 + 1 = 2 and
    // computeBytesSize gives 1 tag + 1 length + 2 = 4, so 6.
    size = 0;
    if (((flags & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, startTime);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, endTime);
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, titleBytes());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, count);
    }
    if (((flags & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, level);
    }
    if (((flags & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, priority);
    }
    if (((flags & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, depth);
    }
    if (((flags & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(8, mode);
    }
    if (((flags & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(9, descriptionBytes());
    }
    if (((flags & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(10, pathBytes());
    }
    if (((flags & 0x00000400) == 0x00000400)) {
      // Tags up to 15 still fit in one key byte: for tag 11, (11 << 3) | 2 = 90 is under 128.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(11, labelBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Each parseFrom overload merges the whole input into a fresh builder and returns buildParsed();
   * they differ only in input type and the optional ExtensionRegistryLite.
   */
  public static com.zentarel.proto.Profile2 parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.SmsMessageBuilder) newBuilder().mergeFrom(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Profile2 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.SmsMessageBuilder) newBuilder().mergeFrom(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Profile2 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.SmsMessageBuilder) newBuilder().mergeFrom(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Profile2 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.SmsMessageBuilder) newBuilder().mergeFrom(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Profile2 parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((com.zentarel.proto.SmsMessageBuilder) newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Profile2 parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((com.zentarel.proto.SmsMessageBuilder) newBuilder().mergeFrom(input, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Profile2 parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.zentarel.proto.SmsMessageBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom gives null, not an exception, so a read loop over
    // length-prefixed messages must test for null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Profile2 parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.zentarel.proto.SmsMessageBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Profile2 parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return ((com.zentarel.proto.SmsMessageBuilder) newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Profile2 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // No cast here; buildParsed() is called directly on this mergeFrom result.
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  /**
   * newBuilderForType() starts from a plain newBuilder(), while toBuilder() passes this instance to
   * newBuilder(prototype).
   */
  @Override
  public SmsMessageBuilder newBuilderForType() {
    return newBuilder();
  }
  public static SmsMessageBuilder newBuilder() {
    return SmsMessageBuilder.create();
  }
  public static SmsMessageBuilder newBuilder(
      com.zentarel.proto.Profile2 prototype) {
    // Merges prototype into a fresh builder from newBuilder(); toBuilder() calls it with the
    // current message.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public SmsMessageBuilder toBuilder() {
    return newBuilder(this);
  }
  
  @Override
  protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    // Java serialization hook that defers to GeneratedMessageLite for the object written in place
    // of this one.
    return super.writeReplace();
  }
  
  static {
    // Runs once at class load; without initFields() the four string fields would be null and their
    // getters would throw NullPointerException.
    DEFAULT_INSTANCE = new Profile2(true);
    DEFAULT_INSTANCE.initFields();
  }
}

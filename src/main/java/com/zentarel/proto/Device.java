/*
 * Defines a protobuf lite message of six optional fields (a long, three strings, an enum and an
 * int), where bit 1 << (n - 1) of flags records whether the field with wire tag n is present.
 * Parsing feeds input into a fresh EmailBuilder from newBuilder() and returns its buildParsed()
 * result. Serialization runs getSerializedSize() and then writeTo(), and both walk the same bits
 * in tag order. The string fields hold a String or a ByteString and switch form lazily, so the
 * getters and the private byte helpers rewrite shared fields. The encoded size is cached on first
 * use, so field values must be final before any size or write call.
 */
package com.zentarel.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Device extends GeneratedMessageLite
    implements PhoneOrBuilder {
  
  // Use Device.newBuilder() to construct.
  Device(EmailBuilder builder) {
    super(builder);
  }
  /**
   * Called by the static block to make DEFAULT_INSTANCE; the boolean is unused and only sets this
   * signature apart from the builder constructor.
   */
  private Device(boolean noInit) {}
  
  /**
   * Shared empty message: its flags stay 0, so every has* method returns false while getters
   * return the initFields() defaults.
   */
  private static final Device DEFAULT_INSTANCE;
  public static Device getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Device getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int SERIAL_FIELD_NUMBER = 1;
  /**
   * Fields are package-private and filled from this package. Match each constant to the tag used
   * in writeTo(), not to the field printed after it.
   */
  int flags;
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Presence bits are 0x01 serial, 0x02 name, 0x04 type, 0x08 contact, 0x10 note and 0x20 rank, so
   * flags = 0x3F means all six are set.
   */
  long serial;
  public static final int TYPE_FIELD_NUMBER = 3;
  /**
   * Typed Object because name, contact and note each hold either a String or a ByteString;
   * initFields() starts them as empty Strings.
   */
  Object name;
  public static final int CONTACT_FIELD_NUMBER = 4;
  ContactType type;
  public static final int NOTE_FIELD_NUMBER = 5;
  Object contact;
  public static final int RANK_FIELD_NUMBER = 6;
  Object note;
  int rank;
  
  @Override
  public boolean hasSerial() {
    // Example: with flags = 0x05 only hasSerial() and hasType() are true; the getters still return
    // whatever is stored, which is the initFields() default when the bit is clear.
    return ((flags & 0x00000001) == 0x00000001);
  }
  @Override
  public long getSerial() {
    return serial;
  }
  
  @Override
  public boolean hasName() {
    return ((flags & 0x00000002) == 0x00000002);
  }
  /**
   * name holds a String or a ByteString. The decoded String replaces the bytes only when
   * Internal.isValidUtf8 accepts them.
   */
  @Override
  public String getName() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      // toStringUtf8 substitutes replacement characters for malformed bytes, so keeping the bytes
      // in that case lets writeTo() emit the original bytes rather than the lossy text.
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Keeps the byte form in name, so getSerializedSize() and writeTo() reuse it.
   */
  private com.google.protobuf.ByteString nameBytes() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      // Storing the encoded form means the getSerializedSize() pass and the writeTo() pass share
      // one ByteString; a later getName() may turn it back into a String.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  @Override
  public boolean hasType() {
    return ((flags & 0x00000004) == 0x00000004);
  }
  @Override
  public ContactType getType() {
    return type;
  }
  
  @Override
  public boolean hasContact() {
    return ((flags & 0x00000008) == 0x00000008);
  }
  @Override
  public String getContact() {
    // Same lazy String/ByteString switch as getName(), applied to contact; contactBytes() mirrors
    // nameBytes().
    java.lang.Object ref = contact;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        contact = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString contactBytes() {
    java.lang.Object ref = contact;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      contact = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  @Override
  public boolean hasNote() {
    return ((flags & 0x00000010) == 0x00000010);
  }
  @Override
  public String getNote() {
    // Same switch again for note, with noteBytes() as its encoding helper.
    java.lang.Object ref = note;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        note = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString noteBytes() {
    java.lang.Object ref = note;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      note = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  @Override
  public boolean hasRank() {
    return ((flags & 0x00000020) == 0x00000020);
  }
  @Override
  public int getRank() {
    return rank;
  }
  
  /**
   * Sets values only, never flags, so a fresh default reports nothing present; type starts at
   * ContactType.CE_HOME.
   */
  private void initFields() {
    serial = 0L;
    name = "";
    type = ContactType.CE_HOME;
    contact = "";
    note = "";
    rank = 0;
  }
  /**
   * -1 means not yet checked and 1 means initialized; nothing is validated, so the first call
   * stores 1 and every call returns true.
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
    // Run for its side effect: it converts present string fields to ByteString and caches the
    // size, so the writes below reuse those bytes.
    getSerializedSize();
    // Fields go out in ascending tag order and only when their bit is set; a set bit writes the
    // field even if it holds the default value.
    if (((flags & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, serial);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, nameBytes());
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      output.writeEnum(3, type.getNumber());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, contactBytes());
    }
    if (((flags & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, noteBytes());
    }
    if (((flags & 0x00000020) == 0x00000020)) {
      // writeInt32 sign-extends negative values to ten varint bytes, so rank = -1 takes eleven
      // bytes with its tag.
      output.writeInt32(6, rank);
    }
  }
  
  /**
   * -1 means not computed; nothing in this class resets it, so changing fields after the first
   * call leaves a stale size.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Example: flags = 0x03, serial = 300, name = "abc" gives computeInt64Size 1 tag + 2 varint =
    // 3 and computeBytesSize 1 tag + 1 length + 3 = 5, so 8 in total.
    size = 0;
    if (((flags & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, serial);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, nameBytes());
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, type.getNumber());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, contactBytes());
    }
    if (((flags & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, noteBytes());
    }
    if (((flags & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, rank);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static com.zentarel.proto.Device parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload merges the whole input into a fresh builder and returns
    // buildParsed(); they differ only in input type and the optional ExtensionRegistryLite.
    return ((com.zentarel.proto.EmailBuilder) newBuilder().mergeFrom(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().mergeFrom(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().mergeFrom(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().mergeFrom(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().mergeFrom(input, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.zentarel.proto.EmailBuilder builder = newBuilder();
    // A false result from mergeDelimitedFrom yields null instead of an exception, so callers
    // reading length-prefixed messages in a loop must check for null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Device parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    com.zentarel.proto.EmailBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Device parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Written without the cast the other overloads use; buildParsed() is called directly on this
    // mergeFrom result.
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  /**
   * newBuilderForType() starts from a plain newBuilder(), while toBuilder() passes this instance as the prototype.
   */
  @Override
  public EmailBuilder newBuilderForType() {
    return newBuilder();
  }
  public static EmailBuilder newBuilder() {
    return EmailBuilder.create();
  }
  public static EmailBuilder newBuilder(
      com.zentarel.proto.Device prototype) {
    // Merges prototype into a fresh builder from newBuilder(); toBuilder() uses it with the
    // current message.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public EmailBuilder toBuilder() {
    return newBuilder(this);
  }
  
  @Override
  protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    // Java serialization hook; defers to GeneratedMessageLite for the object written in place of
    // this one.
    return super.writeReplace();
  }
  
  static {
    // Runs once at class load. initFields() must follow the no-init constructor, or name, contact
    // and note would stay null and getName() would throw NullPointerException on toStringUtf8.
    DEFAULT_INSTANCE = new Device(true);
    DEFAULT_INSTANCE.initFields();
  }
}

/*
 * A protobuf-lite message with four optional fields: an int64 id, a url text field, a WebsiteType
 * enum and a description text field. Presence bits in bitField0 drive the accessors, writeTo and
 * getSerializedSize alike. The accessor names differ from the fields they read: hasTimestamp and
 * getTimestamp read id, hasLabel and getLabel read url, and hasKind and getKind read type. Parsing
 * always goes through a fresh WebsiteBuilder, mergeFrom and buildParsed. Text fields switch
 * between String and ByteString on access, and the size is cached after its first computation.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Link extends GeneratedMessageLite
    implements LabeledValueOrBuilder {

  /**
   * Sets no fields itself; initFields runs only for the default instance.
   */
  Link(WebsiteBuilder builder) {
    super(builder);
  }

  private Link(boolean noInit) {}

  /**
   * Its bitField0 stays 0, so all four has* methods return false and it serializes to zero bytes.
   */
  private final static Link defaultInstance = new Link(true);

  public static Link getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * The CodedInputStream and InputStream overloads declare IOException, while the byte[] and
   * ByteString ones declare only InvalidProtocolBufferException.
   */
  public static Link parseFrom(
      com.google.protobuf.CodedInputStream data)
      throws IOException {
    return WebsiteBuilder.create()
            .mergeFrom(data).buildParsed();
  }

  public static Link parseFrom(
          com.google.protobuf.CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return WebsiteBuilder.create()
            .mergeFrom(data, extensionRegistry)
            .buildParsed();
  }

  public static Link parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return WebsiteBuilder.create().mergeFrom(data).buildParsed();
  }

  public static Link parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return WebsiteBuilder.create().mergeFrom(data, extensionRegistry)
            .buildParsed();
  }

  public static Link parseFrom(InputStream input)
      throws IOException {
    return WebsiteBuilder.create().mergeFrom(input).buildParsed();
  }

  public static Link parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return WebsiteBuilder.create().mergeFrom(input, extensionRegistry)
            .buildParsed();
  }

  /**
   * Returns null instead of an exception when builder.mergeDelimitedFrom(input) returns false.
   */
  public static Link parseDelimitedFrom(
      InputStream input)
  throws IOException {
    // A new builder per call, so no state carries over between calls.
    WebsiteBuilder builder = WebsiteBuilder.create();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Link parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
  throws IOException {
    WebsiteBuilder builder = WebsiteBuilder.create();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Link parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return WebsiteBuilder.create().mergeFrom(data).buildParsed();
  }
  public static Link parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return WebsiteBuilder.create().mergeFrom(data, extensionRegistry)
            .buildParsed();
  }

  public static WebsiteBuilder newBuilder() {
    return WebsiteBuilder.create();
  }

  /**
   * Returns a new builder with prototype merged into it.
   */
  public static WebsiteBuilder toBuilder(Link prototype) {
      return WebsiteBuilder.create().mergeFrom(prototype);
  }

  /**
   * Presence bits are 0x1 for id, 0x2 for url, 0x4 for type and 0x8 for description, so field n
   * sits at 1 << (n - 1), and every test below uses these masks.
   */
  int bitField0;
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Written as an int64 varint under tag 1; a negative id takes ten bytes.
   */
  long id;

  @Override
public boolean hasTimestamp() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  @Override
public long getTimestamp() {
    // Returns id whether or not hasTimestamp is true; it is 0 by default.
    return id;
  }
  public static final int URL_FIELD_NUMBER = 2;
  /**
   * Either a String or a ByteString. getLabel may store the decoded String, and getUrlBytes stores the
   * encoded bytes. Any other type throws a ClassCastException.
   */
  Object url;

  @Override
public boolean hasLabel() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  @Override
public String getLabel() {
    final Object ref = url;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      // Decoded on every call until Internal.isValidUtf8 accepts the bytes. Then the String replaces them.
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        url = s;
      }
      return s;
    }
  }
  
  /**
   * Used by writeTo and getSerializedSize; the bytes it caches let the second of those calls reuse
   * one ByteString instead of encoding url again.
   */
  private ByteString getUrlBytes() {
    final Object ref = url;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      url = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int TYPE_FIELD_NUMBER = 3;
  /**
   * writeTo and getSerializedSize call type.getNumber() when bit 0x4 is set, so type must be non-null then. The default is
   * CW_HOMEPAGE.
   */
  WebsiteType type;
  @Override
  public boolean hasKind() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  @Override
  public WebsiteType getKind() {
    // Returned even when hasKind is false.
    return type;
  }
  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  /**
   * Uses the same String/ByteString handling as url, with presence tracked by bit 0x8.
   */
  Object description;
  @Override
  public boolean hasDescription() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  @Override
  public String getDescription() {
    final Object ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        description = s;
      }
      return s;
    }
  }
  private ByteString getDescriptionBytes() {
    final Object ref = description;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      description = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Gives the default instance's getters their values: 0, empty Strings and CW_HOMEPAGE. Only the
   * static block calls this.
   */
  private void initFields() {
    id = 0L;
    url = "";
    type = WebsiteType.CW_HOMEPAGE;
    description = "";
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Only 1 is ever stored, so this is always true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    // Fields go out in field order 1 to 4, and only those whose bit is set; bitField0 = 0x9 writes
    // id and then description.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getUrlBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeEnum(3, type.getNumber());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getDescriptionBytes());
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors writeTo branch for branch. Example: a url of "ab" alone gives 1 tag byte + 1 length
    // byte + 2 = 4 bytes.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt64Size(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getUrlBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeEnumSize(3, type.getNumber());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getDescriptionBytes());
    }
    // Cached only once all branches finish, so an exception above leaves the cache at -1.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
protected Object writeReplace() throws java.io.ObjectStreamException {
    // Defers Java serialization to GeneratedMessageLite.
    return super.writeReplace();
  }

  @Override
  public Link getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  @Override
  public WebsiteBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public WebsiteBuilder toBuilder() {
    return toBuilder(this);
  }

  static {
    // Runs after defaultInstance is assigned, since static initializers run in textual order.
    defaultInstance.initFields();
  }

}

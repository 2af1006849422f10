/*
 * A protobuf-lite message with up to eleven optional fields: an int64 sequence, an enum type, an
 * int32 rank and eight text fields from name to fax. Presence of each field lives in one bit of
 * bitField0, and the has* methods, writeTo and getSerializedSize all test those bits. Each static
 * parse method creates an OrganizationBuilder, merges the input into it and calls buildParsed.
 * Text fields are held as String or ByteString and switch between the two on access. The
 * serialized size is computed once and then cached, so a message must not change after its first
 * write or size call.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Company extends GeneratedMessageLite
    implements ContactOrBuilder2 {

  /**
   * Package-private so other classes in the package can build instances; it assigns no fields, and
   * only the default instance goes through initFields.
   */
  Company(OrganizationBuilder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance; the flag is ignored.
   */
  private Company(boolean noInit) {}

  /**
   * Its bitField0 stays 0, so every has* method returns false for it and getSerializedSize gives
   * 0, while the getters return the initFields defaults.
   */
  private final static Company defaultInstance = new Company(true);

  public static Company getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * The CodedInputStream and InputStream overloads declare IOException, while the byte[] and
   * ByteString ones declare only InvalidProtocolBufferException.
   */
  public static Company parseFrom(
      com.google.protobuf.CodedInputStream data)
      throws IOException {
    return OrganizationBuilder.create()
            .mergeFrom(data).buildParsed();
  }

  /**
   * Same as above, but the registry is passed to mergeFrom for resolving extensions.
   */
  public static Company parseFrom(
          com.google.protobuf.CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return OrganizationBuilder.create()
            .mergeFrom(data, extensionRegistry)
            .buildParsed();
  }

  public static Company parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return OrganizationBuilder.create().mergeFrom(data).buildParsed();
  }

  public static Company parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return OrganizationBuilder.create().mergeFrom(data, extensionRegistry)
            .buildParsed();
  }

  public static Company parseFrom(InputStream input)
      throws IOException {
    // Reads the message from the stream without a length prefix, unlike parseDelimitedFrom below.
    return OrganizationBuilder.create().mergeFrom(input).buildParsed();
  }

  public static Company parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return OrganizationBuilder.create().mergeFrom(input, extensionRegistry)
            .buildParsed();
  }

  /**
   * Yields null, not an exception, when builder.mergeDelimitedFrom(input) returns false.
   */
  public static Company parseDelimitedFrom(
      InputStream input)
  throws IOException {
    // A new builder per call, so no data is shared between calls.
    OrganizationBuilder builder = OrganizationBuilder.create();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Company parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
  throws IOException {
    OrganizationBuilder builder = OrganizationBuilder.create();
    // Same null-on-false rule as the overload above, with the registry passed through.
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Company parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return OrganizationBuilder.create().mergeFrom(data).buildParsed();
  }
  public static Company parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return OrganizationBuilder.create().mergeFrom(data, extensionRegistry)
            .buildParsed();
  }

  /**
   * Each call returns a new, separate builder.
   */
  public static OrganizationBuilder newBuilder() {
    return OrganizationBuilder.create();
  }

  /**
   * Starts from a new builder and merges prototype into it.
   */
  public static OrganizationBuilder toBuilder(Company prototype) {
      return OrganizationBuilder.create().mergeFrom(prototype);
  }

  /**
   * Presence bits, lowest first: 0x1 sequence, 0x2 name, 0x4 type, and so on up to 0x400 rank. The
   * has* methods, writeTo and getSerializedSize must all use the same masks.
   */
  int bitField0;
  /**
   * The field numbers here are the same tags that writeTo and getSerializedSize use, 1 to 11 in
   * declaration order.
   */
  public static final int SEQUENCE_FIELD_NUMBER = 1;
  /**
   * Written as an int64 varint: values from 0 to 127 take one byte, and negative values take ten.
   */
  long sequence;

  @Override
  public boolean hasSequence() {
    // For example, bitField0 = 0x5 makes hasSequence and hasType true and hasName false.
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  @Override
  public long getSequence() {
    // Returns the stored value whether or not hasSequence is true; it is 0 on the default
    // instance.
    return sequence;
  }
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. getName may replace bytes with the decoded String, and
   * getNameBytes replaces a String with bytes. Any other type fails with a ClassCastException.
   */
  Object name;
  @Override
  public boolean hasName() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  @Override
  public String getName() {
    final Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      // The bytes are decoded again on every call until Internal.isValidUtf8 accepts them. Only then is
      // the String cached in place of the bytes.
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Used by getSerializedSize and writeTo. Caching the encoded bytes lets the second of those
   * calls reuse the same ByteString, but a later getName with valid UTF-8 turns the field back
   * into a String.
   */
  private ByteString getNameBytes() {
    final Object ref = name;
    if (ref instanceof String) {
      // Example: "café" encodes to 5 bytes, so computeBytesSize(2, ...) gives 1 tag byte + 1
      // length byte + 5 = 7.
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int TYPE_FIELD_NUMBER = 3;
  /**
   * writeTo and getSerializedSize call type.getNumber() whenever bit 0x4 is set, so type must not be null then. The default
   * instance gets CO_WORK from initFields.
   */
  ContactSource type;
  @Override
  public boolean hasType() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  @Override
  public ContactSource getType() {
    return type;
  }
  public static final int STREET_FIELD_NUMBER = 4;
  /**
   * street, city, region, postalCode, country, mobile and fax all use the same String/ByteString
   * swap as name, each with its own presence bit from 0x8 to 0x200.
   */
  Object street;
  @Override
  public boolean hasStreet() {
    // Each field n uses bit 1 << (n - 1): field 4 here gives 0x8, and rank, field 11, gives 0x400.
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  @Override
  public String getStreet() {
    final Object ref = street;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        street = s;
      }
      return s;
    }
  }
  private ByteString getStreetBytes() {
    final Object ref = street;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      // Replacing street with its bytes here means writeTo and getSerializedSize encode it only
      // once between them.
      street = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int CITY_FIELD_NUMBER = 5;
  Object city;
  @Override
  public boolean hasCity() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  @Override
  public String getCity() {
    final Object ref = city;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        city = s;
      }
      return s;
    }
  }
  private ByteString getCityBytes() {
    final Object ref = city;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      city = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int REGION_FIELD_NUMBER = 6;
  Object region;
  @Override
  public boolean hasRegion() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  @Override
  public String getRegion() {
    final Object ref = region;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        region = s;
      }
      return s;
    }
  }
  private ByteString getRegionBytes() {
    final Object ref = region;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      region = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int POSTAL_CODE_FIELD_NUMBER = 7;
  Object postalCode;
  @Override
  public boolean hasPostalCode() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }
  @Override
  public String getPostalCode() {
    final Object ref = postalCode;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        postalCode = s;
      }
      return s;
    }
  }
  private ByteString getPostalCodeBytes() {
    final Object ref = postalCode;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      postalCode = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int COUNTRY_FIELD_NUMBER = 8;
  Object country;
  @Override
  public boolean hasCountry() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }
  @Override
  public String getCountry() {
    final Object ref = country;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        country = s;
      }
      return s;
    }
  }
  private ByteString getCountryBytes() {
    final Object ref = country;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      country = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int MOBILE_FIELD_NUMBER = 9;
  Object mobile;
  @Override
  public boolean hasMobile() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }
  @Override
  public String getMobile() {
    final Object ref = mobile;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        mobile = s;
      }
      return s;
    }
  }
  private ByteString getMobileBytes() {
    final Object ref = mobile;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      mobile = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int FAX_FIELD_NUMBER = 10;
  Object fax;
  @Override
  public boolean hasFax() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }
  @Override
  public String getFax() {
    final Object ref = fax;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fax = s;
      }
      return s;
    }
  }
  private ByteString getFaxBytes() {
    final Object ref = fax;
    if (ref instanceof String) {
      final ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      fax = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int RANK_FIELD_NUMBER = 11;
  /**
   * Written as int32: a negative rank sign-extends to ten varint bytes, so rank = -1 costs 1 tag
   * byte + 10 = 11 bytes, while rank = 5 costs 2.
   */
  int rank;
  @Override
  public boolean hasRank() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }
  @Override
  public int getRank() {
    // Returns 0 when rank was never set, the initFields default.
    return rank;
  }

  /**
   * Gives the default instance's getters their values: 0 for the numbers, empty Strings for text
   * and CO_WORK for type. Only the static block calls this.
   */
  private void initFields() {
    sequence = 0L;
    name = "";
    type = ContactSource.CO_WORK;
    street = "";
    city = "";
    region = "";
    postalCode = "";
    country = "";
    mobile = "";
    fax = "";
    rank = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // A cached value is returned at once; only 1 is ever cached, so the answer is always true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Runs getSerializedSize first so the size cache is filled before writing.
    getSerializedSize();
    // Fields go out in ascending field-number order, and only those whose bit is set; bitField0 =
    // 0x401, for instance, writes just sequence and then rank.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, sequence);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // Text fields go through their *Bytes helpers, which leave the encoded bytes cached in the
      // field.
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      // Writes the number that getNumber returns, as a varint, not the enum's ordinal.
      output.writeEnum(3, type.getNumber());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getStreetBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getCityBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getRegionBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getPostalCodeBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getCountryBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getMobileBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.writeBytes(10, getFaxBytes());
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      // Written last, since rank has the highest field number, 11.
      output.writeInt32(11, rank);
    }
  }

  /**
   * -1 marks the size as not yet computed. The first result is kept, so fields must not change
   * after getSerializedSize has run.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each branch mirrors the matching branch in writeTo, so the total equals the bytes written;
    // with only sequence = 5 set, computeInt64Size(1, 5) gives 1 tag byte + 1 value byte = 2.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt64Size(1, sequence);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      // computeEnumSize sizes the enum number as an int32 varint plus its one-byte tag.
      size += CodedOutputStream
        .computeEnumSize(3, type.getNumber());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getStreetBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getCityBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, getRegionBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeBytesSize(7, getPostalCodeBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBytesSize(8, getCountryBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeBytesSize(9, getMobileBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeBytesSize(10, getFaxBytes());
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      // The tag for field 11 still fits in one byte, since 11 << 3 = 88 is below 128.
      size += CodedOutputStream
        .computeInt32Size(11, rank);
    }
    // Stored only after every branch has run, so an exception above leaves the cache at -1 and the
    // next call starts over.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    // Defers Java serialization to the replacement object from GeneratedMessageLite.
    return super.writeReplace();
  }

  @Override
  public Company getDefaultInstanceForType() {
    // Every instance reports the one shared default instance.
    return getDefaultInstance();
  }

  @Override
  public OrganizationBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public OrganizationBuilder toBuilder() {
    // Builder seeded from this instance, unlike newBuilderForType, which returns a plain newBuilder().
    return toBuilder(this);
  }

  static {
    // Runs after defaultInstance is assigned above, since static initializers run in textual
    // order.
    defaultInstance.initFields();
  }
}

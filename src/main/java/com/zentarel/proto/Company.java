package com.zentarel.proto;

import com.a.a.br;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with eleven optional fields. Bit n-1 of bitField0 marks field number n as set, and only
 * set fields are written or counted in the size.
 */
public final class Company extends go
    implements ContactOrBuilder2 {

  Company(OrganizationBuilder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance. It skips the builder and leaves every field for initFields
   * to fill.
   */
  private Company(boolean noInit) {}

  /**
   * initFields runs on this instance from the static block below, which follows this initializer
   * in source order.
   */
  private final static Company defaultInstance = new Company(true);

  public static Company getDefaultInstance() {
    return defaultInstance;
  }

  public static Company parseFrom(
      com.a.a.cf data)
      throws fk {
    return ((OrganizationBuilder) OrganizationBuilder.create()
            .b(data)).buildParsed();
  }

  public static Company parseFrom(
          com.a.a.cf data,
      fw extensionRegistry)
      throws fk {
    return OrganizationBuilder.create()
            .d(data, extensionRegistry)
            .buildParsed();
  }

  public static Company parseFrom(byte[] data)
      throws fk {
    return ((OrganizationBuilder) OrganizationBuilder.create().b(data)).buildParsed();
  }

  public static Company parseFrom(byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((OrganizationBuilder) OrganizationBuilder.create().b(data, extensionRegistry))
            .buildParsed();
  }

  public static Company parseFrom(InputStream input)
      throws fk {
    return ((OrganizationBuilder) OrganizationBuilder.create().c(input)).buildParsed();
  }

  public static Company parseFrom(InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((OrganizationBuilder) OrganizationBuilder.create().c(input, extensionRegistry))
            .buildParsed();
  }

  /**
   * Yields null, not an exception, when builder.b(input) returns false.
   */
  public static Company parseDelimitedFrom(
      InputStream input)
  throws IOException {
    OrganizationBuilder builder = OrganizationBuilder.create();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Company parseDelimitedFrom(
      InputStream input,
      fw extensionRegistry)
  throws IOException {
    OrganizationBuilder builder = OrganizationBuilder.create();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Company parseFrom(
          dx data)
      throws fk {
    return ((OrganizationBuilder) OrganizationBuilder.create().b(data)).buildParsed();
  }
  public static Company parseFrom(dx data,
      fw extensionRegistry)
      throws fk {
    return ((OrganizationBuilder) OrganizationBuilder.create().b(data, extensionRegistry))
            .buildParsed();
  }

  public static OrganizationBuilder newBuilder() {
    return OrganizationBuilder.create();
  }

  public static OrganizationBuilder toBuilder(Company prototype) {
      return OrganizationBuilder.create().a(prototype);
  }

  /**
   * Presence bits, lowest first: 0x1 sequence, 0x2 name, 0x4 type, and so on up to 0x400 rank. The
   * has* methods, a and b_ must all use the same masks.
   */
  int bitField0;
  public static final int SEQUENCE_FIELD_NUMBER = 1;
  long sequence;

  @Override
  public boolean hasSequence() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  @Override
  public long getSequence() {
    return sequence;
  }
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a dx. getName may replace bytes with the decoded String, and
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
      final dx bs = (dx) ref;
      // The bytes are decoded again on every call until com.a.a.eo.a accepts them. Only then is
      // the String cached in place of the bytes.
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        name = s;
      }
      return s;
    }
  }
  private dx getNameBytes() {
    final Object ref = name;
    if (ref instanceof String) {
      // Storing the converted form lets later writes and size counts reuse the same bytes.
      final dx b = 
          dx.a((String) ref);
      name = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  public static final int TYPE_FIELD_NUMBER = 3;
  /**
   * a and b_ call type.a() whenever bit 0x4 is set, so type must not be null then. The default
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
  Object street;
  @Override
  public boolean hasStreet() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  @Override
  public String getStreet() {
    final Object ref = street;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final dx bs = (dx) ref;
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        street = s;
      }
      return s;
    }
  }
  private dx getStreetBytes() {
    final Object ref = street;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      street = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  public static final int CITY_FIELD_NUMBER = 5;
  Object city;
  @Override
  public boolean hasCity() {
    // Example: city is field 5, so its bit is 1 << 4 = 0x10.
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  @Override
  public String getCity() {
    final Object ref = city;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final dx bs = (dx) ref;
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        city = s;
      }
      return s;
    }
  }
  private dx getCityBytes() {
    final Object ref = city;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      city = b;
      return b;
    } else {
      return (dx) ref;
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
      final dx bs = (dx) ref;
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        region = s;
      }
      return s;
    }
  }
  private dx getRegionBytes() {
    final Object ref = region;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      region = b;
      return b;
    } else {
      return (dx) ref;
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
      final dx bs = (dx) ref;
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        postalCode = s;
      }
      return s;
    }
  }
  private dx getPostalCodeBytes() {
    final Object ref = postalCode;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      postalCode = b;
      return b;
    } else {
      return (dx) ref;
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
      final dx bs = (dx) ref;
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        country = s;
      }
      return s;
    }
  }
  private dx getCountryBytes() {
    final Object ref = country;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      country = b;
      return b;
    } else {
      return (dx) ref;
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
      final dx bs = (dx) ref;
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        mobile = s;
      }
      return s;
    }
  }
  private dx getMobileBytes() {
    final Object ref = mobile;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      mobile = b;
      return b;
    } else {
      return (dx) ref;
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
      final dx bs = (dx) ref;
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        fax = s;
      }
      return s;
    }
  }
  private dx getFaxBytes() {
    final Object ref = fax;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      fax = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  public static final int RANK_FIELD_NUMBER = 11;
  int rank;
  @Override
  public boolean hasRank() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }
  @Override
  public int getRank() {
    return rank;
  }

  /**
   * Sets field values only. bitField0 stays 0, so every has* method of the default instance
   * returns false.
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
  /**
   * -1 means unknown. Nothing is required, so the first call stores 1 and all calls return true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(br output)
                      throws IOException {
    // Runs b_ first so the size cache is filled before writing.
    b_();
    // Fields go out in ascending field-number order, each only when its presence bit is set.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, sequence);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.d(3, type.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, getStreetBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, getCityBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.a(6, getRegionBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.a(7, getPostalCodeBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.a(8, getCountryBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.a(9, getMobileBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.a(10, getFaxBytes());
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.a(11, rank);
    }
  }

  /**
   * -1 marks the size as not yet computed. The first result is kept, so fields must not change
   * after b_ has run.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += br
        .g(1, sequence);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += br
        .c(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += br
        .j(3, type.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += br
        .c(4, getStreetBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += br
        .c(5, getCityBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += br
        .c(6, getRegionBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += br
        .c(7, getPostalCodeBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += br
        .c(8, getCountryBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += br
        .c(9, getMobileBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += br
        .c(10, getFaxBytes());
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += br
        .g(11, rank);
    }
    // An object with no presence bits set caches 0.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object e_() {
    return super.e_();
  }

  @Override
  public Company s() {
    return getDefaultInstance();
  }

  @Override
  public OrganizationBuilder h_() {
    return newBuilder();
  }

  @Override
  public OrganizationBuilder g_() {
    // Builder seeded from this instance, unlike h_, which returns a plain newBuilder().
    return toBuilder(this);
  }

  static {
    defaultInstance.initFields();
  }
}

package com.zentarel.proto;

import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with eleven fields numbered 1 to 11. Field n is present when bit n-1 of bits is set,
 * e.g. field 4 (website_) uses mask 0x8.
 */
public final class Profile extends go
    implements ContactOrBuilder3 {
  // Use Profile.newBuilder() to construct.
  Profile(InstantMessengerBuilder builder) {
    super(builder);
  }
  /**
   * Private and used only for DEFAULT_INSTANCE, whose values come from initFields afterwards.
   */
  private Profile(boolean noInit) {}
  
  private static final Profile DEFAULT_INSTANCE;
  static {
    // Built once at class load. Its bits stay 0, so every has method returns false and every
    // getter returns an initFields default.
    DEFAULT_INSTANCE = new Profile(true);
    DEFAULT_INSTANCE.initFields();
  }
  
  public static Profile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Profile s() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Presence mask. A cleared bit means a() and b_() skip the field, whatever value it holds.
   */
  int bits;
  long timestamp_;
  @Override
  public boolean hasTimestamp() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  @Override
  public long getTimestamp() {
    return timestamp_;
  }
  
  public static final int NICKNAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a dx. The getter and getNicknameBytes swap it in opposite directions,
   * so both types must be expected here.
   */
  Object nickname_;
  @Override
  public boolean hasData() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  /**
   * Returns field 2 (nickname_). A dx value is decoded with e() on every call and is kept as a
   * String only when eo.a accepts it.
   */
  @Override
  public String getCity() {
    Object ref = nickname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        nickname_ = s;
      }
      return s;
    }
  }
  /**
   * Stores the dx form back into nickname_, so a later getCity() has to decode it again.
   */
  private com.a.a.dx getNicknameBytes() {
    Object ref = nickname_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      nickname_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  public static final int ADDRESS_TYPE_FIELD_NUMBER = 3;
  AddressType details_;
  @Override
  public boolean hasEmail() {
    return ((bits & 0x00000004) == 0x00000004);
    }
  /**
   * Field 3. It is written by its a() number, not by ordinal.
   */
  @Override
  public AddressType getDetails() {
    return details_;
  }
  
  public static final int WEBSITE_FIELD_NUMBER = 4;
  Object website_;
  @Override
  public boolean hasCity() {
    return ((bits & 0x00000008) == 0x00000008);
  }
  /**
   * Field 4 (website_), with the same caching as getCity.
   */
  @Override
  public String getState() {
    Object ref = website_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        website_ = s;
      }
      return s;
    }
  }
  private com.a.a.dx getWebsiteBytes() {
    Object ref = website_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      website_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  public static final int EMAIL_FIELD_NUMBER = 5;
  Object email_;
  @Override
  public boolean hasRank() {
    return ((bits & 0x00000010) == 0x00000010);
  }
  /**
   * Field 5 (email_), with the same caching as getCity.
   */
  @Override
  public String getZipCode() {
    Object ref = email_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        email_ = s;
      }
      return s;
    }
  }
  private com.a.a.dx getEmailBytes() {
    Object ref = email_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      email_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  public static final int PHONE_FIELD_NUMBER = 6;
  Object phone_;
  @Override
  public boolean hasAddress() {
    return ((bits & 0x00000020) == 0x00000020);
  }
  /**
   * Field 6 (phone_), with the same caching as getCity.
   */
  @Override
  public String getAddress() {
    Object ref = phone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        phone_ = s;
      }
      return s;
    }
  }
  private com.a.a.dx getPhoneBytes() {
    Object ref = phone_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      phone_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  public static final int FAX_FIELD_NUMBER = 7;
  Object fax_;
  @Override
  public boolean hasName() {
    return ((bits & 0x00000040) == 0x00000040);
  }
  /**
   * Field 7 (fax_), with the same caching as getCity.
   */
  @Override
  public String getName() {
    Object ref = fax_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        fax_ = s;
      }
      return s;
    }
  }
  private com.a.a.dx getFaxBytes() {
    Object ref = fax_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      fax_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  public static final int MOBILE_FIELD_NUMBER = 8;
  Object mobile_;
  @Override
  public boolean hasCountry() {
    return ((bits & 0x00000080) == 0x00000080);
  }
  /**
   * Field 8 (mobile_), with the same caching as getCity.
   */
  @Override
  public String getCountry() {
    Object ref = mobile_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        mobile_ = s;
      }
      return s;
    }
  }
  private com.a.a.dx getMobileBytes() {
    Object ref = mobile_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      mobile_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  public static final int COMPANY_FIELD_NUMBER = 9;
  Object company_;
  @Override
  public boolean hasDetails() {
    return ((bits & 0x00000100) == 0x00000100);
  }
  /**
   * Field 9 (company_), with the same caching as getCity.
   */
  @Override
  public String getRankLabel() {
    Object ref = company_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        company_ = s;
      }
      return s;
    }
  }
  private com.a.a.dx getCompanyBytes() {
    Object ref = company_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      company_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  public static final int TITLE_FIELD_NUMBER = 10;
  Object title_;
  @Override
  public boolean hasAge() {
    return ((bits & 0x00000200) == 0x00000200);
  }
  /**
   * Field 10 (title_), with the same caching as getCity.
   */
  @Override
  public String getEmailAddress() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        title_ = s;
      }
      return s;
    }
  }
  private com.a.a.dx getTitleBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      title_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  public static final int DEPARTMENT_FIELD_NUMBER = 11;
  Object department_;
  @Override
  public boolean hasZipCode() {
    return ((bits & 0x00000400) == 0x00000400);
  }
  /**
   * Field 11 (department_), with the same caching as getCity.
   */
  @Override
  public String getAgeText() {
    Object ref = department_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        department_ = s;
      }
      return s;
    }
  }
  private com.a.a.dx getDepartmentBytes() {
    Object ref = department_;
    if (ref instanceof String) {
      com.a.a.dx b = 
          com.a.a.dx.a((String) ref);
      department_ = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  /**
   * Getters return these values whenever the presence bit is clear: 0, empty strings, and CA_HOME
   * for field 3.
   */
  private void initFields() {
    timestamp_ = 0L;
    nickname_ = "";
    details_ = AddressType.CA_HOME;
    website_ = "";
    email_ = "";
    phone_ = "";
    fax_ = "";
    mobile_ = "";
    company_ = "";
    title_ = "";
    department_ = "";
  }
  /**
   * -1 means not yet computed, 1 means true and 0 means false.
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
  public void a(com.a.a.br output)
                      throws IOException {
    // The size is cached before any write. Fields then go out in number order 1 to 11, and only
    // when their bit is set.
    b_();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, timestamp_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.a(2, getNicknameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.d(3, details_.a());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.a(4, getWebsiteBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.a(5, getEmailBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.a(6, getPhoneBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.a(7, getFaxBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.a(8, getMobileBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      output.a(9, getCompanyBytes());
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      output.a(10, getTitleBytes());
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      output.a(11, getDepartmentBytes());
    }
  }
  
  /**
   * -1 means not computed. Once set it is never recomputed, so bits and field values must not
   * change after the first call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each string field is measured through its get*Bytes method, which leaves the field holding a
    // dx.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.br
        .g(1, timestamp_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.br
        .c(2, getNicknameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.br
        .j(3, details_.a());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += com.a.a.br
        .c(4, getWebsiteBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += com.a.a.br
        .c(5, getEmailBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += com.a.a.br
        .c(6, getPhoneBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += com.a.a.br
        .c(7, getFaxBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += com.a.a.br
        .c(8, getMobileBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += com.a.a.br
        .c(9, getCompanyBytes());
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      size += com.a.a.br
        .c(10, getTitleBytes());
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      size += com.a.a.br
        .c(11, getDepartmentBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object e_() {
    return super.e_();
  }
  
  /**
   * Every parseFrom ends in buildPartial, so i() is not consulted. Here i() is always true in any
   * case.
   */
  public static Profile parseFrom(com.a.a.dx data)
      throws fk {
    return ((InstantMessengerBuilder) newBuilder().b(data)).buildPartial();
  }
  public static Profile parseFrom(
      com.a.a.dx data,
      fw extensionRegistry)
      throws fk {
    return ((InstantMessengerBuilder) newBuilder().b(data, extensionRegistry))
      .buildPartial();
  }
  public static Profile parseFrom(com.a.a.cf data)
      throws fk {
    return ((InstantMessengerBuilder) newBuilder().b(data)).buildPartial();
  }
  public static Profile parseFrom(
      com.a.a.cf data,
      fw extensionRegistry)
      throws fk {
    return newBuilder().d(data, extensionRegistry)
      .buildPartial();
  }
  public static Profile parseFrom(InputStream data)
      throws fk {
    return ((InstantMessengerBuilder) newBuilder().c(data)).buildPartial();
  }
  public static Profile parseFrom(
      InputStream data,
      fw extensionRegistry)
      throws fk {
    return ((InstantMessengerBuilder) newBuilder().c(data, extensionRegistry))
      .buildPartial();
  }
  public static Profile parseFrom(byte[] data)
      throws fk {
    return ((InstantMessengerBuilder) newBuilder().b(data)).buildPartial();
  }
  public static Profile parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((InstantMessengerBuilder) newBuilder().b(data, extensionRegistry))
      .buildPartial();
  }
  /**
   * Returns null when builder.b(data) returns false. Other failures still surface as IOException.
   */
  public static Profile parseDelimitedFrom(InputStream data)
      throws IOException {
    InstantMessengerBuilder builder = newBuilder();
    if (builder.b(data)) {
      return builder.buildPartial();
    } else {
      return null;
    }
  }
  public static Profile parseDelimitedFrom(
      InputStream proto,
      fw extensionRegistry)
      throws IOException {
    InstantMessengerBuilder builder = newBuilder();
    if (builder.a(proto, extensionRegistry)) {
      return builder.buildPartial();
    } else {
      return null;
    }
  }
 
  public static InstantMessengerBuilder newBuilder() { return InstantMessengerBuilder.create(); }
  @Override
  public InstantMessengerBuilder h_() { return newBuilder(); }
  public static InstantMessengerBuilder toBuilder(Profile prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public InstantMessengerBuilder g_() { return toBuilder(this); }
}

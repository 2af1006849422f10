/*
 * A lite protobuf message with eleven fields: an int64 at 1, an AddressType enum at 3 and nine
 * strings at 2 and 4 to 11, each marked present by one bit of bits. String fields hold a String or
 * a ByteString and flip between them, with public getters caching the decoded String and private
 * get*Bytes helpers caching the encoded bytes. writeTo() first calls getSerializedSize(), which
 * memoizes the size, then writes the present fields in ascending number order. Instances come from
 * InstantMessengerBuilder, and every parse method returns its buildPartial() result.
 */
package com.zentarel.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Profile extends GeneratedMessageLite
    implements ContactOrBuilder3 {
  // Use Profile.newBuilder() to construct.
  Profile(InstantMessengerBuilder builder) {
    super(builder);
  }
  /**
   * Leaves every field at its Java default (bits 0, object fields null), so the static block must
   * run initFields() before the instance is used.
   */
  private Profile(boolean noInit) {}
  
  private static final Profile DEFAULT_INSTANCE;
  static {
    // Fields get their initFields() values while bits stays 0, so the default instance reports
    // every field absent and getSerializedSize() returns 0 for it.
    DEFAULT_INSTANCE = new Profile(true);
    DEFAULT_INSTANCE.initFields();
  }
  
  public static Profile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Profile getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Field 1 carries timestamp_, written as an int64 by writeTo().
   */
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Presence mask. A cleared bit means writeTo() and getSerializedSize() skip the field, whatever value it holds.
   */
  int bits;
  /**
   * Field 1 is present when bit 0x1 is set; the bit for field n is 1 << (n - 1), so field 11 uses
   * 0x400.
   */
  long timestamp_;
  @Override
  public boolean hasTimestamp() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  @Override
  public long getTimestamp() {
    return timestamp_;
  }
  
  /**
   * Field 2 is nickname_, returned by getCity() and tested by hasData() through bit 0x2.
   */
  public static final int NICKNAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. The getter and getNicknameBytes swap it in opposite directions,
   * so both types must be expected here.
   */
  Object nickname_;
  @Override
  public boolean hasData() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  /**
   * Returns field 2 (nickname_). A ByteString value is decoded with toStringUtf8() on every call and is kept as a
   * String only when Internal.isValidUtf8 accepts it.
   */
  @Override
  public String getCity() {
    // Copying the field into ref means the type test and the cast act on the same object.
    Object ref = nickname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // Invalid UTF-8 leaves the ByteString in place, so writeTo() still emits the original bytes
      // rather than a re-encoding of the decoded text.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        nickname_ = s;
      }
      return s;
    }
  }
  /**
   * Stores the ByteString form back into nickname_, so a later getCity() has to decode it again.
   */
  private com.google.protobuf.ByteString getNicknameBytes() {
    Object ref = nickname_;
    if (ref instanceof String) {
      // The String is encoded once and the ByteString kept, so repeated size and write passes
      // reuse it without encoding again.
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      nickname_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Field 3 is details_, tested by hasEmail() through bit 0x4; it must be non-null whenever that
   * bit is set, because getSerializedSize() and writeTo() call details_.getNumber().
   */
  public static final int ADDRESS_TYPE_FIELD_NUMBER = 3;
  AddressType details_;
  @Override
  public boolean hasEmail() {
    return ((bits & 0x00000004) == 0x00000004);
    }
  /**
   * Field 3. It is written by getNumber(), not by ordinal.
   */
  @Override
  public AddressType getDetails() {
    return details_;
  }
  
  /**
   * Field 4 (website_): hasCity() tests bit 0x8, getState() decodes it and getWebsiteBytes()
   * encodes it, following the same String and ByteString swapping as nickname_.
   */
  public static final int WEBSITE_FIELD_NUMBER = 4;
  Object website_;
  @Override
  public boolean hasCity() {
    return ((bits & 0x00000008) == 0x00000008);
  }
  @Override
  public String getState() {
    Object ref = website_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        website_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getWebsiteBytes() {
    Object ref = website_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      website_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Field 5 (email_): bit 0x10, tested by hasRank() and returned by getZipCode().
   */
  public static final int EMAIL_FIELD_NUMBER = 5;
  Object email_;
  @Override
  public boolean hasRank() {
    return ((bits & 0x00000010) == 0x00000010);
  }
  @Override
  public String getZipCode() {
    Object ref = email_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        email_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getEmailBytes() {
    Object ref = email_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      email_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Field 6 (phone_): bit 0x20, tested by hasAddress() and returned by getAddress().
   */
  public static final int PHONE_FIELD_NUMBER = 6;
  Object phone_;
  @Override
  public boolean hasAddress() {
    return ((bits & 0x00000020) == 0x00000020);
  }
  @Override
  public String getAddress() {
    Object ref = phone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        phone_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getPhoneBytes() {
    Object ref = phone_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      phone_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Field 7 (fax_): bit 0x40, tested by hasName() and returned by getName().
   */
  public static final int FAX_FIELD_NUMBER = 7;
  Object fax_;
  @Override
  public boolean hasName() {
    return ((bits & 0x00000040) == 0x00000040);
  }
  @Override
  public String getName() {
    Object ref = fax_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fax_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getFaxBytes() {
    Object ref = fax_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      fax_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Field 8 (mobile_): bit 0x80, tested by hasCountry() and returned by getCountry().
   */
  public static final int MOBILE_FIELD_NUMBER = 8;
  Object mobile_;
  @Override
  public boolean hasCountry() {
    return ((bits & 0x00000080) == 0x00000080);
  }
  @Override
  public String getCountry() {
    Object ref = mobile_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        mobile_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getMobileBytes() {
    Object ref = mobile_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      mobile_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Field 9 (company_): bit 0x100, tested by hasDetails() and returned by getRankLabel().
   */
  public static final int COMPANY_FIELD_NUMBER = 9;
  Object company_;
  @Override
  public boolean hasDetails() {
    return ((bits & 0x00000100) == 0x00000100);
  }
  @Override
  public String getRankLabel() {
    Object ref = company_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        company_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getCompanyBytes() {
    Object ref = company_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      company_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Field 10 (title_): bit 0x200, tested by hasAge() and returned by getEmailAddress().
   */
  public static final int TITLE_FIELD_NUMBER = 10;
  Object title_;
  @Override
  public boolean hasAge() {
    return ((bits & 0x00000200) == 0x00000200);
  }
  @Override
  public String getEmailAddress() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        title_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTitleBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      title_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Field 11 (department_): bit 0x400, the highest bit used, tested by hasZipCode() and returned
   * by getAgeText().
   */
  public static final int DEPARTMENT_FIELD_NUMBER = 11;
  Object department_;
  @Override
  public boolean hasZipCode() {
    return ((bits & 0x00000400) == 0x00000400);
  }
  @Override
  public String getAgeText() {
    Object ref = department_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        department_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getDepartmentBytes() {
    Object ref = department_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      department_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Sets 0 for the timestamp, empty strings for the nine text fields and AddressType.CA_HOME for
   * the enum. Being private, it runs only from the static block here, and it leaves bits
   * untouched, so none of these values is serialized.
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
   * -1 means not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
   
    // No field is required, so the check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Called for its side effects: it fills memoizedSerializedSize and, on its first run, leaves
    // every present string field as a ByteString for the writes below.
    getSerializedSize();
    // Fields go out in ascending number order from 1 to 11, each only when its presence bit is
    // set.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, timestamp_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNicknameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeEnum(3, details_.getNumber());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getWebsiteBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getEmailBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getPhoneBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getFaxBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getMobileBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getCompanyBytes());
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      output.writeBytes(10, getTitleBytes());
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      output.writeBytes(11, getDepartmentBytes());
    }
  }
  
  /**
   * -1 marks the size as not computed; once set it is never reset, so fields must not change after
   * the first size or write call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Example: with only bits 0x1 and 0x2 set, timestamp_ 5 and nickname "ab", field 1 costs 1 tag
    // byte plus 1 varint byte (2), field 2 costs 1 tag, 1 length and 2 data bytes (4), for a total
    // of 6.
    size = 0;
    // Each string field is measured through its get*Bytes method, which leaves the field holding a
    // ByteString.
    if (((bits & 0x00000001) == 0x00000001)) {
      // A negative timestamp_ needs the full 10-byte varint, so this term becomes 11 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, timestamp_);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getNicknameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // The size depends on the enum's number, not its ordinal; numbers up to 127 take one varint
      // byte.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, details_.getNumber());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getWebsiteBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getEmailBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getPhoneBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getFaxBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getMobileBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(9, getCompanyBytes());
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(10, getTitleBytes());
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(11, getDepartmentBytes());
    }
    // Cached, so the call at the start of writeTo() and any later calls return at once.
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Defers to GeneratedMessageLite's replacement object for Java serialization.
   */
  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  /**
   * Every parseFrom ends in buildPartial, so isInitialized() is not consulted. Here isInitialized() is always true in any
   * case.
   */
  public static Profile parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildPartial();
  }
  /**
   * Same as the ByteString overload, with extensionRegistry passed to the builder's merge.
   */
  public static Profile parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildPartial();
  }
  /**
   * A failed read from the CodedInputStream surfaces as IOException.
   */
  public static Profile parseFrom(com.google.protobuf.CodedInputStream data)
      throws IOException {
    return newBuilder().mergeFrom(data).buildPartial();
  }
  public static Profile parseFrom(
      com.google.protobuf.CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildPartial();
  }
  /**
   * The InputStream overloads read through the builder's mergeFrom and report failures as
   * IOException.
   */
  public static Profile parseFrom(InputStream data)
      throws IOException {
    return newBuilder().mergeFrom(data).buildPartial();
  }
  public static Profile parseFrom(
      InputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildPartial();
  }
  public static Profile parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildPartial();
  }
  public static Profile parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildPartial();
  }
  /**
   * Returns null when builder.mergeDelimitedFrom(data) returns false. Other failures still surface as IOException.
   */
  public static Profile parseDelimitedFrom(InputStream data)
      throws IOException {
    InstantMessengerBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(data)) {
      return builder.buildPartial();
    } else {
      return null;
    }
  }
  /**
   * Registry-aware variant, with the same null result when mergeDelimitedFrom returns false.
   */
  public static Profile parseDelimitedFrom(
      InputStream proto,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    InstantMessengerBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(proto, extensionRegistry)) {
      return builder.buildPartial();
    } else {
      return null;
    }
  }
 
  public static InstantMessengerBuilder newBuilder() { return InstantMessengerBuilder.create(); }
  @Override
  public InstantMessengerBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from a new builder and merges prototype into it.
   */
  public static InstantMessengerBuilder toBuilder(Profile prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public InstantMessengerBuilder toBuilder() { return toBuilder(this); }
}

/*
 * Holds an eleven-field message, encodes it in the protocol buffer wire format and parses it back
 * through ContactGroupBuilder. Each parse entry point creates a builder with newBuilder(), merges
 * the input and returns buildParsed(). The default instance is built once in the static
 * initializer and filled by initFields(). writeTo first calls getSerializedSize(), which caches
 * the size and, through the *Bytes helpers, leaves each set text field in ByteString form for the
 * writes that follow. The public accessors come from TaggedValueView and read fields whose names
 * differ from theirs, for example getNotes reads country.
 */
package com.zentarel.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with eleven optional fields. Bit 1<<(n-1) of bitField0 marks field number n as set, and
 * both writeTo() and getSerializedSize() skip any field whose bit is clear.
 */
public  final class Contact extends
    GeneratedMessageLite implements TaggedValueView {
  Contact(ContactGroupBuilder builder) {
    super(builder);
  }

  /**
   * Private, and called only by the static initializer. It leaves every field at its Java default,
   * so text fields and data are null until initFields runs.
   */
  private Contact(boolean noInit) {
  }
  /**
   * Shared instance whose bitField0 is 0, so each has* method returns false on it and each getter
   * returns the value set in initFields.
   */
  private static final Contact defaultInstance;
  public static Contact getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Contact getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Only the low eleven bits are read. Nothing in this class sets a bit, so the default instance
   * keeps 0.
   */
  int bitField0;
  /**
   * writeTo and getSerializedSize pass literal tags rather than these constants, so renumbering a
   * field means editing the constant and both methods.
   */
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  long timestamp;
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * The text fields name through zipCode hold either a String or a ByteString. Both the getters
   * and the *Bytes helpers overwrite them with the other form, so a read can change what the field
   * holds.
   */
  Object name;
  public static final int ADDRESS_FIELD_NUMBER = 3;
  Object address;
  public static final int CITY_FIELD_NUMBER = 4;
  Object city;
  public static final int STATE_FIELD_NUMBER = 5;
  Object state;
  public static final int COUNTRY_FIELD_NUMBER = 6;
  Object country;
  public static final int EMAIL_FIELD_NUMBER = 7;
  Object email;
  public static final int DATA_FIELD_NUMBER = 8;
  /**
   * Unlike the text fields, data is always a ByteString and is written as-is, with no conversion
   * step.
   */
  com.google.protobuf.ByteString data;
  public static final int ZIP_CODE_FIELD_NUMBER = 9;
  Object zipCode;
  public static final int AGE_FIELD_NUMBER = 10;
  /**
   * Written as int32, so a negative age or rank costs ten varint bytes on the wire.
   */
  int age;
  public static final int RANK_FIELD_NUMBER = 11;
  int rank;
  /**
   * Sets the values that getters return while a bit is clear. Text fields start as Strings, so the
   * first *Bytes call on them encodes and caches.
   */
  private void initFields() {
    timestamp = 0L;
    name = "";
    address = "";
    city = "";
    state = "";
    country = "";
    email = "";
    data = com.google.protobuf.ByteString.EMPTY;
    zipCode = "";
    age = 0;
    rank = 0;
  }
  /**
   * -1 means not yet computed, 1 true and 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // No field is required, so the first call caches 1 and every later call returns true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size first. On that first call the *Bytes helpers also swap set
    // String fields for their encoded bytes, so the writes below reuse them.
    getSerializedSize();
    // Fields go out in ascending field-number order, each guarded by the same bit test as in
    // getSerializedSize, so the written length equals the cached size.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, timestamp);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // getNameBytes may replace a String held in name with its UTF-8 ByteString as a side effect.
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getAddressBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getCityBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getStateBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getCountryBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getEmailBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, data);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getZipCodeBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.writeInt32(10, age);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.writeInt32(11, rank);
    }
  }

  /**
   * Set on the first call and never reset by this class, so later calls return the size computed
   * from the fields at that moment.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // Example: with timestamp 300 and bit 0x1 set, this adds a 1-byte tag and a 2-byte varint,
      // so 3.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, timestamp);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // Example: a name of "abc" adds a 1-byte tag, a 1-byte length and 3 bytes of text, so 5.
      // With the timestamp above, the running total is 8.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getAddressBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getCityBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getStateBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getCountryBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getEmailBytes());
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, data);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(9, getZipCodeBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      // Example: age -1 adds a 1-byte tag and a 10-byte varint, so 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, age);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(11, rank);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static Contact parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // A failure while merging propagates as the declared exception, and no partial message is
    // returned.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Contact parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Contact parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Contact parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static Contact parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
             .buildParsed();
  }
  public static Contact parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  /**
   * Returns null instead of throwing when builder.mergeDelimitedFrom(input) reports false.
   */
  public static Contact parseDelimitedFrom(InputStream input)
      throws IOException {
    ContactGroupBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Contact parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ContactGroupBuilder builder = newBuilder();
    // Same null-on-false rule as the variant above, with extensions looked up in
    // extensionRegistry.
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Contact parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
             .buildParsed();
  }
  public static Contact parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }

  public static ContactGroupBuilder newBuilder() { return ContactGroupBuilder.create(); }
  @Override
  public ContactGroupBuilder newBuilderForType() { return newBuilder(); }
  public static ContactGroupBuilder toBuilder(Contact prototype) {
    // Returns a new builder with the prototype's contents merged in, leaving the prototype itself
    // unchanged by this call.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public ContactGroupBuilder toBuilder() { return toBuilder(this); }

  static {
    // Uses the no-init constructor, then initFields, so defaultInstance is assigned before its
    // fields get their defaults, all within class initialization.
    defaultInstance = new Contact(true);
    defaultInstance.initFields();
  }

  // Encodes the string value once and caches the bytes in the field.
  private com.google.protobuf.ByteString getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Same encode-and-cache step as getNameBytes, applied to address (field 3).
   */
  private com.google.protobuf.ByteString getAddressBytes() {
    Object ref = address;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      address = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Same encode-and-cache step, applied to city (field 4).
   */
  private com.google.protobuf.ByteString getCityBytes() {
    Object ref = city;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      city = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Same encode-and-cache step, applied to state (field 5).
   */
  private com.google.protobuf.ByteString getStateBytes() {
    Object ref = state;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      state = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Same encode-and-cache step, applied to country (field 6).
   */
  private com.google.protobuf.ByteString getCountryBytes() {
    Object ref = country;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      country = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Returns the country field. The decoded String replaces the bytes only when Internal.isValidUtf8(bs) is
   * true; otherwise every call decodes again.
   */
  @Override
  public String getNotes() {
    Object ref = country;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        country = s;
      }
      return s;
    }
  }

  @Override
  public boolean hasSystemId() {
    // Reports the email bit (0x40), which getSystemId reads.
    return ((bitField0 & 0x00000040) == 0x00000040);
  }

  @Override
  public String getSystemId() {
    // Reads email (field 7). The decoded String replaces the bytes only when they are valid UTF-8.
    // Invalid bytes are decoded again on each call, and their original form is kept for writeTo,
    // since the decoded text would not encode back to them.
    Object ref = email;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        email = s;
      }
      return s;
    }
  }

  @Override
  public boolean hasIcon() {
    // Reports the data bit (0x80), which getIcon reads.
    return ((bitField0 & 0x00000080) == 0x00000080);
  }

  @Override
  public com.google.protobuf.ByteString getIcon() {
    // Returns data even when bit 0x80 is clear. When unset, this is ByteString.EMPTY as set in
    // initFields.
    return data;
  }

  @Override
  public boolean hasCustomRingtone() {
    // Reports the zipCode bit (0x100), which getCustomRingtone reads.
    return ((bitField0 & 0x00000100) == 0x00000100);
  }

  @Override
  public String getCustomRingtone() {
    // Reads zipCode (field 9) with the same decode and cache-if-valid-UTF-8 rule as getSystemId.
    Object ref = zipCode;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        zipCode = s;
      }
      return s;
    }
  }

  @Override
  public boolean hasShouldSync() {
    // Reports the age bit (0x200). getShouldSync returns 0 when the field is unset.
    return ((bitField0 & 0x00000200) == 0x00000200);
  }

  @Override
  public int getShouldSync() {
    // Returns age (field 10).
    return age;
  }

  @Override
  public boolean hasDirty() {
    // Reports the rank bit (0x400), which getDirty reads.
    return ((bitField0 & 0x00000400) == 0x00000400);
  }

  @Override
  public int getDirty() {
    // Returns rank (field 11). Like getShouldSync, it returns the stored value whether or not its
    // bit is set.
    return rank;
  }

  /**
   * Same encode-and-cache step as getNameBytes, applied to email (field 7). It is called only from
   * writeTo and getSerializedSize.
   */
  private com.google.protobuf.ByteString getEmailBytes() {
    Object ref = email;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      email = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Same encode-and-cache step, applied to zipCode (field 9).
   */
  private com.google.protobuf.ByteString getZipCodeBytes() {
    Object ref = zipCode;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      zipCode = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Reports the timestamp bit (0x1). getId returns 0L when the field is unset.
   */
  @Override
  public boolean hasId() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  @Override
  public long getId() {
    // Returns timestamp (field 1).
    return timestamp;
  }

  @Override
  public boolean hasAccountName() {
    // Reports the name bit (0x2), which getAccountName reads.
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  @Override
  public String getAccountName() {
    // Reads name (field 2). Bytes are decoded, and the String is cached only when the bytes are
    // valid UTF-8, so an invalid field keeps its bytes and decodes again on each call.
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }

  @Override
  public boolean hasAccountType() {
    // Reports the address bit (0x4), which getAccountType reads.
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  @Override
  public String getAccountType() {
    // Reads address (field 3) with the same decode and cache rule as getAccountName.
    Object ref = address;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        address = s;
      }
      return s;
    }
  }

  @Override
  public boolean hasSourceId() {
    // Reports the city bit (0x8), which getSourceId reads.
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  @Override
  public String getSourceId() {
    // Reads city (field 4) with the same decode and cache rule.
    Object ref = city;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        city = s;
      }
      return s;
    }
  }

  @Override
  public boolean hasTitle() {
    // Reports the state bit (0x10), which getTitle reads.
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  @Override
  public String getTitle() {
    // Reads state (field 5) with the same decode and cache rule.
    Object ref = state;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        state = s;
      }
      return s;
    }
  }

  @Override
  public boolean hasNotes() {
    // Reports the country bit (0x20), which getNotes reads.
    return ((bitField0 & 0x00000020) == 0x00000020);
  }

}

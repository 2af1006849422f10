/*
 * A message with three optional strings and one optional nested message, each marked by a bit of
 * bitField0_. Field names and accessor names differ: name_ is field 1 behind getName and getUri,
 * title_ is field 2 behind getDescription, summary_ is field 3 behind getTag, and detail_ is field
 * 4 behind getStats and getRequestId. The string fields switch between String and ByteString as
 * getters and serialization touch them. getSerializedSize caches the total, and writeTo calls it
 * before writing the present fields. isInitialized needs to look only at field 4.
 */
package com.zenvevia.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Profile extends GeneratedMessageLite
    implements Profile2 {
  Profile(ProfileBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static block; every field is null until initFields runs.
   */
  private Profile(boolean noInit) {}
  
  private static final Profile defaultInstance;
  public static Profile getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public Profile getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Bit 0x1 marks name_, 0x2 title_, 0x4 summary_ and 0x8 detail_. For example, 0x9 means name and
   * detail are present, so only fields 1 and 4 are written.
   */
  int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. getName and getNameBytes switch it between the two forms.
   */
  Object name_;
  @Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public String getName() {
    // A ByteString value is converted on every call until Internal.isValidUtf8(bs) returns true; only then is the String
    // cached back into name_.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        name_ = s;
      }
      return s;
    }
  }
  private ByteString getNameBytes() {
    Object ref = name_;
    // This caches the ByteString form, so after a write name_ holds a ByteString and the next getName converts it
    // back.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /** Field 1 is the request's uri. */
  public boolean hasUri() { return hasName(); }
  /**
   * Returns the same value as getName, so it may also cache a String into name_.
   */
  public String getUri() { return getName(); }

  public static final int TITLE_FIELD_NUMBER = 2;
  /**
   * Same String/ByteString caching as name_, keyed on bit 0x2.
   */
  Object title_;
  /**
   * Reads bit 0x2, which marks title_.
   */
  @Override
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Decodes title_ the way getName decodes name_; a ByteString that fails Internal.isValidUtf8 is
   * decoded anew on each call.
   */
  @Override
  public String getDescription() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        title_ = s;
      }
      return s;
    }
  }
  /**
   * Private and used by the size and write paths; it leaves title_ holding a ByteString.
   */
  private ByteString getDescriptionBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      title_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int SUMMARY_FIELD_NUMBER = 3;
  /**
   * Same String/ByteString caching as name_, keyed on bit 0x4.
   */
  Object summary_;
  /**
   * Reads bit 0x4, which marks summary_.
   */
  @Override
  public boolean hasTag() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * Applies the same String/ByteString handling as getName to summary_.
   */
  @Override
  public String getTag() {
    Object ref = summary_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        summary_ = s;
      }
      return s;
    }
  }
  /**
   * Works like getDescriptionBytes, but for summary_.
   */
  private ByteString getTagBytes() {
    Object ref = summary_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      summary_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int DETAIL_FIELD_NUMBER = 4;
  /**
   * getStats and getRequestId return this even when bit 0x8 is clear; the default instance holds
   * Counters.getDefaultInstance().
   */
  Counters detail_;
  @Override
  public boolean hasStats() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public Counters getStats() {
    return detail_;
  }
  /** Field 4 is the request's id, which the reply's Result carries back. */
  public boolean hasRequestId() { return hasStats(); }
  public Counters getRequestId() { return getStats(); }
  
  /**
   * Sets the defaults for the default instance: empty strings, and a Counters default whose lookup
   * initializes that class first.
   */
  private void initFields() {
    name_ = "";
    title_ = "";
    summary_ = "";
    detail_ = Counters.getDefaultInstance();
  }
  /**
   * -1 means unknown, 0 false and 1 true; the answer is cached after the first call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // String fields need no check, so only a present detail_ can make this return false.
    if (hasStats()) {
      if (!getStats().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the cached size and converts each present string to a ByteString before the writes,
    // which then reuse those bytes.
    getSerializedSize();
    // Fields are written in ascending field number. Each guard must match the one in getSerializedSize so the
    // cached size equals what is written.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getDescriptionBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getTagBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // detail_ goes out as field 4 with a length prefix followed by its own encoding.
      output.writeMessage(4, detail_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The size is cached once; nothing in this class resets memoizedSerializedSize.
    if (size != -1) return size;
  
    size = 0;
    // For example, name "abc" and an empty detail_ give (1+1+3) + (1+1+0) = 7 bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getDescriptionBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getTagBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeMessageSize(4, detail_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  /**
   * Every parseFrom overload fills a fresh builder and finishes with buildParsed; InvalidProtocolBufferException
   * is the declared failure (IOException for stream input).
   */
  public static Profile parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Profile parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static Profile parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Profile parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static Profile parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
      .buildParsed();
  }
  public static Profile parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  /**
   * Returns null instead of a message when builder.mergeDelimitedFrom(input) returns false, so callers must check
   * for null.
   */
  public static Profile parseDelimitedFrom(InputStream input)
      throws IOException {
    ProfileBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Profile parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Works like the overload above, with the extension registry passed through.
    ProfileBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Profile parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Profile parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  public static ProfileBuilder newBuilder() { return ProfileBuilder.create(); }
  @Override
  public ProfileBuilder newBuilderForType() { return newBuilder(); }
  public static ProfileBuilder newBuilder(Profile prototype) {
    // Starts from a fresh builder and merges the prototype in through mergeFrom(prototype).
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public ProfileBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load. getDefaultInstance hands out this single object, whose bitField0_
    // is 0, so every has method returns false on it.
    defaultInstance = new Profile(true);
    defaultInstance.initFields();
  }
}

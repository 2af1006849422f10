/*
 * A message pairing two optional nested messages: a Profile as field 1 (bit 0x1) and an ItemList
 * as field 2 (bit 0x2). isInitialized asks each present nested message in field order and caches
 * the answer. getSerializedSize sums and caches their length-delimited sizes, and writeTo calls it
 * before writing them in the same order. Instances come from ReportBuilder or from the parse
 * methods ending in buildParsed.
 */
package com.zenvevia.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Report extends GeneratedMessageLite
    implements ReportOrBuilder {
  Report(ReportBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static block; fields stay null until initFields runs.
   */
  private Report(boolean noInit) {}
  
  private static final Report defaultInstance;
  public static Report getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public Report getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * 0x1 marks profile_ and 0x2 marks items_, so 0x3 means both are present.
   */
  int bitField0_;
  public static final int PROFILE_FIELD_NUMBER = 1;
  /**
   * getProfile returns this even when bit 0x1 is clear; on the default instance it is
   * Profile.getDefaultInstance().
   */
  Profile profile_;
  @Override
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public Profile getProfile() {
    return profile_;
  }
  
  public static final int ITEMS_FIELD_NUMBER = 2;
  /**
   * items_ behaves the same way; its default is ItemList.getDefaultInstance(), whose list is
   * empty.
   */
  ItemList items_;
  @Override
  public boolean hasItems() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public ItemList getItems() {
    return items_;
  }
  
  /**
   * Calling Profile.getDefaultInstance and ItemList.getDefaultInstance makes both classes
   * initialize before Report's default instance is finished.
   */
  private void initFields() {
    profile_ = Profile.getDefaultInstance();
    items_ = ItemList.getDefaultInstance();
  }
  /**
   * -1 means unknown, 0 false and 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // profile_ is checked before items_. The first failure caches 0 and returns, so items_ is not
    // asked in that case. An absent field is skipped even if its value would fail.
    if (hasProfile()) {
      if (!getProfile().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasItems()) {
      if (!getItems().isInitialized()) {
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
    // Fills the cached size, which in turn makes each present nested message compute and cache its
    // own size.
    getSerializedSize();
    // Fields are written in field-number order, under the same bits that getSerializedSize counts.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, profile_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, items_);
    }
  }
  
  /**
   * The size is -1 until computed and is never reset in this class.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each nested message adds tag, length varint and body, so a 7-byte profile_ and an 18-byte
    // items_ give (1+1+7) + (1+1+18) = 29.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, profile_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeMessageSize(2, items_);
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
   * Every parseFrom overload runs a fresh ReportBuilder through mergeFrom and buildParsed,
   * differing only in input type and registry.
   */
  public static Report parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Report parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static Report parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Report parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static Report parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
      .buildParsed();
  }
  public static Report parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  /**
   * Returns null, not an exception, when builder.mergeDelimitedFrom(input) returns false.
   */
  public static Report parseDelimitedFrom(InputStream input)
      throws IOException {
    ReportBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  /**
   * Works like the overload above, with the registry passed to mergeDelimitedFrom.
   */
  public static Report parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ReportBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Report parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Report parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  public static ReportBuilder newBuilder() { return ReportBuilder.create(); }
  @Override
  public ReportBuilder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder uses this: it returns a fresh builder with the prototype merged in.
   */
  public static ReportBuilder newBuilder(Report prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public ReportBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Built once at class load. bitField0_ stays 0, so hasProfile and hasItems are false on it and
    // its size is 0.
    defaultInstance = new Report(true);
    defaultInstance.initFields();
  }
}

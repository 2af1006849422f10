/*
 * A message with two optional nested messages: field 1 is held in margins_ and read through
 * hasResult and getResult, and field 2 is held in style_ and read through hasPayload and
 * getPayload. Bit 0x1 of bitField0_ marks field 1 and bit 0x2 marks field 2. getSerializedSize
 * sums and caches the sizes of the present fields, and writeTo calls it before writing them in the
 * same order. isInitialized checks only the field 1 message. Instances come from LayoutBuilder or
 * from the parse methods ending in buildParsed.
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

public final class Layout extends GeneratedMessageLite
    implements ResultOrBuilder {
  Layout(LayoutBuilder builder) {
    super(builder);
  }
  /**
   * Only the static initializer uses this; fields stay null until initFields runs.
   */
  private Layout(boolean noInit) {}
  
  private static final Layout defaultInstance;
  public static Layout getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public Layout getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  int bitField0_;
  public static final int MARGINS_FIELD_NUMBER = 1;
  /**
   * getResult returns this even when bit 0x1 is clear; on the default instance it is
   * Result.getDefaultInstance().
   */
  Result margins_;
  @Override
  public boolean hasResult() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public Result getResult() {
    return margins_;
  }
  
  public static final int STYLE_FIELD_NUMBER = 2;
  Payload style_;
  @Override
  public boolean hasPayload() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public Payload getPayload() {
    return style_;
  }
  
  /**
   * Calling getDefaultInstance on Result and Payload makes both classes initialize before this
   * default instance is finished.
   */
  private void initFields() {
    margins_ = Result.getDefaultInstance();
    style_ = Payload.getDefaultInstance();
  }
  /**
   * -1 means unknown, 0 false and 1 true; the first answer is kept.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Only field 1 is checked, and only when present. style_ is never asked, so a Payload never
    // makes this return false.
    if (hasResult()) {
      if (!getResult().isInitialized()) {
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
    // Computes and caches the size first, including the nested margins_ and style_ sizes that
    // computeMessageSize asks for.
    getSerializedSize();
    // The write order and guards must stay in step with getSerializedSize.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, margins_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, style_);
    }
  }
  
  /**
   * The cached size is -1 until computed, and no code in this class resets it.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // A nested message costs tag, length varint and body: a present margins_ of 10 bytes adds 1 +
    // 1 + 10 = 12, and one of 0 bytes still adds 2.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeMessageSize(1, margins_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeMessageSize(2, style_);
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
   * Every parseFrom overload runs a fresh LayoutBuilder through mergeFrom and buildParsed; a parse
   * failure surfaces as the declared exception.
   */
  public static Layout parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Layout parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static Layout parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Layout parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static Layout parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
      .buildParsed();
  }
  public static Layout parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  /**
   * Returns null, not an exception, when builder.mergeDelimitedFrom(input) returns false.
   */
  public static Layout parseDelimitedFrom(InputStream input)
      throws IOException {
    LayoutBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Layout parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    LayoutBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Layout parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Layout parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  public static LayoutBuilder newBuilder() { return LayoutBuilder.create(); }
  @Override
  public LayoutBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Used by toBuilder: it returns a fresh builder with the prototype merged in.
   */
  public static LayoutBuilder newBuilder(Layout prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public LayoutBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once at class load; initFields fills in the nested defaults before getDefaultInstance
    // can hand the object out.
    defaultInstance = new Layout(true);
    defaultInstance.initFields();
  }
}

package com.b.a.backup;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds one type and count pair. hasVersion tests the type bit 0x1 and hasSize tests the count bit
 * 0x2. isInitialized() needs both.
 */
public final class BackupItem extends GeneratedMessageLite implements Header {
  BackupItem(BackupItemBuilder builder) {
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE. No bits are set, so the default reports neither field as
   * present.
   */
  private BackupItem(boolean noInit) {}
  private static final BackupItem DEFAULT_INSTANCE = new BackupItem(true);
  static {
    DEFAULT_INSTANCE.initFields();
  }
  public static BackupItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public BackupItem getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  int bitField0;
  public static final int TYPE_FIELD_NUMBER = 1;
  ContactType type;
  @Override
  public boolean hasVersion() { return ((bitField0 & 0x00000001) == 0x00000001); }
  @Override
  public ContactType getKind() { return type; }
  
  public static final int COUNT_FIELD_NUMBER = 2;
  int count;
  @Override
  public boolean hasSize() { return ((bitField0 & 0x00000002) == 0x00000002); }
  @Override
  public int getSize() { return count; }
  
  /**
   * These values apply when a field is absent: type CONTACT and count 0.
   */
  private void initFields() {
    type = ContactType.CONTACT;
    count = 0;
  }
  /**
   * -1 means not yet checked. The first answer is reused by every later call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    if (!hasVersion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSize()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before anything is written. The result is not used here.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // The type is written as the number type.getNumber() returns, not as the enum name.
      output.writeEnum(1, type.getNumber());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, count);
    }
  }
  
  /**
   * -1 marks not yet computed. The total is computed once and then reused.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeEnumSize(1, type.getNumber());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeInt32Size(2, count);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static BackupItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static BackupItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static BackupItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static BackupItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static BackupItem parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static BackupItem parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null instead of throwing when builder.mergeDelimitedFrom(input) reports false.
   */
  public static BackupItem parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    BackupItemBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static BackupItem parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BackupItemBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static BackupItem parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static BackupItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static BackupItemBuilder newBuilder() { return BackupItemBuilder.create(); }
  @Override
  public BackupItemBuilder newBuilderForType() { return newBuilder(); }
  @Override
  public BackupItemBuilder toBuilder() { return newBuilder(this); }
  public static BackupItemBuilder newBuilder(BackupItem prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  
}

package com.b.a.backup;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Immutable-style record of one backup's totals. Each optional field has a presence bit in
 * bitField0, from 0x1 for timestamp up to 0x200 for appCount. isInitialized() requires only timestamp and
 * name.
 */
public final class BackupSummary extends GeneratedMessageLite implements BackupSummaryOrBuilder {
  BackupSummary(BackupSummaryBuilder builder) {
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE. It skips the builder, so bitField0 stays 0 and every has*()
   * method is false.
   */
  private BackupSummary(boolean noInit) {}
  private static final BackupSummary DEFAULT_INSTANCE = new BackupSummary(true);
  static {
    // Runs after construction so the shared default holds zero counts and a String name instead of
    // null.
    DEFAULT_INSTANCE.initFields();
  }
  public static BackupSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public BackupSummary getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * One bit per field, bit n-1 for field number n. For example, 0x00000005 means timestamp and
   * contactCount are present.
   */
  int bitField0;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  long timestamp;
  @Override
  public boolean hasTimestamp() { return ((bitField0 & 0x00000001) == 0x00000001); }
  @Override
  public long getTimestamp() { return timestamp; }
  
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. getName and getNameBytes each store the form they last
   * produced.
   */
  Object name;
  @Override
  public boolean hasName() { return ((bitField0 & 0x00000002) == 0x00000002); }
  @Override
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String replaces the stored ByteString only when Internal.isValidUtf8(bs) holds. Otherwise every call
      // decodes again.
      if (Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  private ByteString getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      // Caches the ByteString so writeTo(CodedOutputStream) and getSerializedSize() reuse it. A later getName call may decode it again.
      name = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int CONTACT_COUNT_FIELD_NUMBER = 3;
  int contactCount;
  @Override
  public boolean hasContactCount() { return ((bitField0 & 0x00000004) == 0x00000004); }
  @Override
  public int getContactCount() { return contactCount; }
  
  public static final int CONTACT_GROUP_COUNT_FIELD_NUMBER = 4;
  int contactGroupCount;
  @Override
  public boolean hasContactGroupCount() { return ((bitField0 & 0x00000008) == 0x00000008); }
  @Override
  public int getContactGroupCount() { return contactGroupCount; }
  
  public static final int SMS_COUNT_FIELD_NUMBER = 5;
  int smsCount;
  @Override
  public boolean hasSmsCount() { return ((bitField0 & 0x00000010) == 0x00000010); }
  @Override
  public int getSmsCount() { return smsCount; }
  
  public static final int FILE_COUNT_FIELD_NUMBER = 6;
  int fileCount;
  @Override
  public boolean hasFileCount() { return ((bitField0 & 0x00000020) == 0x00000020); }
  @Override
  public int getFileCount() { return fileCount; }
  
  public static final int CALL_LOG_COUNT_FIELD_NUMBER = 7;
  int callLogCount;
  @Override
  public boolean hasCallLogCount() { return ((bitField0 & 0x00000040) == 0x00000040); }
  @Override
  public int getCallLogCount() { return callLogCount; }
  
  public static final int BOOKMARK_COUNT_FIELD_NUMBER = 8;
  int bookmarkCount;
  @Override
  public boolean hasBookmarkCount() { return ((bitField0 & 0x00000080) == 0x00000080); }
  @Override
  public int getBookmarkCount() { return bookmarkCount; }
  
  public static final int SETTING_COUNT_FIELD_NUMBER = 9;
  int settingCount;
  @Override
  public boolean hasSettingCount() { return ((bitField0 & 0x00000100) == 0x00000100); }
  @Override
  public int getSettingCount() { return settingCount; }
  
  public static final int APP_COUNT_FIELD_NUMBER = 10;
  int appCount;
  @Override
  public boolean hasAppCount() { return ((bitField0 & 0x00000200) == 0x00000200); }
  @Override
  public int getAppCount() { return appCount; }
  
  private void initFields() {
    timestamp = 0L;
    name = "";
    contactCount = 0;
    contactGroupCount = 0;
    smsCount = 0;
    fileCount = 0;
    callLogCount = 0;
    bookmarkCount = 0;
    settingCount = 0;
    appCount = 0;
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true. The first answer is reused by every
   * later call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Only timestamp and name are required. The eight counts may be absent.
    if (!hasTimestamp()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before anything is written. The returned size is not used here.
    getSerializedSize();
    // Only present fields are written. A count that is present is written even when it is zero,
    // while an absent one is skipped.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, timestamp);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, contactCount);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, contactGroupCount);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, smsCount);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, fileCount);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, callLogCount);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, bookmarkCount);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.writeInt32(9, settingCount);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.writeInt32(10, appCount);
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
      size += CodedOutputStream.computeInt64Size(1, timestamp);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeBytesSize(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeInt32Size(3, contactCount);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.computeInt32Size(4, contactGroupCount);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream.computeInt32Size(5, smsCount);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream.computeInt32Size(6, fileCount);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream.computeInt32Size(7, callLogCount);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream.computeInt32Size(8, bookmarkCount);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream.computeInt32Size(9, settingCount);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream.computeInt32Size(10, appCount);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  /**
   * Each parseFrom overload starts from a fresh builder and finishes with buildParsed.
   */
  public static BackupSummary parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static BackupSummary parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static BackupSummary parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static BackupSummary parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static BackupSummary parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static BackupSummary parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null instead of throwing when builder.mergeDelimitedFrom(input) reports false.
   */
  public static BackupSummary parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    BackupSummaryBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static BackupSummary parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BackupSummaryBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static BackupSummary parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static BackupSummary parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static BackupSummaryBuilder newBuilder() { return BackupSummaryBuilder.create(); }
  @Override
  public BackupSummaryBuilder newBuilderForType() { return newBuilder(); }
  @Override
  public BackupSummaryBuilder toBuilder() { return newBuilder(this); }
  /**
   * Copies the prototype's values into a fresh builder. The prototype itself is not changed.
   */
  public static BackupSummaryBuilder newBuilder(BackupSummary prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  
}

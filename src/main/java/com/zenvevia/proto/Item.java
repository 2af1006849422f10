/*
 * A message with four optional fields: two strings (name, note) and two int32 values (count,
 * rank), each marked present by one bit of bitField0_. Instances come from an ItemBuilder, or from
 * the static parseFrom and parseDelimitedFrom methods, which all fill a fresh builder and finish
 * with buildParsed. getSerializedSize sums and caches the encoded size. writeTo calls it first and
 * then writes the same present fields in field-number order. String fields switch lazily between
 * String and ByteString forms, depending on which getter ran last.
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

public final class Item extends GeneratedMessageLite
    implements ItemOrBuilder {
  Item(ItemBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static initializer to make the default instance; fields stay at Java defaults
   * until initFields runs.
   */
  private Item(boolean noInit) {}
  
  private static final Item defaultInstance;
  public static Item getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public Item getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Presence bits are 0x1 name, 0x2 note, 0x4 count and 0x8 rank. For example, 0x5 means name and
   * count are set, so writeTo emits only fields 1 and 3. It is zero on the default instance, so
   * every has method there returns false.
   */
  int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString. getName caches the String only when Internal.isValidUtf8(bs) returns true;
   * getNameBytes always caches the ByteString.
   */
  Object name_;
  @Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // Until Internal.isValidUtf8(bs) returns true, each call converts again.
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        name_ = s;
      }
      return s;
    }
  }
  /**
   * Private and used only by writeTo and getSerializedSize. Encoding a String replaces name_ with
   * its ByteString, so a getName call after serializing decodes it again.
   */
  private ByteString getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int NOTE_FIELD_NUMBER = 2;
  /**
   * Same String/ByteString caching as name_, keyed on bit 0x2.
   */
  Object note_;
  @Override
  public boolean hasNote() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public String getNote() {
    Object ref = note_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        note_ = s;
      }
      return s;
    }
  }
  private ByteString getNoteBytes() {
    Object ref = note_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      note_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public static final int COUNT_FIELD_NUMBER = 3;
  /**
   * getCount returns this whether or not bit 0x4 is set; on the default instance it is 0.
   */
  int count_;
  @Override
  public boolean hasCount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @Override
  public int getCount() {
    return count_;
  }
  
  public static final int RANK_FIELD_NUMBER = 4;
  int rank_;
  @Override
  public boolean hasRank() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public int getRank() {
    return rank_;
  }
  
  /**
   * Called only from the static block, so it sets the defaults of the default instance: empty
   * strings and zeros.
   */
  private void initFields() {
    name_ = "";
    note_ = "";
    count_ = 0;
    rank_ = 0;
  }
  /**
   * A tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    
    // Item has no nested messages or required fields to check, so the first call stores 1 and
    // every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effects: it fills memoizedSerializedSize and converts each present
    // string field to a ByteString, so the writes below reuse those bytes.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNoteBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, count_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, rank_);
    }
  }
  
  /**
   * Holds the cached encoded size, which is -1 until first computed. Nothing in this class resets
   * it, so the first result is returned for the life of the object.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each present field adds tag, length and data. For name "abc" and count 5 the total is
    // (1+1+3) + (1+1) = 7. A negative count costs 11 bytes, since int32 is sign-extended to a
    // 10-byte varint.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getNoteBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, count_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, rank_);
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
   * Every parseFrom overload runs newBuilder().mergeFrom(...).buildParsed(); the overloads differ
   * only in input type and in whether an ExtensionRegistryLite is passed on.
   */
  public static Item parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Item parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static Item parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static Item parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static Item parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
      .buildParsed();
  }
  public static Item parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  /**
   * Returns null, not an exception, when builder.mergeDelimitedFrom(input) returns false.
   */
  public static Item parseDelimitedFrom(InputStream input)
      throws IOException {
    ItemBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Item parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ItemBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Item parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static Item parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  public static ItemBuilder newBuilder() { return ItemBuilder.create(); }
  @Override
  public ItemBuilder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder routes through here, so a builder for an existing Item starts fresh and merges that
   * Item in.
   */
  public static ItemBuilder newBuilder(Item prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public ItemBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Runs once when the class loads; getDefaultInstance and getDefaultInstanceForType both return
    // this one object.
    defaultInstance = new Item(true);
    defaultInstance.initFields();
  }
}

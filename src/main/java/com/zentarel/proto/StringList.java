/*
 * Holds a list of strings as a lite protobuf message with one repeated field, numbered 1, stored
 * in a LazyStringList and presented through StringListOrBuilder. Parsing merges input into the
 * builder from getBuilderFactory and finishes with buildParsed; toBuilder merges an existing list
 * into such a builder. writeTo runs the cached size pass and then writes each item as a bytes
 * value under field 1.
 */
package com.zentarel.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class StringList extends GeneratedMessageLite
  implements StringListOrBuilder
{
  /**
   * Built before the static block runs, so values_ stays null until initFields assigns it.
   */
  private static final StringList DEFAULT_INSTANCE = new StringList(true);
  public static final int FIELD_NUMBER = 1;
  /**
   * Holds the items in order. getItemList returns this object itself, and getItem, getItemCount
   * and both serialization passes read it directly.
   */
  LazyStringList values_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  StringList(StringListBuilder paramStringListBuilder)
  {
    super(paramStringListBuilder);
  }

  private StringList(boolean paramBoolean)
  {
  }

  public static StringList parseFrom(com.google.protobuf.CodedInputStream paramcf)
    throws IOException
  {
    return ((StringListBuilder)getBuilderFactory().mergeFrom(paramcf)).buildParsed();
  }

  public static StringList parseFrom(com.google.protobuf.CodedInputStream paramcf, ExtensionRegistryLite paramfw) throws IOException {
    return getBuilderFactory().mergeFrom(paramcf, paramfw).buildParsed();
  }

  /**
   * The ByteString and byte array overloads report malformed input as
   * InvalidProtocolBufferException.
   */
  public static StringList parseFrom(com.google.protobuf.ByteString paramBlob) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((StringListBuilder)getBuilderFactory().mergeFrom(paramBlob)).buildParsed();
  }

  public static StringList parseFrom(com.google.protobuf.ByteString paramBlob, ExtensionRegistryLite paramfw) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((StringListBuilder)getBuilderFactory().mergeFrom(paramBlob, paramfw)).buildParsed();
  }

  public static StringList parseFrom(InputStream paramInputStream) throws IOException {
    return ((StringListBuilder)getBuilderFactory().mergeFrom(paramInputStream)).buildParsed();
  }

  public static StringList parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramfw) throws IOException {
    return ((StringListBuilder)getBuilderFactory().mergeFrom(paramInputStream, paramfw)).buildParsed();
  }

  public static StringList parseFrom(byte[] paramArrayOfByte) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((StringListBuilder)getBuilderFactory().mergeFrom(paramArrayOfByte)).buildParsed();
  }

  public static StringList parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramfw) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((StringListBuilder)getBuilderFactory().mergeFrom(paramArrayOfByte, paramfw)).buildParsed();
  }

  public static StringListBuilder toBuilder(StringList paramStringList) {
    return getBuilderFactory().mergeFrom(paramStringList);
  }

  /**
   * Returns null when mergeDelimitedFrom returns false, which happens at end of stream before any
   * length prefix.
   */
  public static StringList parseDelimitedFrom(InputStream paramInputStream) throws IOException {
    StringListBuilder localStringListBuilder = getBuilderFactory();
    return localStringListBuilder.mergeDelimitedFrom(paramInputStream) ? localStringListBuilder.buildParsed() : null;
  }

  public static StringList parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramfw) throws IOException {
    StringListBuilder localStringListBuilder = getBuilderFactory();
    return localStringListBuilder.mergeDelimitedFrom(paramInputStream, paramfw) ? localStringListBuilder.buildParsed() : null;
  }

  public static StringList getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Plays the role newBuilder has in the other message classes: the parsers, toBuilder and
   * newBuilderForType all start from it.
   */
  public static StringListBuilder getBuilderFactory()
  {
    return StringListBuilder.create();
  }

  private void initFields() {
    // The default instance uses LazyStringArrayList.EMPTY as its values_.
    this.values_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  }

  /**
   * Casts values_.get to String. An index outside 0 to getItemCount() - 1 is rejected by
   * values_.get.
   */
  @Override
  public java.lang.String getItem(int paramInt)
  {
    return (String)this.values_.get(paramInt);
  }

  @Override
  public List getItemList()
  {
    return this.values_;
  }

  @Override
  public StringList getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream paramBr)
    throws IOException
  {
    getSerializedSize();
    // Items go out in list order, each under field 1. An empty string still writes its tag and a
    // zero length, and an empty list writes nothing.
    for (int i = 0; i < this.values_.size(); i++)
      paramBr.writeBytes(1, this.values_.getByteString(i));
  }

  @Override
  protected Object writeReplace()
  throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public int getItemCount() {
    return this.values_.size();
  }

  /**
   * No field is required: the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b != -1) {
      return b == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int j = 0;
    // Sums only the length-prefixed item sizes; the per-item tag bytes are added after the loop.
    for (int k = 0; k < this.values_.size(); k++)
      j += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(this.values_.getByteString(k));
    // Adds one per element to the sum of CodedOutputStream.computeBytesSizeNoTag sizes, which are taken without a field number. For
    // example, three items with computeBytesSizeNoTag sizes 2, 4 and 6 give 12 + 3 = 15.
    i = 0 + j + 1 * getItemList().size();
    // Cached once, 0 included. Nothing here resets it, so later changes to values_ are not
    // reflected.
    this.memoizedSerializedSize = i;
    return i;
  }

  @Override
  public StringListBuilder newBuilderForType() {
    return getBuilderFactory();
  }

  @Override
  public StringListBuilder toBuilder() {
    return toBuilder(this);
  }

  /**
   * Must follow the DEFAULT_INSTANCE initializer, because static initializers run in textual
   * order.
   */
  static
  {
    DEFAULT_INSTANCE.initFields();
  }
}

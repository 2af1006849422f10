package com.b.a.backup;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

/**
 * A repeated list of entries under field number 1, written in list order.
 */
public final class ItemList extends GeneratedMessageLite implements DetailList {
  ItemList(ItemListBuilder builder) {
    super(builder);
  }
  private ItemList(boolean noInit) {}
  
  private static final ItemList DEFAULT_INSTANCE =
    new ItemList(true);
  static {
    DEFAULT_INSTANCE.initFields();
  }
  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public ItemList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int ITEMS_FIELD_NUMBER = 1;
  /**
   * When empty, this is the shared Collections.emptyList(), which throws on modification.
   * getDetail and getItem cast elements to Detail and BackupInfo, so an element of another type
   * throws ClassCastException.
   */
  List items;
  @Override
  public List getDetailList() {
    return items;
  }
  
  @Override
  public int getDetailCount() {
    return items.size();
  }
  @Override
  public Detail getDetail(int index) {
    return (Detail) items.get(index);
  }
  
  public BackupInfo getItem(int index) {
    return (BackupInfo) items.get(index);
  }
  
  public List getItems() {
    return items;
  }
  
  private void initFields() {
    items = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // An empty list counts as initialized. A single uninitialized element makes the whole list
    // fail.
    for (int i = 0; i < getDetailCount(); i++) {
      if (!getDetail(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before anything is written.
    getSerializedSize();
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(1, (MessageLite) items.get(i));
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // The size is the sum over all elements, so an empty list gives 0.
    for (int i = 0; i < items.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, (MessageLite) items.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static ItemList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static ItemList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static ItemList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static ItemList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }
  public static ItemList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static ItemList parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  /**
   * Returns null instead of throwing when builder.mergeDelimitedFrom(input) reports false.
   */
  public static ItemList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    ItemListBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ItemList parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    ItemListBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ItemList parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static ItemList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static ItemListBuilder newBuilder() { return ItemListBuilder.create(); }
  @Override
  public ItemListBuilder newBuilderForType() { return newBuilder(); }
  @Override
  public ItemListBuilder toBuilder() { return newBuilder(this); }
  public static ItemListBuilder newBuilder(ItemList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  
}

/*
 * A message with one repeated field, items_, written as field 1 once per element. It has no
 * presence bits: an empty list means nothing is written and the size is 0. isInitialized asks each
 * element in turn. writeTo and getSerializedSize walk the list in the same order, and the size is
 * cached after the first call. Instances come from ItemListBuilder or from the parse methods,
 * which all end in buildParsed.
 */
package com.zenvevia.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessageLite
    implements ItemListOrBuilder {
  ItemList(ItemListBuilder builder) {
    super(builder);
  }
  private ItemList(boolean noInit) {}
  
  private static final ItemList defaultInstance;
  public static ItemList getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public ItemList getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final int ITEMS_FIELD_NUMBER = 1;
  /**
   * This is a raw List. getItem casts elements to Label, getItemOrBuilder casts them to
   * ItemInfoOrBuilder and writeTo casts them to MessageLite, so each element must fit all three or
   * the cast throws ClassCastException.
   */
  List items_;
  @Override
  public List getItemsList() {
    return items_;
  }
  @Override
  public int getItemCount() {
    return items_.size();
  }
  @Override
  public Label getItem(int index) {
    return (Label) items_.get(index);
  }
  public ItemInfoOrBuilder getItemOrBuilder(int index) {
    return (ItemInfoOrBuilder) items_.get(index);
  }
  /**
   * Returns the same list object as getItemsList.
   */
  public List getMutableItems() {
    return items_;
  }
  
  private void initFields() {
    // On the default instance this is Collections.emptyList(), so the count is 0 and isInitialized
    // passes without looping.
    items_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Stops at the first element whose isInitialized is false and caches 0; with no elements it
    // caches 1.
    for (int i = 0; i < getItemCount(); i++) {
      if (!getItem(i).isInitialized()) {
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
    // Fills memoizedSerializedSize before anything is written.
    getSerializedSize();
    // Each element is written under field number 1 in list order. getSerializedSize must walk the same list.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(1, (MessageLite) items_.get(i));
    }
  }
  
  /**
   * The size is cached once and never reset in this class.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each element adds a 1-byte tag, a length varint and its own size, so two elements of 7 bytes
    // give (1+1+7) * 2 = 18.
    for (int i = 0; i < items_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, (MessageLite) items_.get(i));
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
   * Every parseFrom overload fills a fresh ItemListBuilder and ends with buildParsed; the
   * overloads differ only in input type and extension registry.
   */
  public static ItemList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data)
      .buildParsed();
  }
  public static ItemList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static ItemList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data)
      .buildParsed();
  }
  public static ItemList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
      .buildParsed();
  }
  public static ItemList parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
      .buildParsed();
  }
  public static ItemList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  /**
   * Returns null, not an exception, when builder.mergeDelimitedFrom(input) returns false.
   */
  public static ItemList parseDelimitedFrom(InputStream input)
      throws IOException {
    ItemListBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  /**
   * Works like the overload above, with the registry passed to mergeDelimitedFrom.
   */
  public static ItemList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ItemListBuilder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ItemList parseFrom(
      CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input)
      .buildParsed();
  }
  public static ItemList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
      .buildParsed();
  }
  
  public static ItemListBuilder newBuilder() { return ItemListBuilder.create(); }
  @Override
  public ItemListBuilder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder calls this, so an existing list is merged into a fresh builder.
   */
  public static ItemListBuilder newBuilder(ItemList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public ItemListBuilder toBuilder() { return newBuilder(this); }
  
  static {
    // Built once at class load with initFields applied; getDefaultInstance returns this object.
    defaultInstance = new ItemList(true);
    defaultInstance.initFields();
  }
}

/*
 * Holds one repeated message field, items (field number 1), encodes it and parses it through
 * ItemListBuilder. Every parseFrom variant creates a builder with newBuilder(), passes the input
 * to a builder method, casts the result where needed and calls buildParsed(). The
 * parseDelimitedFrom variants return null when the builder call returns false. One items list
 * backs getItemList, getEntryList, getItemOrBuilder, getEntry and getEntryCount. writeTo caches
 * the size before writing each element.
 */
package com.zentarel.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public  final class ItemList extends
    GeneratedMessageLite implements PhoneEntryListOrBuilder {
  private ItemList(ItemListBuilder builder) {
    super(builder);
  }

  private ItemList(boolean noInit) {
  }
  /**
   * Holds an empty items list once initFields has run in the static initializer.
   */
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
   * Raw List. Elements are cast to MessageLite when written and to ContactListOrBuilder or
   * TypeDescriptor in the getters, so an element of another type fails with ClassCastException at
   * that call.
   */
  List items;
  private void initFields() {
    // Collections.emptyList() cannot be added to, so on the default instance getEntryCount()
    // returns 0 and any get(i) throws IndexOutOfBoundsException.
    items = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is required, so the first call caches 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    // Writes each element in list order under field number 1. An empty list writes nothing, and
    // getSerializedSize() gives 0.
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(1, (com.google.protobuf.MessageLite) items.get(i));
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: two elements that each serialize to 5 bytes each add a 1-byte tag, a 1-byte length
    // and 5 bytes, so 7 each and 14 in total.
    for (int i = 0; i < items.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (com.google.protobuf.MessageLite) items.get(i));
    }
    // Cached on the first call and never reset here, so the size reflects items as they were at
    // that moment.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static ItemList parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return ((ItemListBuilder) newBuilder().b(data)).buildParsed();
  }
  public static ItemList parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((ItemListBuilder) newBuilder().b(data, extensionRegistry))
             .buildParsed();
  }
  public static ItemList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return ((ItemListBuilder) newBuilder().b(data)).buildParsed();
  }
  public static ItemList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((ItemListBuilder) newBuilder().b(data, extensionRegistry))
             .buildParsed();
  }
  /**
   * This InputStream variant declares only InvalidProtocolBufferException, while the
   * parseDelimitedFrom variants declare IOException.
   */
  public static ItemList parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return ((ItemListBuilder) newBuilder().c(input))
             .buildParsed();
  }
  public static ItemList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((ItemListBuilder) newBuilder().c(input, extensionRegistry))
             .buildParsed();
  }
  public static ItemList parseDelimitedFrom(InputStream input)
      throws IOException {
    // Returns null when builder.b(input) returns false, and otherwise builds from the same
    // builder.
    ItemListBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ItemList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ItemListBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ItemList parseFrom(com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return ((ItemListBuilder) newBuilder().b(input))
             .buildParsed();
  }
  public static ItemList parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Unlike the other parseFrom variants, this one uses the result of d without a cast.
    return newBuilder().d(input, extensionRegistry)
             .buildParsed();
  }

  public static ItemListBuilder newBuilder() { return ItemListBuilder.create(); }
  @Override
  public ItemListBuilder newBuilderForType() { return newBuilder(); }
  public static ItemListBuilder toBuilder(ItemList prototype) {
    // Returns a new builder after passing the prototype to its a method.
    return newBuilder().a(prototype);
  }
  @Override
  public ItemListBuilder toBuilder() { return toBuilder(this); }

  static {
    defaultInstance = new ItemList(true);
    defaultInstance.initFields();
  }

  public List getItemList() {
    return items;
  }

  public ContactListOrBuilder getItemOrBuilder(
      int i) {
    // Casts the stored element, so an element that is not a ContactListOrBuilder throws
    // ClassCastException here. An index outside 0 to size-1 throws IndexOutOfBoundsException.
    return (ContactListOrBuilder) items.get(i);
  }

  @Override
  public List getEntryList() {
    // Returns the same list object as getItemList, not a copy.
    return items;
  }

  @Override
  public TypeDescriptor getEntry(int index) {
    // Reads the same element as getItemOrBuilder, cast to TypeDescriptor instead.
    return (TypeDescriptor) items.get(index);
  }

  @Override
  public int getEntryCount() {
    return items.size();
  }

}

package com.zenvevia.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.df;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with one repeated field, items. There are no presence bits; an empty list means no
 * items.
 */
public final class ItemList extends go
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
  public ItemList s() {
    return defaultInstance;
  }
  
  public static final int ITEMS_FIELD_NUMBER = 1;
  /**
   * Raw List of Label elements. getItem and getItemOrBuilder cast each element, so any other
   * element type raises ClassCastException.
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
    // Collections.emptyList() is immutable, so adding to the default instance's list throws
    // UnsupportedOperationException.
    items_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Every element must report initialized. An empty list passes.
    for (int i = 0; i < getItemCount(); i++) {
      if (!getItem(i).i()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(br output)
                      throws IOException {
    b_();
    // Each element is written under field number 1 in list order. b_ must walk the same list.
    for (int i = 0; i < items_.size(); i++) {
      output.c(1, (df) items_.get(i));
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    // -1 means not computed. An empty list caches 0.
    if (size != -1) return size;
  
    size = 0;
    for (int i = 0; i < items_.size(); i++) {
      size += br
        .g(1, (df) items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object e_() {
    return super.e_();
  }
  
  public static ItemList parseFrom(
      dx data)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(data))
      .buildParsed();
  }
  public static ItemList parseFrom(
      dx data,
      fw extensionRegistry)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static ItemList parseFrom(byte[] data)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(data))
      .buildParsed();
  }
  public static ItemList parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static ItemList parseFrom(InputStream input)
      throws fk {
    return ((ItemListBuilder) newBuilder().c(input))
      .buildParsed();
  }
  public static ItemList parseFrom(
      InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((ItemListBuilder) newBuilder().c(input, extensionRegistry))
      .buildParsed();
  }
  /**
   * Returns null, not an exception, when builder.b(input) returns false.
   */
  public static ItemList parseDelimitedFrom(InputStream input)
      throws IOException {
    ItemListBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ItemList parseDelimitedFrom(
      InputStream input,
      fw extensionRegistry)
      throws IOException {
    ItemListBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ItemList parseFrom(
      cf input)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(input))
      .buildParsed();
  }
  public static ItemList parseFrom(
      cf input,
      fw extensionRegistry)
      throws fk {
    return newBuilder().d(input, extensionRegistry)
      .buildParsed();
  }
  
  public static ItemListBuilder newBuilder() { return ItemListBuilder.create(); }
  @Override
  public ItemListBuilder h_() { return newBuilder(); }
  public static ItemListBuilder newBuilder(ItemList prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public ItemListBuilder g_() { return newBuilder(this); }
  
  static {
    defaultInstance = new ItemList(true);
    defaultInstance.initFields();
  }
}

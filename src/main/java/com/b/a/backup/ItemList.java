package com.b.a.backup;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.df;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.util.Collections;
import java.util.List;

/**
 * A repeated list of entries under field number 1, written in list order.
 */
public final class ItemList extends go implements DetailList {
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
  public ItemList s() {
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
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // An empty list counts as initialized. A single uninitialized element makes the whole list
    // fail.
    for (int i = 0; i < getDetailCount(); i++) {
      if (!getDetail(i).i()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(br output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before anything is written.
    b_();
    for (int i = 0; i < items.size(); i++) {
      output.c(1, (df) items.get(i));
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // The size is the sum over all elements, so an empty list gives 0.
    for (int i = 0; i < items.size(); i++) {
      size += br.g(1, (df) items.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Object e_() {
    return super.e_();
  }
  
  public static ItemList parseFrom(
      dx data)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(data)).buildParsed();
  }
  public static ItemList parseFrom(
      dx data,
      fw extensionRegistry)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
  }
  public static ItemList parseFrom(byte[] data)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(data)).buildParsed();
  }
  public static ItemList parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((ItemListBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
  }
  public static ItemList parseFrom(java.io.InputStream input)
      throws fk {
    return ((ItemListBuilder) newBuilder().c(input)).buildParsed();
  }
  public static ItemList parseFrom(
      java.io.InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((ItemListBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
  }
  /**
   * Returns null instead of throwing when builder.b(input) reports false.
   */
  public static ItemList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    ItemListBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ItemList parseDelimitedFrom(
      java.io.InputStream input,
      fw extensionRegistry)
      throws java.io.IOException {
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
    return ((ItemListBuilder) newBuilder().b(input)).buildParsed();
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
  @Override
  public ItemListBuilder g_() { return newBuilder(this); }
  public static ItemListBuilder newBuilder(ItemList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  
}

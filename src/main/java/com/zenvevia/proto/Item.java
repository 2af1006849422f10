package com.zenvevia.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.eo;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with two strings and two ints. Each is optional and has its own presence bit.
 */
public final class Item extends go
    implements ItemOrBuilder {
  Item(ItemBuilder builder) {
    super(builder);
  }
  private Item(boolean noInit) {}
  
  private static final Item defaultInstance;
  public static Item getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public Item s() {
    return defaultInstance;
  }
  
  /**
   * 0x1 marks name_, 0x2 note_, 0x4 count_ and 0x8 rank_. For example, 0xC means only count_ and
   * rank_ are present.
   */
  int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds a String or a dx. getName caches the String only when eo.a(bs) returns true;
   * getNameBytes always caches the dx.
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
      dx bs = 
          (dx) ref;
      // Until eo.a(bs) returns true, each call converts again.
      String s = bs.e();
      if (eo.a(bs)) {
        name_ = s;
      }
      return s;
    }
  }
  private dx getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      dx b = 
          dx.a((String) ref);
      name_ = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  public static final int NOTE_FIELD_NUMBER = 2;
  /**
   * Same String/dx caching as name_, keyed on bit 0x2.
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
      dx bs = 
          (dx) ref;
      String s = bs.e();
      if (eo.a(bs)) {
        note_ = s;
      }
      return s;
    }
  }
  private dx getNoteBytes() {
    Object ref = note_;
    if (ref instanceof String) {
      dx b = 
          dx.a((String) ref);
      note_ = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  public static final int COUNT_FIELD_NUMBER = 3;
  /**
   * hasCount tells a stored 0 apart from an unset field; getCount alone cannot.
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
  /**
   * Same rule as count_: check hasRank to tell 0 apart from unset.
   */
  int rank_;
  @Override
  public boolean hasRank() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public int getRank() {
    return rank_;
  }
  
  private void initFields() {
    name_ = "";
    note_ = "";
    count_ = 0;
    rank_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    // No field can make this message incomplete, so once computed the answer is always true.
    if (isInitialized != -1) return isInitialized == 1;
    
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(br output)
                      throws IOException {
    // The size is computed and cached before writing.
    b_();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getNoteBytes());
    }
    // count_ and rank_ are written only when their bits are set, and they are written even if the
    // value is 0.
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, count_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(4, rank_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    // -1 means not computed. With no bits set, the cached size is 0.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += br
        .c(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += br
        .c(2, getNoteBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += br
        .g(3, count_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += br
        .g(4, rank_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object e_() {
    return super.e_();
  }
  
  public static Item parseFrom(
      dx data)
      throws fk {
    return ((ItemBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Item parseFrom(
      dx data,
      fw extensionRegistry)
      throws fk {
    return ((ItemBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static Item parseFrom(byte[] data)
      throws fk {
    return ((ItemBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Item parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((ItemBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static Item parseFrom(InputStream input)
      throws fk {
    return ((ItemBuilder) newBuilder().c(input))
      .buildParsed();
  }
  public static Item parseFrom(
      InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((ItemBuilder) newBuilder().c(input, extensionRegistry))
      .buildParsed();
  }
  /**
   * Returns null, not an exception, when builder.b(input) returns false.
   */
  public static Item parseDelimitedFrom(InputStream input)
      throws IOException {
    ItemBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Item parseDelimitedFrom(
      InputStream input,
      fw extensionRegistry)
      throws IOException {
    ItemBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Item parseFrom(
      cf input)
      throws fk {
    return ((ItemBuilder) newBuilder().b(input)).buildParsed();
  }
  public static Item parseFrom(
      cf input,
      fw extensionRegistry)
      throws fk {
    return newBuilder().d(input, extensionRegistry)
      .buildParsed();
  }
  
  public static ItemBuilder newBuilder() { return ItemBuilder.create(); }
  @Override
  public ItemBuilder h_() { return newBuilder(); }
  public static ItemBuilder newBuilder(Item prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public ItemBuilder g_() { return newBuilder(this); }
  
  static {
    // The default instance has empty strings, zero ints and no bits set.
    defaultInstance = new Item(true);
    defaultInstance.initFields();
  }
}

package com.zenvevia.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with two optional nested messages: profile_ as field 1 and items_ as field 2.
 */
public final class Report extends go
    implements ReportOrBuilder {
  Report(ReportBuilder builder) {
    super(builder);
  }
  private Report(boolean noInit) {}
  
  private static final Report defaultInstance;
  public static Report getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public Report s() {
    return defaultInstance;
  }
  
  /**
   * 0x1 marks profile_ and 0x2 marks items_. For example, 0x2 alone means only items_ is present.
   */
  int bitField0_;
  public static final int PROFILE_FIELD_NUMBER = 1;
  Profile profile_;
  @Override
  public boolean hasProfile() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public Profile getProfile() {
    return profile_;
  }
  
  public static final int ITEMS_FIELD_NUMBER = 2;
  ItemList items_;
  @Override
  public boolean hasItems() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public ItemList getItems() {
    return items_;
  }
  
  private void initFields() {
    // Default instances rather than null, so the default Report's getters never return null.
    profile_ = Profile.getDefaultInstance();
    items_ = ItemList.getDefaultInstance();
  }
  /**
   * -1 means unknown, 0 false and 1 true. The first computed result sticks.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Checks profile_ before items_ and stops at the first incomplete child. Absent children are
    // skipped.
    if (hasProfile()) {
      if (!getProfile().i()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasItems()) {
      if (!getItems().i()) {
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
    // The size is computed and cached before writing.
    b_();
    // Fields are written in field-number order, under the same bits that b_ counts.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.c(1, profile_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.c(2, items_);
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
        .g(1, profile_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += br
        .g(2, items_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object e_() {
    return super.e_();
  }
  
  public static Report parseFrom(
      dx data)
      throws fk {
    return ((ReportBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Report parseFrom(
      dx data,
      fw extensionRegistry)
      throws fk {
    return ((ReportBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static Report parseFrom(byte[] data)
      throws fk {
    return ((ReportBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Report parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((ReportBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static Report parseFrom(InputStream input)
      throws fk {
    return ((ReportBuilder) newBuilder().c(input))
      .buildParsed();
  }
  public static Report parseFrom(
      InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((ReportBuilder) newBuilder().c(input, extensionRegistry))
      .buildParsed();
  }
  /**
   * Returns null, not an exception, when builder.b(input) returns false.
   */
  public static Report parseDelimitedFrom(InputStream input)
      throws IOException {
    ReportBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Report parseDelimitedFrom(
      InputStream input,
      fw extensionRegistry)
      throws IOException {
    ReportBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Report parseFrom(
      cf input)
      throws fk {
    return ((ReportBuilder) newBuilder().b(input)).buildParsed();
  }
  public static Report parseFrom(
      cf input,
      fw extensionRegistry)
      throws fk {
    return newBuilder().d(input, extensionRegistry)
      .buildParsed();
  }
  
  public static ReportBuilder newBuilder() { return ReportBuilder.create(); }
  @Override
  public ReportBuilder h_() { return newBuilder(); }
  public static ReportBuilder newBuilder(Report prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public ReportBuilder g_() { return newBuilder(this); }
  
  static {
    // No bits are set, so hasProfile and hasItems are false on the default instance.
    defaultInstance = new Report(true);
    defaultInstance.initFields();
  }
}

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
 * Message with four optional fields. Presence is kept in bitField0_ and is not inferred from the
 * values, so a field can be marked present and still hold an empty string.
 */
public final class Profile extends go
    implements Profile2 {
  Profile(ProfileBuilder builder) {
    super(builder);
  }
  private Profile(boolean noInit) {}
  
  private static final Profile defaultInstance;
  public static Profile getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public Profile s() {
    // Always returns the shared default instance, never this.
    return defaultInstance;
  }
  
  /**
   * Bit 0x1 marks name_, 0x2 title_, 0x4 summary_ and 0x8 detail_. For example, 0x5 means name_
   * and summary_ are present and the other two are not.
   */
  int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a dx. getName and getNameBytes switch it between the two forms.
   */
  Object name_;
  @Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public String getName() {
    // A dx value is converted on every call until eo.a(bs) returns true; only then is the String
    // cached back into name_.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      dx bs = 
          (dx) ref;
      String s = bs.e();
      if (eo.a(bs)) {
        name_ = s;
      }
      return s;
    }
  }
  private dx getNameBytes() {
    Object ref = name_;
    // This caches the dx form, so after a write name_ holds a dx and the next getName converts it
    // back.
    if (ref instanceof String) {
      dx b = 
          dx.a((String) ref);
      name_ = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  /** Field 1 is the request's uri. */
  public boolean hasUri() { return hasName(); }
  public String getUri() { return getName(); }

  public static final int TITLE_FIELD_NUMBER = 2;
  /**
   * Same String/dx caching as name_, keyed on bit 0x2.
   */
  Object title_;
  @Override
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public String getDescription() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      dx bs = 
          (dx) ref;
      String s = bs.e();
      if (eo.a(bs)) {
        title_ = s;
      }
      return s;
    }
  }
  private dx getDescriptionBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      dx b = 
          dx.a((String) ref);
      title_ = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  public static final int SUMMARY_FIELD_NUMBER = 3;
  /**
   * Same String/dx caching as name_, keyed on bit 0x4.
   */
  Object summary_;
  @Override
  public boolean hasTag() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @Override
  public String getTag() {
    Object ref = summary_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      dx bs = 
          (dx) ref;
      String s = bs.e();
      if (eo.a(bs)) {
        summary_ = s;
      }
      return s;
    }
  }
  private dx getTagBytes() {
    Object ref = summary_;
    if (ref instanceof String) {
      dx b = 
          dx.a((String) ref);
      summary_ = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  public static final int DETAIL_FIELD_NUMBER = 4;
  Counters detail_;
  @Override
  public boolean hasStats() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public Counters getStats() {
    return detail_;
  }
  /** Field 4 is the request's id, which the reply's Result carries back. */
  public boolean hasRequestId() { return hasStats(); }
  public Counters getRequestId() { return getStats(); }
  
  private void initFields() {
    name_ = "";
    title_ = "";
    summary_ = "";
    // Uses a nested default instance instead of null, so getStats on the default Profile returns a
    // value.
    detail_ = Counters.getDefaultInstance();
  }
  /**
   * -1 means not yet computed, 0 false and 1 true. Nothing in this class resets it once it is set.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Only a present detail_ is checked. The three strings never make the message incomplete.
    if (hasStats()) {
      if (!getStats().i()) {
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
    // The size is computed and cached before any field is written.
    b_();
    // Fields are written in ascending field number. Each guard must match the one in b_ so the
    // cached size equals what is written.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getDescriptionBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, getTagBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.c(4, detail_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    // -1 marks the size as not computed. A size of 0, when no bits are set, is cached like any
    // other value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += br
        .c(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += br
        .c(2, getDescriptionBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += br
        .c(3, getTagBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += br
        .g(4, detail_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object e_() {
    return super.e_();
  }
  
  /**
   * Every parseFrom overload fills a fresh builder and finishes with buildParsed; fk is the
   * declared failure.
   */
  public static Profile parseFrom(
      dx data)
      throws fk {
    return ((ProfileBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Profile parseFrom(
      dx data,
      fw extensionRegistry)
      throws fk {
    return ((ProfileBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static Profile parseFrom(byte[] data)
      throws fk {
    return ((ProfileBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Profile parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((ProfileBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static Profile parseFrom(InputStream input)
      throws fk {
    return ((ProfileBuilder) newBuilder().c(input))
      .buildParsed();
  }
  public static Profile parseFrom(
      InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((ProfileBuilder) newBuilder().c(input, extensionRegistry))
      .buildParsed();
  }
  /**
   * Returns null instead of a message when builder.b(input) returns false, so callers must check
   * for null.
   */
  public static Profile parseDelimitedFrom(InputStream input)
      throws IOException {
    ProfileBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Profile parseDelimitedFrom(
      InputStream input,
      fw extensionRegistry)
      throws IOException {
    ProfileBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Profile parseFrom(
      cf input)
      throws fk {
    return ((ProfileBuilder) newBuilder().b(input)).buildParsed();
  }
  public static Profile parseFrom(
      cf input,
      fw extensionRegistry)
      throws fk {
    return newBuilder().d(input, extensionRegistry)
      .buildParsed();
  }
  
  public static ProfileBuilder newBuilder() { return ProfileBuilder.create(); }
  @Override
  public ProfileBuilder h_() { return newBuilder(); }
  public static ProfileBuilder newBuilder(Profile prototype) {
    // Starts from a fresh builder and merges the prototype in through a(prototype).
    return newBuilder().a(prototype);
  }
  @Override
  public ProfileBuilder g_() { return newBuilder(this); }
  
  static {
    // Built with the no-init constructor; initFields then sets empty strings and the Counters
    // default. No presence bits are set, so every has* method returns false.
    defaultInstance = new Profile(true);
    defaultInstance.initFields();
  }
}

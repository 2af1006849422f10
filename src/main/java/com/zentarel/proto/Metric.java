package com.zentarel.proto;

import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with one double field, value (field number 1), tracked by bit 0x1. An instance without
 * it fails i().
 */
public  final class Metric extends
    go implements SampleOrBuilder {
  private Metric(MetricBuilder builder) {
    super(builder);
  }

  private Metric(boolean noInit) {
  }
  private static final Metric defaultInstance;
  public static Metric getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Metric s() {
    return defaultInstance;
  }

  int bitField0;
  public static final int VALUE_FIELD_NUMBER = 1;
  double value;
  private void initFields() {
    value = 0D;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // value must be set. The false result is cached as 0, so later calls return without checking
    // the bit again.
    if (!hasRate()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.a.a.br output)
                      throws IOException {
    // Fills the cached size before writing. When the bit is clear, nothing is written.
    b_();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, value);
    }
  }

  /**
   * -1 means not yet computed. Nothing in this class resets it, so value must not change after the
   * first call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.br
        .b(1, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object e_() {
    return super.e_();
  }

  public static Metric parseFrom(
      com.a.a.dx data)
      throws fk {
    return ((MetricBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Metric parseFrom(
      com.a.a.dx data,
      fw extensionRegistry)
      throws fk {
    return ((MetricBuilder) newBuilder().b(data, extensionRegistry))
             .buildParsed();
  }
  public static Metric parseFrom(byte[] data)
      throws fk {
    return ((MetricBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Metric parseFrom(
      byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((MetricBuilder) newBuilder().b(data, extensionRegistry))
             .buildParsed();
  }
  public static Metric parseFrom(InputStream input)
      throws fk {
    return ((MetricBuilder) newBuilder().c(input))
             .buildParsed();
  }
  public static Metric parseFrom(
      InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((MetricBuilder) newBuilder().c(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * Returns null instead of throwing when builder.b(input) reports false.
   */
  public static Metric parseDelimitedFrom(InputStream input)
      throws IOException {
    MetricBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Metric parseDelimitedFrom(
      InputStream input,
      fw extensionRegistry)
      throws IOException {
    MetricBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Metric parseFrom(com.a.a.cf input)
      throws fk {
    return ((MetricBuilder) newBuilder().b(input))
             .buildParsed();
  }
  public static Metric parseFrom(
      com.a.a.cf input,
      fw extensionRegistry)
      throws fk {
    return newBuilder().d(input, extensionRegistry)
             .buildParsed();
  }

  public static MetricBuilder newBuilder() { return MetricBuilder.create(); }
  @Override
  public MetricBuilder h_() { return newBuilder(); }
  public static MetricBuilder toBuilder(Metric prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public MetricBuilder g_() { return toBuilder(this); }

  static {
    defaultInstance = new Metric(true);
    defaultInstance.initFields();
  }

  @Override
  public boolean hasRate() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  @Override
  public double getRate() {
    return value;
  }

}

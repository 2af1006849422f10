/*
 * Holds one required double, encodes it and parses it through MetricBuilder. Parsing takes the
 * same route as ItemList: newBuilder(), a builder call on the input, then buildParsed(). hasRate
 * and getRate read value and its bit, and isInitialized() depends on hasRate(). writeTo caches the
 * size first, then writes value only when its bit is set.
 */
package com.zentarel.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with one double field, value (field number 1), tracked by bit 0x1. An instance without
 * it fails isInitialized().
 */
public  final class Metric extends
    GeneratedMessageLite implements SampleOrBuilder {
  private Metric(MetricBuilder builder) {
    super(builder);
  }

  private Metric(boolean noInit) {
  }
  /**
   * Its bit 0x1 is clear, so isInitialized() returns false for the default instance.
   */
  private static final Metric defaultInstance;
  public static Metric getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Metric getDefaultInstanceForType() {
    return defaultInstance;
  }

  int bitField0;
  public static final int VALUE_FIELD_NUMBER = 1;
  double value;
  private void initFields() {
    value = 0D;
  }
  /**
   * -1 means not yet computed, 1 true and 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasRate()) {
      // Caches the false result. This class never resets the cache, so later calls return the same
      // answer.
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // A double is written as fixed 64-bit, so its encoded length never depends on the value.
      output.writeDouble(1, value);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // Example: any value, including 0.0, adds a 1-byte tag and 8 bytes, so 9. With the bit clear
      // the size is 0.
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(1, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static Metric parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return ((MetricBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Metric parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((MetricBuilder) newBuilder().b(data, extensionRegistry))
             .buildParsed();
  }
  public static Metric parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return ((MetricBuilder) newBuilder().b(data)).buildParsed();
  }
  public static Metric parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((MetricBuilder) newBuilder().b(data, extensionRegistry))
             .buildParsed();
  }
  public static Metric parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    // Declares only InvalidProtocolBufferException, while the delimited variants declare
    // IOException.
    return ((MetricBuilder) newBuilder().c(input))
             .buildParsed();
  }
  public static Metric parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((MetricBuilder) newBuilder().c(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * Returns null instead of throwing when builder.mergeDelimitedFrom(input) reports false.
   */
  public static Metric parseDelimitedFrom(InputStream input)
      throws IOException {
    MetricBuilder builder = newBuilder();
    // Returns null when builder.b(input) returns false.
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Metric parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    MetricBuilder builder = newBuilder();
    // Same null-on-false rule as the variant above, here using builder.a with extensionRegistry.
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Metric parseFrom(com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return ((MetricBuilder) newBuilder().b(input))
             .buildParsed();
  }
  public static Metric parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Unlike the other variants, this one uses the result of d without a cast.
    return newBuilder().d(input, extensionRegistry)
             .buildParsed();
  }

  public static MetricBuilder newBuilder() { return MetricBuilder.create(); }
  @Override
  public MetricBuilder newBuilderForType() { return newBuilder(); }
  public static MetricBuilder toBuilder(Metric prototype) {
    // Returns a new builder after passing the prototype to its a method.
    return newBuilder().a(prototype);
  }
  @Override
  public MetricBuilder toBuilder() { return toBuilder(this); }

  static {
    defaultInstance = new Metric(true);
    // Runs during class initialization, so getDefaultInstance never sees a null instance or unset
    // defaults.
    defaultInstance.initFields();
  }

  @Override
  public boolean hasRate() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  @Override
  public double getRate() {
    // Returns value even when bit 0x1 is clear, in which case it is the 0.0 set by initFields.
    return value;
  }

}

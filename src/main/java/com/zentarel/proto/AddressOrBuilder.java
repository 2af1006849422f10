/*
 * Read-only accessor contract for an address record seen as a lite protobuf message. Each field
 * comes as a pair: a has method that reports whether the field is set, and a getter for its value.
 * Callers should test the has method before trusting a getter. Type and flags are plain ints, not
 * enums, so any mapping to named values is left to the caller.
 */
package com.zentarel.proto;

/**
 * Data, extra and signature come back as ByteString rather than String. The remaining text fields are
 * String, and ids and times are long.
 */
public abstract interface AddressOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract boolean hasId();

  public abstract long getId();

  public abstract boolean hasStreet();

  public abstract String getStreet();

  public abstract boolean hasCity();

  public abstract String getCity();

  public abstract boolean hasType();

  public abstract int getType();

  public abstract boolean hasCreatedTime();

  public abstract long getCreatedTime();

  public abstract boolean hasUpdatedTime();

  public abstract long getUpdatedTime();

  public abstract boolean hasLabel();

  public abstract String getLabel();

  public abstract boolean hasFlags();

  public abstract int getFlags();

  public abstract boolean hasData();

  public abstract com.google.protobuf.ByteString getData();

  public abstract boolean hasExtra();

  public abstract com.google.protobuf.ByteString getExtra();

  public abstract boolean hasSignature();

  public abstract com.google.protobuf.ByteString getSignature();

  public abstract boolean hasVersion();

  public abstract int getVersion();

  public abstract boolean hasCountry();

  public abstract String getCountry();
}

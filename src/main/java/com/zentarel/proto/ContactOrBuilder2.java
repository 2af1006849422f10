/*
 * Read-only accessor contract for a contact entry in which every field is a has and get pair. It
 * holds a long sequence, an int rank, a ContactSource type, and string fields for name, street,
 * city, region, postal code, country, mobile and fax.
 */
package com.zentarel.proto;

public abstract interface ContactOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract boolean hasSequence();

  public abstract long getSequence();

  public abstract boolean hasName();

  public abstract String getName();

  public abstract boolean hasType();

  public abstract ContactSource getType();

  public abstract boolean hasStreet();

  public abstract String getStreet();

  public abstract boolean hasCity();

  public abstract String getCity();

  public abstract boolean hasRegion();

  public abstract String getRegion();

  public abstract boolean hasPostalCode();

  public abstract String getPostalCode();

  public abstract boolean hasCountry();

  public abstract String getCountry();

  public abstract boolean hasMobile();

  public abstract String getMobile();

  public abstract boolean hasFax();

  public abstract String getFax();

  public abstract boolean hasRank();

  public abstract int getRank();
}

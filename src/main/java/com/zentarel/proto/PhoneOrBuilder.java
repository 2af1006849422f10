package com.zentarel.proto;

/**
 * Each value pairs a has method with its getter. Check presence before trusting a result that may
 * be a default.
 */
public abstract interface PhoneOrBuilder extends com.a.a.cc
{
  public abstract boolean hasId();

  public abstract long getId();

  public abstract boolean hasNumber();

  public abstract String getNumber();

  public abstract boolean hasType();

  public abstract ContactType getType();

  public abstract boolean hasLabel();

  public abstract String getLabel();

  public abstract boolean hasNormalizedNumber();

  public abstract String getNormalizedNumber();

  public abstract boolean hasRank();

  public abstract int getRank();
}

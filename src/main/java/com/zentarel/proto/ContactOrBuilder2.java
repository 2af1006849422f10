package com.zentarel.proto;

/**
 * Values come in has and get pairs. Read the has method before relying on a get result that may
 * only be a default.
 */
public abstract interface ContactOrBuilder2 extends com.a.a.cc
{
  public abstract boolean hasId();

  public abstract long getId();

  public abstract boolean hasName();

  public abstract String getName();

  public abstract boolean hasSource();

  public abstract ContactSource getSource();

  public abstract boolean hasPhone();

  public abstract String getPhone();

  public abstract boolean hasEmail();

  public abstract String getEmail();

  public abstract boolean hasCompany();

  public abstract String getCompany();

  public abstract boolean hasTitle();

  public abstract String getTitle();

  public abstract boolean hasAddress();

  public abstract String getAddress();

  public abstract boolean hasNote();

  public abstract String getNote();

  public abstract boolean hasLabel();

  public abstract String getLabel();

  public abstract boolean hasFlags();

  public abstract int getFlags();
}

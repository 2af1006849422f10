/*
 * Read-only accessor contract for an email entry: a long id plus string address and label, each
 * with a has method.
 */
package com.zentarel.proto;

public abstract interface EmailOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract boolean hasId();

  public abstract long getId();

  public abstract boolean hasAddress();

  public abstract String getAddress();

  public abstract boolean hasLabel();

  public abstract String getLabel();
}

/*
 * Read-only accessor contract for a repeated int field: a raw List, a count and an indexed getter.
 */
package com.zentarel.proto;

import java.util.List;

public abstract interface IntListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract List getValueList();

  public abstract int getValueCount();

  public abstract int getValue(int paramInt);
}

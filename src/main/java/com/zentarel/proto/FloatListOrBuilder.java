/*
 * Read-only accessor contract for a repeated float field: a raw List, a count and an indexed
 * getter.
 */
package com.zentarel.proto;

import java.util.List;

public abstract interface FloatListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract List getValueList();

  public abstract int getValueCount();

  public abstract float getValue(int paramInt);
}

/*
 * Read-only accessor contract for a repeated Contact field: a raw List, a count and an indexed
 * getter.
 */
package com.zentarel.proto;

import java.util.List;

public abstract interface GroupOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract List getContactList();

  public abstract int getContactCount();

  public abstract Contact getContact(int paramInt);
}

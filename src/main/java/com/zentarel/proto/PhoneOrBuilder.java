/*
 * Read-only accessor contract for an entry in which every field is a has and get pair: a long
 * serial, an int rank, a ContactType type, and string name, contact and note.
 */
package com.zentarel.proto;

public abstract interface PhoneOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
  public abstract boolean hasSerial();

  public abstract long getSerial();

  public abstract boolean hasName();

  public abstract String getName();

  public abstract boolean hasType();

  public abstract ContactType getType();

  public abstract boolean hasContact();

  public abstract String getContact();

  public abstract boolean hasNote();

  public abstract String getNote();

  public abstract boolean hasRank();

  public abstract int getRank();
}

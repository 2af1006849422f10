/*
 * Read accessors implemented by Item, with each of its four fields paired with a presence check.
 */
package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemOrBuilder extends MessageLiteOrBuilder {
  
  boolean hasName();
  String getName();
  
  boolean hasNote();
  String getNote();
  
  boolean hasCount();
  int getCount();
  
  boolean hasRank();
  int getRank();
}

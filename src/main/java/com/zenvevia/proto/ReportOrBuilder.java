/*
 * Read accessors implemented by Report: presence checks and getters for its profile and item list.
 */
package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReportOrBuilder extends MessageLiteOrBuilder {
  
  boolean hasProfile();
  Profile getProfile();
  
  boolean hasItems();
  ItemList getItems();
}

/*
 * Read-only access to a flag list, its count and per-index has checks.
 */
package com.zentarel.proto;

import java.util.List;

public interface FlagSetOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
  
  boolean hasFlag(int index);
  List
  getFlagList();
  int getFlagCount();
  
}

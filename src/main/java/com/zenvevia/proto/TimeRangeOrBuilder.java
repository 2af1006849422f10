/*
 * Read accessors for a time range: start, end and duration, each a long with a presence check.
 */
package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimeRangeOrBuilder extends MessageLiteOrBuilder {
  
  boolean hasStart();
  long getStart();
  
  boolean hasEnd();
  long getEnd();
  
  boolean hasDuration();
  long getDuration();
}

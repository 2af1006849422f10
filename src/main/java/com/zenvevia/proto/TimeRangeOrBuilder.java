package com.zenvevia.proto;

import com.a.a.cc;

/**
 * Each long getter pairs with a has* method that reports presence.
 */
public interface TimeRangeOrBuilder extends cc {
  
  boolean hasStart();
  long getStart();
  
  boolean hasEnd();
  long getEnd();
  
  boolean hasDuration();
  long getDuration();
}

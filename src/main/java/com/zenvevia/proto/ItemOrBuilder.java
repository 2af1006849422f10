package com.zenvevia.proto;

import com.a.a.cc;

/**
 * Implemented by Item. Each getter pairs with a has* presence check.
 */
public interface ItemOrBuilder extends cc {
  
  boolean hasName();
  String getName();
  
  boolean hasNote();
  String getNote();
  
  boolean hasCount();
  int getCount();
  
  boolean hasRank();
  int getRank();
}

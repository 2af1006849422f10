package com.zenvevia.proto;

import com.a.a.cc;

/**
 * Implemented by Report. Each getter pairs with a has* presence check.
 */
public interface ReportOrBuilder extends cc {
  
  boolean hasProfile();
  Profile getProfile();
  
  boolean hasItems();
  ItemList getItems();
}

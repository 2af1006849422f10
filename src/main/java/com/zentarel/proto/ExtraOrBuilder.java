package com.zentarel.proto;

/**
 * Exposes a long id and a raw dx value, plus two has methods.
 */
public interface ExtraOrBuilder
    extends com.a.a.cc {
  
  boolean hasExtra();
  
  
  long getExtraId();
 
  boolean hasExtraValue();
 
  com.a.a.dx getExtraValue();
}

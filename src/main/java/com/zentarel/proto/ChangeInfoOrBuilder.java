package com.zentarel.proto;

/**
 * Two long getters, each paired with a has method, plus a reason string.
 */
public interface ChangeInfoOrBuilder
    extends com.a.a.cc {
  
  boolean hasDeleted();
  
  boolean hasCreated();
  long getCreated();
  
  boolean hasUpdated();
  long getUpdated();
  
  String getReason();
}

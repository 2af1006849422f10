package com.zentarel.proto;

/**
 * Payload is exposed as a raw dx, with hasPayload as its presence check.
 */
public interface PayloadOrBuilder
    extends com.a.a.cc {
  
  boolean hasPayload();
  com.a.a.dx getPayload();
 
}

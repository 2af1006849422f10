package com.zentarel.proto;

/**
 * Exposes a long id and a raw ByteString value, plus two has methods.
 */
public interface ExtraOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
  
  boolean hasExtra();
  
  
  long getExtraId();
 
  boolean hasExtraValue();
 
  com.google.protobuf.ByteString getExtraValue();
}

package com.zentarel.proto;

/**
 * Payload is exposed as a raw ByteString, with hasPayload as its presence check.
 */
public interface PayloadOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
  
  boolean hasPayload();
  com.google.protobuf.ByteString getPayload();
 
}

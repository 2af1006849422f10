package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * getPathBytes returns the raw ByteString form, while getTitle returns a decoded String.
 */
public interface ItemInfoOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasTitle();
  String getTitle();

  boolean hasPath();
  ByteString getPathBytes();
}

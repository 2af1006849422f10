package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Response.isInitialized() requires only the code; message and detail may be absent.
   */
  boolean hasCode();
  com.zenvevia.proto.ErrorCode getCode();

  boolean hasMessage();
  String getMessage();

  boolean hasDetail();
  String getDetail();
}

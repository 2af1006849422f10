/*
 * Read view declaring presence checks and getters for a Result and a Payload.
 */
package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResultOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasResult();
  com.zenvevia.proto.Result getResult();

  boolean hasPayload();
  com.zenvevia.proto.Payload getPayload();
}

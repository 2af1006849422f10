package com.zenvevia.proto;

import com.a.a.cc;

public interface ResultOrBuilder extends
    cc {

  /**
   * Presence checks paired with accessors for a nested Result and a nested Payload.
   */
  boolean hasResult();
  com.zenvevia.proto.Result getResult();

  boolean hasPayload();
  com.zenvevia.proto.Payload getPayload();
}

package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Three string fields and a Counters stats value, each paired with a presence check.
 */
public interface Profile2 extends MessageLiteOrBuilder {
   boolean hasName();

   String getName();

   boolean hasDescription();

   String getDescription();

   boolean hasTag();

   String getTag();

   boolean hasStats();

   Counters getStats();
}

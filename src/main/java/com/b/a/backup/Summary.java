package com.b.a.backup;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of type, state, count, flags and timestamp, each with a presence check.
 */
public interface Summary extends MessageLiteOrBuilder {
   boolean hasType();

   ContactType getType();

   boolean hasState();

   JobPhase getState();

   boolean hasCount();

   int getCount();

   boolean hasFlags();

   int getFlags();

   boolean hasTimestamp();

   long getTimestamp();
}

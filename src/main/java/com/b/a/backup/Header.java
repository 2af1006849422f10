package com.b.a.backup;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a kind and a size, each with a presence check.
 */
public interface Header extends MessageLiteOrBuilder {
   boolean hasVersion();

   ContactType getKind();

   boolean hasSize();

   int getSize();
}

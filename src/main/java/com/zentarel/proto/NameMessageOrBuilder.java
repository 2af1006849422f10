/*
 * Read-only view NameMessage implements: the name text and whether it is set.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NameMessageOrBuilder extends MessageLiteOrBuilder {
    String getName();

    boolean hasName();
}

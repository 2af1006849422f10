/*
 * Read access to an int status and whether it is set.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContactStatusOrBuilder extends MessageLiteOrBuilder {
    boolean hasStatus();

    int getStatus();
}

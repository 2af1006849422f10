/*
 * Read access to a long timestamp and whether it is set.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimestampedOrBuilder extends MessageLiteOrBuilder {
    long getTimestamp();

    boolean hasTimestamp();
}

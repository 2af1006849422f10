/*
 * Exposes one double value, rate, and whether it is set.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SampleOrBuilder extends MessageLiteOrBuilder {
    double getRate();

    boolean hasRate();
}

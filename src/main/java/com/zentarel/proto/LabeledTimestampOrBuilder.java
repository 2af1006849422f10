/*
 * Declares paired presence checks and getters for a timestamp and a label.
 */
package com.zentarel.proto;

public interface LabeledTimestampOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasTimestamp();

    long getTimestamp();

    boolean hasLabel();

    String getLabel();
}

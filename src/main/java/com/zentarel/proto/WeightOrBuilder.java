/*
 * Declares a presence check and a float getter for a weight value.
 */
package com.zentarel.proto;

public interface WeightOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasWeight();

    float getWeight();
}

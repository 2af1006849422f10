package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface Metrics extends MessageLiteOrBuilder {

    /**
     * The List is raw, so callers must cast its elements.
     */
    List getItems();

    double getValue(int i);

    int size2();

}

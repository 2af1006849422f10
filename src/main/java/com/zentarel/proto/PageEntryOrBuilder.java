/*
 * Has/get pairs for eleven fields: four strings (title, url, name, source), three longs (index,
 * offset, count) and four ints (code, flag, priority, size).
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PageEntryOrBuilder extends MessageLiteOrBuilder {
    boolean hasTitle();

    String getTitle();

    boolean hasUrl();

    String getUrl();

    boolean hasIndex();

    long getIndex();

    boolean hasOffset();

    long getOffset();

    boolean hasName();

    String getName();

    boolean hasCount();

    long getCount();

    boolean hasCode();

    int getCode();

    boolean hasFlag();

    int getFlag();

    boolean hasPriority();

    int getPriority();

    boolean hasSize();

    int getSize();

    boolean hasSource();

    String getSource();
}

/*
 * Read-only accessors for a repeated LabeledValue field: element by index, count and the whole
 * list.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GroupOrBuilder extends MessageLiteOrBuilder {
    LabeledValue getGroup(int i);

    int getGroupCount();

    List getGroupList();
}

/*
 * Declares indexed read access to a string list: one item, the list, and its count.
 */
package com.zentarel.proto;

import java.util.List;

public interface StringListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getItem(int index);

    List getItemList();

    int getItemCount();
}

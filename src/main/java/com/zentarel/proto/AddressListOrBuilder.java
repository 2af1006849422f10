/*
 * Read-only view of an int list: the item count, the whole list, or one item by index.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AddressListOrBuilder extends MessageLiteOrBuilder {
    int getItem(int i);

    int getItemCount();

    List getItemList();
}

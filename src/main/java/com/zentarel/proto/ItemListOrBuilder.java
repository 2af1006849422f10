/*
 * Declares getters for a CallRecord list: the whole list, one item by index, and the count.
 */
package com.zentarel.proto;

import java.util.List;

public interface ItemListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

	List getItemsList();

	CallRecord getItem(int index);

	int getItemsCount();

}

/*
 * Read access to a list of Label items: one by index, the whole list, or the count.
 */
package com.zenvevia.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListOrBuilder extends
    MessageLiteOrBuilder {

  com.zenvevia.proto.Label getItem(int index);
  List 
      getItemsList();
  int getItemCount();
}

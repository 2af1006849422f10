package com.zenvevia.proto;

import com.a.a.cc;

import java.util.List;

public interface ItemListOrBuilder extends
    cc {

  /**
   * Elements are Label. getItemsList is a raw List, so callers cast each element.
   */
  com.zenvevia.proto.Label getItem(int index);
  List 
      getItemsList();
  int getItemCount();
}

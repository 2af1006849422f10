package com.zentarel.proto;

import java.util.List;

/**
 * Read access to a list of strings by index, as a whole list, or by count.
 */
public interface StringListOrBuilder extends com.a.a.cc {
    String getItem(int index);

    List getItemList();

    int getItemCount();
}

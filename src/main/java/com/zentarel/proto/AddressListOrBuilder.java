package com.zentarel.proto;

import com.a.a.cc;

import java.util.List;

/**
 * Items are plain ints, read by index, counted, or returned as a whole list.
 */
public interface AddressListOrBuilder extends cc {
    int getItem(int i);

    int getItemCount();

    List getItemList();
}

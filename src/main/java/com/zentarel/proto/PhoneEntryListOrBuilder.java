package com.zentarel.proto;

import com.a.a.cc;

import java.util.List;

/**
 * Read access to PhoneEntry items: a count, the whole list, or one item by index.
 */
public interface PhoneEntryListOrBuilder extends cc {
    PhoneEntry getEntry(int i);

    int getEntryCount();

    List getEntryList();
}

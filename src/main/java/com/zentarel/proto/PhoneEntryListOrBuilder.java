package com.zentarel.proto;

import com.a.a.cc;

import java.util.List;

/**
 * Read access to TypeDescriptor items: a count, the whole list, or one item by index.
 */
public interface PhoneEntryListOrBuilder extends cc {
    TypeDescriptor getEntry(int i);

    int getEntryCount();

    List getEntryList();
}

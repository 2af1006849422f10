package com.zentarel.proto;

import com.a.a.cc;

import java.util.List;

/**
 * Items come back as ContactDetail, by index, as a count, or as the whole list.
 */
public interface EmailEntryListOrBuilder extends cc {
    ContactDetail getEntry(int i);

    int getEntryCount();

    List getEntryList();
}

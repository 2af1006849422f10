/*
 * Read access to ContactDetail entries: the count, the whole list, or one entry by index.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EmailEntryListOrBuilder extends MessageLiteOrBuilder {
    ContactDetail getEntry(int i);

    int getEntryCount();

    List getEntryList();
}

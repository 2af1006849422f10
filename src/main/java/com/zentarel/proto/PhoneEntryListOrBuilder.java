package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access to TypeDescriptor items: a count, the whole list, or one item by index.
 */
public interface PhoneEntryListOrBuilder extends MessageLiteOrBuilder {
    TypeDescriptor getEntry(int i);

    int getEntryCount();

    List getEntryList();
}

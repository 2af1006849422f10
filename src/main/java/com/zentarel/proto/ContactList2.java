/*
 * Wraps a repeated tag-1 field of nested messages as a lite protobuf message. Elements live in the
 * raw List contacts, are read back by index with a cast to ContactDetail or AddressOrBuilder, and
 * are encoded as length-delimited MessageLite records. getSerializedSize sums and caches the
 * record sizes, and writeTo calls it before writing the records in list order. Parsing and copying
 * go through ContactListBuilder, and the default instance holds an empty list.
 */
package com.zentarel.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Has no presence bits; its only field is a list, and an empty list writes nothing.
 */
public final class ContactList2 extends
        GeneratedMessageLite implements
        EmailEntryListOrBuilder {

    // Use ContactList2.newBuilder() to construct.
    ContactList2(ContactListBuilder builder) {
        super(builder);
    }

    /**
     * Only the static block calls this, and contacts stays null until initFields runs there.
     */
    private ContactList2(boolean noInit) {
    }

    private static final ContactList2 defaultInstance;

    public static ContactList2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContactList2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final int CONTACTS_FIELD_NUMBER = 1;
    /**
     * A raw List, so each element must pass the casts in getEntry, getContactOrBuilder and
     * writeTo, or a ClassCastException is thrown at that call.
     */
    List contacts;

    public List getContacts() {
        // Returns the stored list object itself, not a copy.
        return contacts;
    }

    @Override
    public ContactDetail getEntry(int index) {
        // An index outside 0 to getEntryCount() - 1 throws IndexOutOfBoundsException from
        // List.get.
        return (ContactDetail) contacts.get(index);
    }

    @Override
    public List getEntryList() {
        return getContacts();
    }

    public AddressOrBuilder getContactOrBuilder(
            int index) {
        return (AddressOrBuilder) contacts.get(index);
    }

    @Override
    public int getEntryCount() {
        return contacts.size();

    }

    private void initFields() {
        // Collections.emptyList() is immutable, so the default instance's list cannot be added to
        // through getContacts.
        contacts = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // No required fields are checked, so the first call caches 1 and every call reports true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // The size is not used here, but computeMessageSize makes each element compute and cache
        // its own size, which writeMessage needs for the length prefix.
        getSerializedSize();
        // Writes one tag-1 record per element, in list order. Each element must also be castable
        // to MessageLite.
        for (int i = 0; i < contacts.size(); i++) {
            output.writeMessage(1, (com.google.protobuf.MessageLite) contacts.get(i));
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Example: elements of 5 and 200 bytes cost (1 + 1 + 5) + (1 + 2 + 200) = 210, since a
        // length of 200 needs a two-byte varint. An empty list gives 0.
        for (int i = 0; i < contacts.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, (com.google.protobuf.MessageLite) contacts.get(i));
        }
        // -1 marks the size as not yet computed. Once stored, it is returned without walking the
        // list again.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static ContactList2 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(input)).p();
    }

    public static ContactList2 parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().d(input, extensionRegistry).p();
    }

    public static ContactList2 parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(data)).p();
    }

    public static ContactList2 parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(data, extensionRegistry)).p();
    }

    public static ContactList2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(data)).p();
    }

    public static ContactList2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(data, extensionRegistry)).p();
    }

    public static ContactList2 parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().c(input)).p();
    }

    public static ContactList2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().c(input, extensionRegistry)).p();
    }

    /**
     * Returns null when the builder's mergeDelimitedFrom(input) reports false.
     */
    public static ContactList2 parseDelimitedFrom(InputStream input)
            throws IOException {
        ContactListBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.p();
        } else {
            return null;
        }
    }

    public static ContactList2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ContactListBuilder builder = newBuilder();
        if (builder.a(input, extensionRegistry)) {
            return builder.p();
        } else {
            return null;
        }
    }

    public static ContactListBuilder newBuilder() {
        return ContactListBuilder.o();
    }

    @Override
    public ContactListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ContactListBuilder newBuilder(ContactList2 prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public ContactListBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        // initFields supplies the empty list. Without it, getEntryCount on the default instance
        // would dereference null.
        defaultInstance = new ContactList2(true);
        defaultInstance.initFields();
    }
}

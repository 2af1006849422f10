package com.zentarel.proto;

import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with one repeated field, tag 1, held as a raw List of ContactDetail entries. It has no
 * presence bits; an empty list writes nothing and sizes to 0.
 */
public final class ContactList2 extends
        go implements
        EmailEntryListOrBuilder {

    // Use ContactList2.newBuilder() to construct.
    ContactList2(ContactListBuilder builder) {
        super(builder);
    }

    private ContactList2(boolean noInit) {
    }

    private static final ContactList2 defaultInstance;

    public static ContactList2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContactList2 s() {
        return defaultInstance;
    }

    public static final int CONTACTS_FIELD_NUMBER = 1;
    List contacts;

    /**
     * Returns the stored list itself. In the default instance this is Collections.emptyList(),
     * which throws on any attempt to change it.
     */
    public List getContacts() {
        return contacts;
    }

    @Override
    public ContactDetail getEntry(int index) {
        // Elements must be ContactDetail or the cast throws ClassCastException. An index outside 0
        // to getEntryCount() - 1 throws IndexOutOfBoundsException.
        return (ContactDetail) contacts.get(index);
    }

    @Override
    public List getEntryList() {
        return getContacts();
    }

    public AddressOrBuilder getContactOrBuilder(
            int index) {
        // Returns the same element as getEntry, seen through the AddressOrBuilder interface that
        // ContactDetail implements.
        return (AddressOrBuilder) contacts.get(index);
    }

    @Override
    public int getEntryCount() {
        return contacts.size();

    }

    private void initFields() {
        contacts = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean i() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.a.a.br output)
            throws IOException {
        // Fills the size cache before the entries are written.
        b_();
        // Writes one tag-1 record per element, in list order. Each element must also be castable
        // to df.
        for (int i = 0; i < contacts.size(); i++) {
            output.c(1, (com.a.a.df) contacts.get(i));
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int b_() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Sums over all elements. The total is cached even when it is 0, since only -1 means
        // uncomputed.
        for (int i = 0; i < contacts.size(); i++) {
            size += com.a.a.br
                    .g(1, (com.a.a.df) contacts.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }

    public static ContactList2 parseFrom(
            com.a.a.cf input)
            throws fk {
        return ((ContactListBuilder) newBuilder().b(input)).p();
    }

    public static ContactList2 parseFrom(
            com.a.a.cf input,
            fw extensionRegistry)
            throws fk {
        return newBuilder().d(input, extensionRegistry).p();
    }

    public static ContactList2 parseFrom(com.a.a.dx data)
            throws fk {
        return ((ContactListBuilder) newBuilder().b(data)).p();
    }

    public static ContactList2 parseFrom(
            com.a.a.dx data,
            fw extensionRegistry)
            throws fk {
        return ((ContactListBuilder) newBuilder().b(data, extensionRegistry)).p();
    }

    public static ContactList2 parseFrom(byte[] data)
            throws fk {
        return ((ContactListBuilder) newBuilder().b(data)).p();
    }

    public static ContactList2 parseFrom(
            byte[] data,
            fw extensionRegistry)
            throws fk {
        return ((ContactListBuilder) newBuilder().b(data, extensionRegistry)).p();
    }

    public static ContactList2 parseFrom(InputStream input)
            throws fk {
        return ((ContactListBuilder) newBuilder().c(input)).p();
    }

    public static ContactList2 parseFrom(
            InputStream input,
            fw extensionRegistry)
            throws fk {
        return ((ContactListBuilder) newBuilder().c(input, extensionRegistry)).p();
    }

    /**
     * Returns null when the builder's b(input) reports false.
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
            fw extensionRegistry)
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
    public ContactListBuilder h_() {
        return newBuilder();
    }

    public static ContactListBuilder newBuilder(ContactList2 prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public ContactListBuilder g_() {
        return newBuilder(this);
    }

    static {
        // The default instance holds the shared empty list set by initFields.
        defaultInstance = new ContactList2(true);
        defaultInstance.initFields();
    }
}

/*
 * Holds a list of entry messages and serializes each one as repeated protobuf field 1, in list
 * order. getSerializedSize sums the per-entry sizes once and caches the total, and writeTo calls
 * it before writing. The getters hand out the same list and cast single elements to LabeledValue
 * or EmailOrBuilder. Parsing creates a ContactListBuilder, passes it the input and returns
 * buildParsed's result.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ContactList extends GeneratedMessageLite implements GroupOrBuilder {
    /**
     * Shared instance made without a builder. The static block below gives it an empty entries
     * list.
     */
    private static final ContactList DEFAULT_INSTANCE = new ContactList(true);
    public static final int ENTRY_FIELD_NUMBER = 1;
    /**
     * Other methods here read elements as LabeledValue, EmailOrBuilder and MessageLite, so each element
     * must cast to all three or the caller gets ClassCastException.
     */
    List entries;
    /**
     * -1 means not yet computed and 1 means true. isInitialized() only ever stores 1.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed. After the first getSerializedSize() call the value is fixed, so changing entries
     * later leaves it stale.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Without this, entries on the default instance would stay null, and getGroupCount would
        // throw NullPointerException.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Package-private constructor that hands the builder to the GeneratedMessageLite constructor.
     */
    ContactList(ContactListBuilder builder) {
        super(builder);
    }

    private ContactList(boolean z) {
    }

    public static ContactList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ContactList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        this.entries = Collections.emptyList();
    }

    public static ContactListBuilder newBuilder() {
        return ContactListBuilder.create();
    }

    @Override
    public ContactListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ContactListBuilder newBuilder(ContactList contactList) {
        return newBuilder().mergeFrom(contactList);
    }

    @Override
    public ContactListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Each overload casts the builder call's result to ContactListBuilder before calling
     * buildParsed. The registry overload for CodedInputStream uses d's result directly.
     */
    public static ContactList parseFrom(com.google.protobuf.CodedInputStream cfVar) throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(cfVar)).buildParsed();
    }

    public static ContactList parseFrom(com.google.protobuf.CodedInputStream cfVar, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return newBuilder().d(cfVar, fwVar).buildParsed();
    }

    public static ContactList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ContactList parseFrom(ByteString data, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(data, fwVar)).buildParsed();
    }

    public static ContactList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(bArr)).buildParsed();
    }

    public static ContactList parseFrom(byte[] bArr, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().b(bArr, fwVar)).buildParsed();
    }

    public static ContactList parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().c(inputStream)).buildParsed();
    }

    public static ContactList parseFrom(InputStream inputStream, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactListBuilder) newBuilder().c(inputStream, fwVar)).buildParsed();
    }

    public static ContactList parseDelimitedFrom(InputStream inputStream) throws IOException {
        ContactListBuilder newBuilder = newBuilder();
        // Returns null instead of throwing when the builder's mergeDelimitedFrom call returns false.
        return newBuilder.b(inputStream) ? newBuilder.buildParsed() : null;
    }

    public static ContactList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite fwVar) throws IOException {
        ContactListBuilder newBuilder = newBuilder();
        return newBuilder.a(inputStream, fwVar) ? newBuilder.buildParsed() : null;
    }

    /**
     * Returns the stored list object itself, the same one getGroupList returns; no copy is made
     * here.
     */
    public List getEntries() {
        return this.entries;
    }

    @Override
    public int getGroupCount() {
        // Number of stored entries, which is 0 for the default instance.
        return this.entries.size();
    }

    @Override
    public List getGroupList() {
        return this.entries;
    }

    /**
     * The index must lie in 0 to getGroupCount() - 1, because List.get rejects anything outside
     * that range with IndexOutOfBoundsException.
     */
    @Override
    public LabeledValue getGroup(int i) {
        return (LabeledValue) this.entries.get(i);
    }

    public EmailOrBuilder getEntryOrBuilder(int i) {
        return (EmailOrBuilder) this.entries.get(i);
    }

    /**
     * No entry is checked, so this returns true and caches 1 on first use.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != (byte) -1) {
            return b == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream brVar) throws IOException {
        // Fills the size cache first. Each entry is then written with its field 1 tag and a length
        // prefix.
        getSerializedSize();
        for (int i = 0; i < this.entries.size(); i++) {
            brVar.writeMessage(1, (MessageLite) this.entries.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // Reuses i2 as the loop index once the cache check has passed. For example, two entries of
        // 3 bytes each cost 1 tag byte + 1 length byte + 3 bytes = 5 apiece, so the total is 10.
        for (i2 = 0; i2 < this.entries.size(); i2++) {
            i += CodedOutputStream.computeMessageSize(1, (MessageLite) this.entries.get(i2));
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
}

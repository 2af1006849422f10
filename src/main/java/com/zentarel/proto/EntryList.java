/*
 * Holds a repeated message field under tag 1 and encodes each element, in list order, as a
 * length-delimited submessage. The same raw list is exposed three ways: as Profile2 elements
 * through getProfile(), as PageEntryOrBuilder elements through getEntryOrBuilder(), and as the
 * bare list through getEntries() and getProfilesList(). writeTo() and getSerializedSize() cast
 * every element to MessageLite, and the size is summed once and cached. Parsing goes through a
 * fresh EntryListBuilder2 and buildParsed().
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class EntryList extends GeneratedMessageLite implements ProfileOrBuilder2 {
    /**
     * Default whose list is Collections.emptyList(), so it has zero entries and a size of 0.
     */
    private static final EntryList DEFAULT_INSTANCE = new EntryList(true);
    public static final int FIELD_NUMBER = 1;
    /**
     * Raw list shared by all the accessors; the emptyList() default cannot be modified.
     */
    List entries;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // Gives DEFAULT_INSTANCE an empty list instead of null.
        DEFAULT_INSTANCE.initFields();
    }

    EntryList(EntryListBuilder2 builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Only for DEFAULT_INSTANCE; the flag is not read.
     */
    private EntryList(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public EntryList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        this.entries = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        }
        // No field is required, so the first call stores 1 and every call returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills this message's size cache before writing; writeMessage also uses each element's
        // own size for its length prefix.
        getSerializedSize();
        for (int i = 0; i < this.entries.size(); i++) {
            // Every element must be a MessageLite, or this cast throws ClassCastException.
            output.writeMessage(1, (MessageLite) this.entries.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // With an empty list the size stays 0 and writeTo() writes nothing.
        size = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            // Each element costs one tag byte, a varint length and its own bytes: two 10-byte
            // entries give 2 × (1 + 1 + 10) = 24.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.entries.get(i));
        }
        // Stored, so later calls and writeTo() reuse the total without walking the list.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static EntryList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands its input to a new EntryListBuilder2 and, except for the
        // d() overload, casts the result back before buildParsed().
        return ((EntryListBuilder2) newBuilder().b(data)).buildParsed();
    }

    public static EntryList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((EntryListBuilder2) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static EntryList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((EntryListBuilder2) newBuilder().b(data)).buildParsed();
    }

    public static EntryList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((EntryListBuilder2) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static EntryList parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((EntryListBuilder2) newBuilder().c(input)).buildParsed();
    }

    public static EntryList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((EntryListBuilder2) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    public static EntryList parseDelimitedFrom(InputStream input) throws IOException {
        EntryListBuilder2 builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        }
        // A false result from builder.mergeDelimitedFrom(input) yields null rather than an exception.
        return null;
    }

    public static EntryList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        EntryListBuilder2 builder = newBuilder();
        // Same as the overload above, but the registry goes through a(); a false result gives
        // null.
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static EntryList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((EntryListBuilder2) newBuilder().b(input)).buildParsed();
    }

    public static EntryList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(input, extensionRegistry).buildParsed();
    }

    public static EntryListBuilder2 newBuilder() {
        return EntryListBuilder2.create();
    }

    @Override
    public EntryListBuilder2 newBuilderForType() {
        return newBuilder();
    }

    public static EntryListBuilder2 toBuilder(EntryList prototype) {
        // Calls a(prototype) on a new builder; the instance toBuilder() passes itself.
        return newBuilder().a(prototype);
    }

    @Override
    public EntryListBuilder2 toBuilder() {
        return toBuilder(this);
    }

    @Override
    public List getProfilesList() {
        // Returns the field itself, the same list object getEntries() returns.
        return this.entries;
    }

    @Override
    public int getProfilesCount() {
        // 0 for the default instance's empty list.
        return this.entries.size();
    }

    @Override
    public Profile2 getProfile(int index) {
        // The element must be a Profile2 or the cast throws ClassCastException; an index outside 0
        // to size() - 1 throws IndexOutOfBoundsException.
        return (Profile2) this.entries.get(index);
    }

    public List getEntries() {
        return this.entries;
    }

    public PageEntryOrBuilder getEntryOrBuilder(int index) {
        // Casts the same element to PageEntryOrBuilder instead, so a call succeeds only for
        // elements of that type.
        return (PageEntryOrBuilder) this.entries.get(index);
    }
}

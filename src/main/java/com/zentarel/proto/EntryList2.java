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

/**
 * Message with a single repeated field 1, entries, and no presence bits. An empty list writes
 * nothing and sizes to 0.
 */
public final class EntryList2 extends GeneratedMessageLite implements GroupOrBuilder2
{
    private byte initializedFlag;
    private static final EntryList2 DEFAULT_INSTANCE;
    /**
     * A value of -1 means not computed. 0 is a valid cached size when there are no entries.
     */
    private int serializedSize;
    List entries;
    public static final int FIELD_1;
    static {
        FIELD_1 = 1;
        (DEFAULT_INSTANCE = new EntryList2(true)).initFields();
    }
    
    
    EntryList2(final EntryListBuilder builder) {
        super(builder);
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    private EntryList2(final boolean b) {
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    public static EntryListBuilder toBuilder(final EntryList2 entryList2) {
        return newBuilder().mergeFrom(entryList2);
    }
    
    public static EntryList2 getDefaultInstance() {
        return EntryList2.DEFAULT_INSTANCE;
    }
    
    private void initFields() {
        this.entries = Collections.emptyList();
    }
    
    public static EntryList2 parseFrom(final CodedInputStream cf) throws InvalidProtocolBufferException {
        return ((EntryListBuilder)newBuilder().b(cf)).header();
    }
    
    /**
     * getEntry casts to Contact and getEntryAt casts to TaggedValueView over the same list. Each
     * element read must fit the chosen cast, or ClassCastException is thrown.
     */
    @Override
    public Contact getEntry(final int n) {
        return (Contact)this.entries.get(n);
    }
    
    public static EntryList2 parseFrom(final CodedInputStream cf, final ExtensionRegistryLite fw) throws InvalidProtocolBufferException {
        return newBuilder().d(cf, fw).header();
    }
    
    public static EntryList2 parseFrom(final ByteString dx) throws InvalidProtocolBufferException {
        return ((EntryListBuilder)newBuilder().b(dx)).header();
    }
    
    public static EntryList2 parseFrom(final ByteString dx, final ExtensionRegistryLite fw) throws InvalidProtocolBufferException {
        return ((EntryListBuilder)newBuilder().b(dx, fw)).header();
    }
    
    public static EntryList2 parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return ((EntryListBuilder)newBuilder().c(inputStream)).header();
    }
    
    public static EntryList2 parseFrom(final InputStream inputStream, final ExtensionRegistryLite fw) throws InvalidProtocolBufferException {
        return ((EntryListBuilder)newBuilder().c(inputStream, fw)).header();
    }
    
    public static EntryList2 parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return ((EntryListBuilder)newBuilder().b(array)).header();
    }

    public TaggedValueView getEntryAt(final int index) {
        return (TaggedValueView)this.entries.get(index);
    }
    
    public static EntryList2 parseFrom(final byte[] array, final ExtensionRegistryLite fw) throws InvalidProtocolBufferException {
        return ((EntryListBuilder)newBuilder().b(array, fw)).header();
    }

    @Override
    public void writeTo(final CodedOutputStream outputStream) throws IOException {
        // The size is cached before any entry is written.
        this.getSerializedSize();
        for (int i = 0; i < entries.size(); i++) {
            outputStream.writeMessage(1, (MessageLite)entries.get(i));
        }
    }

    /**
     * Returns null when builder.mergeDelimitedFrom(inputStream) returns false.
     */
    public static EntryList2 parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final EntryListBuilder builder = newBuilder();
        if (builder.b(inputStream)) {
            return builder.header();
        }
        return null;
    }
    
    @Override
    public EntryList2 getDefaultInstanceForType() {
        return EntryList2.DEFAULT_INSTANCE;
    }
    
    public static EntryListBuilder newBuilder() {
        return EntryListBuilder.create();
    }
    
    @Override
    public int getSerializedSize() {
        // Sums CodedOutputStream.computeMessageSize(1, entry) over every element. The total is stored once and returned unchanged
        // on later calls.
        int memoizedSerializedSize = 0;
        int n = this.serializedSize;
        if (n == -1) {
            for (int i = 0; i < entries.size(); i++) {
                memoizedSerializedSize += CodedOutputStream.computeMessageSize(1, (MessageLite)this.entries.get(i));
            }
            this.serializedSize = memoizedSerializedSize;
            n = memoizedSerializedSize;
        }
        return n;
    }
    
    /**
     * Returns the same list object as getEntryList(), not a copy.
     */
    public List getEntries() {
        return this.entries;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
    
    @Override
    public List getEntryList() {
        return this.entries;
    }
    
    @Override
    public int getEntryCount() {
        return this.entries.size();
    }
    
    @Override
    public EntryListBuilder newBuilderForType() {
        return newBuilder();
    }
    
    public static EntryList2 parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite fw) throws IOException {
        final EntryListBuilder builder = newBuilder();
        if (builder.a(inputStream, fw)) {
            return builder.header();
        }
        return null;
    }
    
    @Override
    public final boolean isInitialized() {
        // Only -1 and 1 are ever stored, so this always returns true.
        final byte initializedFlag = this.initializedFlag;
        if (initializedFlag != -1) {
            return initializedFlag == 1;
        }
        else {
            this.initializedFlag = 1;
            return true;
        }
    }
    
    @Override
    public EntryListBuilder toBuilder() {
        return toBuilder(this);
    }
}

/*
 * An empty protobuf lite message whose serialized form is always zero bytes. writeTo only triggers
 * the size cache and emits nothing. Every parse path builds a ContactMetaBuilder, feeds it the
 * input and returns buildParsed's result; the delimited forms return null when the builder call
 * yields false. Both isInitialized and getSerializedSize keep their first answer in a field.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class ContactMeta extends GeneratedMessageLite implements ExtensionOrBuilder {
    /**
     * Shared instance created without a builder. getDefaultInstance and getDefaultInstanceForType() return it.
     */
    private static final ContactMeta DEFAULT_INSTANCE = new ContactMeta(true);
    /**
     * Starts at -1; isInitialized replaces it with 1 and nothing else is ever stored.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Starts at -1 and becomes 0 after the first getSerializedSize call.
     */
    private int memoizedSerializedSize = -1;

    static {
        // initFields does nothing, so the default instance needs no field setup.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Package-private constructor forwarding the builder to GeneratedMessageLite.
     */
    ContactMeta(ContactMetaBuilder contactMetaBuilder) {
        super(contactMetaBuilder);
    }

    private ContactMeta(boolean z) {
    }

    public static ContactMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ContactMeta getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
    }

    public static ContactMetaBuilder newBuilder() {
        return ContactMetaBuilder.create();
    }

    @Override
    public ContactMetaBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ContactMetaBuilder newBuilder(ContactMeta contactMeta) {
        return newBuilder().mergeFrom(contactMeta);
    }

    @Override
    public ContactMetaBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The builder call's result is cast back to ContactMetaBuilder before buildParsed. The
     * CodedInputStream-plus-registry overload calls d and needs no cast.
     */
    public static ContactMeta parseFrom(com.google.protobuf.CodedInputStream cfVar) throws InvalidProtocolBufferException {
        return ((ContactMetaBuilder) newBuilder().b(cfVar)).buildParsed();
    }

    public static ContactMeta parseFrom(com.google.protobuf.CodedInputStream cfVar, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return newBuilder().d(cfVar, fwVar).buildParsed();
    }

    public static ContactMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((ContactMetaBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ContactMeta parseFrom(ByteString data, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactMetaBuilder) newBuilder().b(data, fwVar)).buildParsed();
    }

    public static ContactMeta parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return ((ContactMetaBuilder) newBuilder().b(bArr)).buildParsed();
    }

    public static ContactMeta parseFrom(byte[] bArr, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactMetaBuilder) newBuilder().b(bArr, fwVar)).buildParsed();
    }

    public static ContactMeta parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return ((ContactMetaBuilder) newBuilder().c(inputStream)).buildParsed();
    }

    public static ContactMeta parseFrom(InputStream inputStream, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactMetaBuilder) newBuilder().c(inputStream, fwVar)).buildParsed();
    }

    public static ContactMeta parseDelimitedFrom(InputStream inputStream) throws IOException {
        ContactMetaBuilder newBuilder = newBuilder();
        // Returns null when the builder's mergeDelimitedFrom call returns false, instead of throwing.
        return newBuilder.b(inputStream) ? newBuilder.buildParsed() : null;
    }

    public static ContactMeta parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite fwVar) throws IOException {
        ContactMetaBuilder newBuilder = newBuilder();
        return newBuilder.a(inputStream, fwVar) ? newBuilder.buildParsed() : null;
    }

    /**
     * With no fields to check, this always returns true and records 1 on the first call.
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

    /**
     * Computes the size and writes nothing, since the message has no fields to emit.
     */
    @Override
    public void writeTo(CodedOutputStream brVar) {
        getSerializedSize();
    }

    /**
     * Always ends up 0: the first call stores it and later calls return the cached value.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
}

/*
 * A protobuf lite message with no fields: it always reports a serialized size of 0 and writes
 * nothing to the output. Each parse method creates a ContactExtrasBuilder, hands it the input and
 * returns buildParsed's result. The delimited variants return null when the builder call yields
 * false. The size and initialization answers are each cached in a field on first use.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class ContactExtras extends GeneratedMessageLite implements ContactExtrasOrBuilder {
    /**
     * Shared instance built without a builder. getDefaultInstance and getDefaultInstanceForType() both return this same
     * object.
     */
    private static final ContactExtras DEFAULT_INSTANCE = new ContactExtras(true);
    /**
     * -1 means unknown. The only other value ever stored is 1, set by the first isInitialized
     * call.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Holds -1 until getSerializedSize runs, then 0.
     */
    private int memoizedSerializedSize = -1;

    static {
        // initFields has an empty body, so the default instance has nothing to set here.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Package-private constructor that passes the builder to the GeneratedMessageLite constructor.
     */
    ContactExtras(ContactExtrasBuilder contactExtrasBuilder) {
        super(contactExtrasBuilder);
    }

    private ContactExtras(boolean z) {
    }

    public static ContactExtras getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ContactExtras getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
    }

    public static ContactExtrasBuilder newBuilder() {
        return ContactExtrasBuilder.create();
    }

    @Override
    public ContactExtrasBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ContactExtrasBuilder newBuilder(ContactExtras contactExtras) {
        return newBuilder().mergeFrom(contactExtras);
    }

    @Override
    public ContactExtrasBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * These overloads cast the builder call's return value back to ContactExtrasBuilder before
     * calling buildParsed. The CodedInputStream-with-registry overload calls d and uses its result
     * without a cast.
     */
    public static ContactExtras parseFrom(com.google.protobuf.CodedInputStream cfVar) throws InvalidProtocolBufferException {
        return ((ContactExtrasBuilder) newBuilder().b(cfVar)).buildParsed();
    }

    public static ContactExtras parseFrom(com.google.protobuf.CodedInputStream cfVar, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return newBuilder().d(cfVar, fwVar).buildParsed();
    }

    public static ContactExtras parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((ContactExtrasBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ContactExtras parseFrom(ByteString data, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactExtrasBuilder) newBuilder().b(data, fwVar)).buildParsed();
    }

    public static ContactExtras parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return ((ContactExtrasBuilder) newBuilder().b(bArr)).buildParsed();
    }

    public static ContactExtras parseFrom(byte[] bArr, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactExtrasBuilder) newBuilder().b(bArr, fwVar)).buildParsed();
    }

    public static ContactExtras parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return ((ContactExtrasBuilder) newBuilder().c(inputStream)).buildParsed();
    }

    public static ContactExtras parseFrom(InputStream inputStream, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return ((ContactExtrasBuilder) newBuilder().c(inputStream, fwVar)).buildParsed();
    }

    public static ContactExtras parseDelimitedFrom(InputStream inputStream) throws IOException {
        ContactExtrasBuilder newBuilder = newBuilder();
        // Returns null when the builder's mergeDelimitedFrom call returns false; otherwise returns the built
        // message.
        return newBuilder.b(inputStream) ? newBuilder.buildParsed() : null;
    }

    public static ContactExtras parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite fwVar) throws IOException {
        ContactExtrasBuilder newBuilder = newBuilder();
        return newBuilder.a(inputStream, fwVar) ? newBuilder.buildParsed() : null;
    }

    /**
     * Nothing is required, so this returns true every time and caches 1 on the first call.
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
     * Only computes the size. With no fields there is nothing to emit, so the stream is left
     * untouched.
     */
    @Override
    public void writeTo(CodedOutputStream brVar) {
        getSerializedSize();
    }

    /**
     * The first call caches 0, and later calls return that cached 0.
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

/*
 * Represents a lite message with no fields, so it serializes to zero bytes and is always
 * initialized. As in the other messages, each parse helper creates a fresh builder, passes it the
 * input and an optional registry, and returns the result of buildParsed. The delimited variants
 * return null when the builder's b or a call reports false. The shared default instance is made by
 * the private constructor and the static block, and newBuilder(EmptyMessage2) seeds a builder
 * through its a call.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class EmptyMessage2 extends GeneratedMessageLite implements ContactMarker {

    EmptyMessage2(EmptyMessageBuilder paramBuilder) {
        super(paramBuilder);
    }

    /**
     * Only for the default instance; the argument is unused.
     */
    private EmptyMessage2(boolean paramBoolean) {
    }

    /**
     * There are no fields to reset, so the static block's call does nothing here.
     */
    private final void initFields() {
    }

    public static EmptyMessageBuilder newBuilder() {
        return EmptyMessageBuilder.create();
    }

    public static EmptyMessageBuilder newBuilder(
            EmptyMessage2 paramEmptyMessage2) {
        return newBuilder().a(paramEmptyMessage2);
    }

    public static EmptyMessage2 getDefaultInstance() {
        return loaderDefaultInstance;
    }

    public static EmptyMessage2 parseFrom(CodedInputStream paramInput)
            throws InvalidProtocolBufferException {
        return ((EmptyMessageBuilder) newBuilder().b(paramInput)).buildParsed();
    }

    /**
     * Passes the registry through to the builder's d call; unlike the other overloads, no cast is
     * applied to its result.
     */
    public static EmptyMessage2 parseFrom(
            CodedInputStream paramInput, ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(paramInput, paramRegistry)
                .buildParsed();
    }

    public static EmptyMessage2 parseFrom(ByteString paramBlobCodec)
            throws InvalidProtocolBufferException {
        return ((EmptyMessageBuilder) newBuilder().b(paramBlobCodec))
                .buildParsed();
    }

    public static EmptyMessage2 parseFrom(ByteString paramBlobCodec,
                                          ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((EmptyMessageBuilder) newBuilder()
                .b(paramBlobCodec, paramRegistry)).buildParsed();
    }

    public static EmptyMessage2 parseFrom(InputStream paramInputStream)
            throws InvalidProtocolBufferException {
        return ((EmptyMessageBuilder) newBuilder()
                .c(paramInputStream)).buildParsed();
    }

    public static EmptyMessage2 parseFrom(InputStream paramInputStream,
                                          ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((EmptyMessageBuilder) newBuilder().c(paramInputStream,
                paramRegistry)).buildParsed();
    }

    public static EmptyMessage2 parseFrom(byte[] paramArrayOfByte)
            throws InvalidProtocolBufferException {
        return ((EmptyMessageBuilder) newBuilder().b(paramArrayOfByte))
                .buildParsed();
    }

    public static EmptyMessage2 parseFrom(byte[] paramArrayOfByte,
                                          ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((EmptyMessageBuilder) newBuilder()
                .b(paramArrayOfByte, paramRegistry)).buildParsed();
    }

    /**
     * Returns null when the builder's b call reports false; otherwise returns the message from
     * buildParsed.
     */
    public static EmptyMessage2 parseDelimitedFrom(
            InputStream paramInputStream) throws IOException {
        EmptyMessageBuilder localEmptyMessageBuilder = newBuilder();
        if (localEmptyMessageBuilder.b(paramInputStream)) {
            return localEmptyMessageBuilder.buildParsed();
        }
        return null;
    }

    public static EmptyMessage2 parseDelimitedFrom(
            InputStream paramInputStream, ExtensionRegistryLite paramRegistry)
            throws IOException {
        EmptyMessageBuilder localEmptyMessageBuilder = newBuilder();
        if (localEmptyMessageBuilder.a(paramInputStream, paramRegistry)) {
            return localEmptyMessageBuilder.buildParsed();
        }
        return null;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, the first call caches 1 and every call returns true.
        int i = this.memoizedIsInitialized;
        if (i != -1) {
            return i == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream brWriter) {
        // Writes no bytes; the size call only fills the cache, and this override declares no
        // IOException.
        getSerializedSize();
    }

    @Override
    public EmptyMessage2 getDefaultInstanceForType() {
        return loaderDefaultInstance;
    }

    @Override
    public int getSerializedSize() {
        // The size is always 0; the cache is set on the first call.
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

    @Override
    public EmptyMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a builder seeded from this message, whereas newBuilderForType starts from an empty builder.
     */
    @Override
    public EmptyMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    private byte memoizedIsInitialized = -1;
    private static final EmptyMessage2 loaderDefaultInstance = new EmptyMessage2(
            true);
    private int memoizedSerializedSize = -1;

    static {
        loaderDefaultInstance.initFields();
    }

}

/*
 * Implements a protobuf lite message that has no fields, yet keeps the cache-and-builder layout of
 * the other messages here. getSerializedSize() stores 0 on its first call and writeTo() does
 * nothing but trigger that call. Every static parse method gets a fresh EmptyBuilder from
 * newBuilder(), hands it the input and finishes with buildParsed(); the delimited ones return null
 * when the builder call returns false.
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

/**
 * Message with no fields; it encodes to zero bytes and isInitialized() always ends up true.
 */
public final class EmptyMessage extends GeneratedMessageLite implements SettingsOrBuilder {
    /**
     * Shared default; with no fields, initFields() leaves it unchanged.
     */
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage(true);
    /**
     * -1 means not yet computed; the first isInitialized() call fixes it at 1.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize() first runs, then 0 from that point on.
     */
    private int memoizedSerializedSize;

    static {
        // Calls the empty initFields(); it has no effect on the instance.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by EmptyBuilder to produce built messages; both caches start at -1.
     */
    EmptyMessage(EmptyBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Used only for DEFAULT_INSTANCE; the boolean is not read.
     */
    private EmptyMessage(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public EmptyMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            // With no required fields this branch runs once and stores 1 for all later calls.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Declares no IOException since nothing is written; the call only fills the size cache.
        getSerializedSize();
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The size is 0 no matter what, so the cache is set to 0 directly.
        size = 0;
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static EmptyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload passes its input to a fresh EmptyBuilder and, except for the d()
        // overload, casts the result back before buildParsed().
        return ((EmptyBuilder) newBuilder().b(data)).buildParsed();
    }

    public static EmptyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((EmptyBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static EmptyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((EmptyBuilder) newBuilder().b(data)).buildParsed();
    }

    public static EmptyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((EmptyBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static EmptyMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((EmptyBuilder) newBuilder().c(input)).buildParsed();
    }

    public static EmptyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((EmptyBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    public static EmptyMessage parseDelimitedFrom(InputStream input) throws IOException {
        EmptyBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        }
        // A false result from builder.mergeDelimitedFrom(input) yields null rather than an exception.
        return null;
    }

    public static EmptyMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        EmptyBuilder builder = newBuilder();
        // Same as the overload above, but the registry goes through a(); a false result gives
        // null.
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static EmptyMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((EmptyBuilder) newBuilder().b(input)).buildParsed();
    }

    public static EmptyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(input, extensionRegistry).buildParsed();
    }

    public static EmptyBuilder newBuilder() {
        return EmptyBuilder.create();
    }

    @Override
    public EmptyBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EmptyBuilder toBuilder(EmptyMessage prototype) {
        // Calls a(prototype) on a new builder; the instance toBuilder() passes itself.
        return newBuilder().a(prototype);
    }

    @Override
    public EmptyBuilder toBuilder() {
        return toBuilder(this);
    }
}

/*
 * Holds one optional bytes payload under field number 1 and encodes it in protobuf lite form.
 * Presence is a bit in bitField0, not a null check: writeTo(), getSerializedSize() and
 * hasPayload() all read bit 1. The encoded size is computed once and cached, and writeTo() asks
 * for it before writing. Every static parse method gets a fresh BytesBuilder from newBuilder(),
 * hands it the input and finishes with buildParsed().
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

public final class BytesMessage extends GeneratedMessageLite implements PayloadOrBuilder {
    /**
     * Shared default, built through the no-op constructor and filled by initFields() in the static
     * block, so its bitField0 stays 0 and it reports no payload and a size of 0.
     */
    private static final BytesMessage DEFAULT_INSTANCE = new BytesMessage(true);
    /**
     * Must match the literal tag 1 used in writeTo() and getSerializedSize(); neither of them reads this constant.
     */
    public static final int FIELD_NUMBER = 1;
    /**
     * Bit 1 marks the payload as present; no other bit is read in this class.
     */
    int bitField0;
    /**
     * Kept as a ByteString and written as stored, with no String form swapped in the way NameMessage does.
     */
    ByteString data;
    /**
     * Caches for isInitialized() and getSerializedSize(); -1 means not yet computed.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // Runs after DEFAULT_INSTANCE is constructed, giving it ByteString.EMPTY instead of a null
        // payload.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by BytesBuilder; both caches start at -1 so the first calls compute them.
     */
    BytesMessage(BytesBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Only for DEFAULT_INSTANCE; the flag is not read and fields are left to initFields().
     */
    private BytesMessage(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static BytesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BytesMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        this.data = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            // No field is required, so the first call stores 1 and every call returns true.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes go out; the returned value is not needed here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.data);
        }
    }

    @Override
    public int getSerializedSize() {
        // Any call after the first returns this stored total without looking at the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // computeBytesSize adds the tag and a length prefix to the payload length, for example
            // 1 + 1 + 3 = 5 for a 3-byte payload; a payload of 128 bytes or more needs a longer
            // length prefix.
            size = 0 + CodedOutputStream.computeBytesSize(1, this.data);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload passes its input to a fresh builder and casts the result back to
     * BytesBuilder so buildParsed() can be called; only the d() overload needs no cast.
     */
    public static BytesMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((BytesBuilder) newBuilder().b(data)).buildParsed();
    }

    public static BytesMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((BytesBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static BytesMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((BytesBuilder) newBuilder().b(data)).buildParsed();
    }

    public static BytesMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((BytesBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static BytesMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((BytesBuilder) newBuilder().c(input)).buildParsed();
    }

    public static BytesMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((BytesBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    /**
     * Returns null instead of a message when b(input) returns false.
     */
    public static BytesMessage parseDelimitedFrom(InputStream input) throws IOException {
        BytesBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static BytesMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        BytesBuilder builder = newBuilder();
        // Same as the overload above, but the registry goes through a(); a false result gives
        // null.
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static BytesMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((BytesBuilder) newBuilder().b(input)).buildParsed();
    }

    public static BytesMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(input, extensionRegistry).buildParsed();
    }

    public static BytesBuilder newBuilder() {
        return BytesBuilder.create();
    }

    @Override
    public BytesBuilder newBuilderForType() {
        return newBuilder();
    }

    public static BytesBuilder toBuilder(BytesMessage prototype) {
        // Calls a(prototype) on a new builder; the instance toBuilder() calls this with itself.
        return newBuilder().a(prototype);
    }

    @Override
    public BytesBuilder toBuilder() {
        return toBuilder(this);
    }

    @Override
    public boolean hasPayload() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public ByteString getPayload() {
        // Returns data whether or not bit 1 is set; for the default instance that is
        // ByteString.EMPTY.
        return this.data;
    }
}

/*
 * Holds one optional int64 as protobuf field 1, with its presence tracked by bit 0x1 of bitField0
 * and reported by hasTimestamp. The message counts as initialized only when that bit is set, and
 * writeTo and getSerializedSize write or count the value only then. The parse helpers go through a
 * fresh builder, its b, c or d call and buildParsed; the delimited variants return null when the
 * builder's b or a call reports false. The initialization check and the size are each cached per
 * instance after the first call.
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

public final class LongValue extends GeneratedMessageLite implements TimestampedOrBuilder {

    /**
     * Called with a builder, which goes to the superclass constructor.
     */
    LongValue(LongValueBuilder paramBuilder) {
        super(paramBuilder);
    }

    /**
     * Only for the shared default instance; the argument is unused.
     */
    private LongValue(boolean paramBoolean) {
    }

    private final void initFields() {
        // Sets 0 without setting the presence bit, so the default instance fails isInitialized().
        this.value = 0L;
    }

    public static LongValueBuilder newBuilder() {
        return LongValueBuilder.create();
    }

    public static LongValueBuilder newBuilder(
            LongValue paramLongValue) {
        return newBuilder().a(paramLongValue);
    }

    public static LongValue getDefaultInstance() {
        return loaderDefaultInstance;
    }

    public static LongValue parseFrom(CodedInputStream paramInput)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload follows this path and differs only in the input type and
        // whether a registry is passed.
        return ((LongValueBuilder) newBuilder().b(paramInput)).buildParsed();
    }

    public static LongValue parseFrom(CodedInputStream paramInput,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(paramInput, paramRegistry)
                .buildParsed();
    }

    public static LongValue parseFrom(ByteString paramBlobCodec)
            throws InvalidProtocolBufferException {
        return ((LongValueBuilder) newBuilder().b(paramBlobCodec))
                .buildParsed();
    }

    public static LongValue parseFrom(ByteString paramBlobCodec,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((LongValueBuilder) newBuilder().b(paramBlobCodec,
                paramRegistry)).buildParsed();
    }

    public static LongValue parseFrom(InputStream paramInputStream)
            throws InvalidProtocolBufferException {
        return ((LongValueBuilder) newBuilder().c(paramInputStream))
                .buildParsed();
    }

    public static LongValue parseFrom(InputStream paramInputStream,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((LongValueBuilder) newBuilder().c(paramInputStream,
                paramRegistry)).buildParsed();
    }

    public static LongValue parseFrom(byte[] paramArrayOfByte)
            throws InvalidProtocolBufferException {
        return ((LongValueBuilder) newBuilder().b(paramArrayOfByte))
                .buildParsed();
    }

    public static LongValue parseFrom(byte[] paramArrayOfByte,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((LongValueBuilder) newBuilder().b(paramArrayOfByte,
                paramRegistry)).buildParsed();
    }

    public static LongValue parseDelimitedFrom(
            InputStream paramInputStream) throws IOException {
        LongValueBuilder localBuilder = newBuilder();
        if (localBuilder.b(paramInputStream)) {
            return localBuilder.buildParsed();
        }
        return null;
    }

    public static LongValue parseDelimitedFrom(
            InputStream paramInputStream, ExtensionRegistryLite paramRegistry)
            throws IOException {
        LongValueBuilder localBuilder = newBuilder();
        if (localBuilder.a(paramInputStream, paramRegistry)) {
            return localBuilder.buildParsed();
        }
        return null;
    }

    @Override
    public boolean hasTimestamp() {
        // True only once the value was set or parsed, even if that value is 0.
        if ((0x1 & this.bitField0) == 1) {
            return true;
        }
        return false;
    }

    @Override
    public long getTimestamp() {
        // Returns 0 on an unset message, so callers must check hasTimestamp to tell an unset value
        // from zero.
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        // memoizedIsInitialized is -1 before the first call and then 0 or 1 for every later call.
        int i = this.memoizedIsInitialized;
        if (i != -1) {
            if (i == 1) {
                return true;
            }
            return false;
        }
        if (!hasTimestamp()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream brWriter) throws IOException {
        // Fills the size cache before writing; the value is unused.
        getSerializedSize();
        if ((0x1 & this.bitField0) == 1) {
            brWriter.writeInt64(1, this.value);
        }
    }

    @Override
    public LongValue getDefaultInstanceForType() {
        return loaderDefaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // computeInt64Size(1, 1000) is one tag byte plus a two-byte varint, 3 in all. Any negative
        // value takes a ten-byte varint, 11 in all, and an unset field adds 0.
        i = 0;
        if ((0x1 & this.bitField0) == 1) {
            i += CodedOutputStream.computeInt64Size(1, this.value);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public LongValueBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LongValueBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Bit 0x1 marks value as present; no other bit is read.
     */
    int bitField0;
    public static final int VALUE_FIELD_NUMBER = 1;
    long value;
    private byte memoizedIsInitialized = -1;
    private static final LongValue loaderDefaultInstance = new LongValue(
            true);
    /**
     * -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;

    static {
        loaderDefaultInstance.initFields();
    }
}

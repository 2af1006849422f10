/*
 * Holds one optional boolean as protobuf field 1 in a lite message, with its presence tracked by
 * bit 0x1 of bitField0. Instances come from the builder constructor or from the parse helpers, and
 * each helper creates a fresh builder, passes it the input and finishes with buildParsed. The
 * shared default instance is made once by the private constructor and the static block.
 * isInitialized requires the presence bit, and writeTo and getSerializedSize write or count the
 * field only when that bit is set. The size and the initialization result are each computed once
 * and then cached per instance.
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

public final class BoolValue extends GeneratedMessageLite implements SyncFlagsOrBuilder {

    /**
     * Called with a builder, which is handed straight to the superclass constructor.
     */
    BoolValue(BoolValueBuilder paramBuilder) {
        super(paramBuilder);
    }

    /**
     * Used only to create the shared default instance; the flag argument is never read.
     */
    private BoolValue(boolean paramBoolean) {
    }

    private final void initFields() {
        // Sets false without setting the presence bit, so the default instance fails isInitialized().
        this.value = false;
    }

    public static BoolValueBuilder newBuilder() {
        return BoolValueBuilder.create();
    }

    public static BoolValueBuilder newBuilder(
            BoolValue paramBoolValue) {
        return newBuilder().a(paramBoolValue);
    }

    public static BoolValue getDefaultInstance() {
        return loaderDefaultInstance;
    }

    public static BoolValue parseFrom(CodedInputStream paramInput)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload takes this path: a fresh builder, the builder's b, c or d call
        // with the input and the optional registry, then buildParsed.
        return ((BoolValueBuilder) newBuilder().b(paramInput)).buildParsed();
    }

    public static BoolValue parseFrom(CodedInputStream paramInput,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(paramInput, paramRegistry)
                .buildParsed();
    }

    public static BoolValue parseFrom(ByteString paramBlobCodec)
            throws InvalidProtocolBufferException {
        return ((BoolValueBuilder) newBuilder().b(paramBlobCodec))
                .buildParsed();
    }

    public static BoolValue parseFrom(ByteString paramBlobCodec,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((BoolValueBuilder) newBuilder().b(paramBlobCodec,
                paramRegistry)).buildParsed();
    }

    public static BoolValue parseFrom(InputStream paramInputStream)
            throws InvalidProtocolBufferException {
        return ((BoolValueBuilder) newBuilder().c(paramInputStream))
                .buildParsed();
    }

    public static BoolValue parseFrom(InputStream paramInputStream,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((BoolValueBuilder) newBuilder().c(paramInputStream,
                paramRegistry)).buildParsed();
    }

    public static BoolValue parseFrom(byte[] paramArrayOfByte)
            throws InvalidProtocolBufferException {
        return ((BoolValueBuilder) newBuilder().b(paramArrayOfByte))
                .buildParsed();
    }

    public static BoolValue parseFrom(byte[] paramArrayOfByte,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((BoolValueBuilder) newBuilder().b(paramArrayOfByte,
                paramRegistry)).buildParsed();
    }

    /**
     * Returns null instead of a message when the builder's b call reports false for the stream;
     * otherwise returns the result of buildParsed.
     */
    public static BoolValue parseDelimitedFrom(
            InputStream paramInputStream) throws IOException {
        BoolValueBuilder localBoolValueBuilder = newBuilder();
        if (localBoolValueBuilder.b(paramInputStream)) {
            return localBoolValueBuilder.buildParsed();
        }
        return null;
    }

    public static BoolValue parseDelimitedFrom(
            InputStream paramInputStream, ExtensionRegistryLite paramRegistry)
            throws IOException {
        BoolValueBuilder localBoolValueBuilder = newBuilder();
        if (localBoolValueBuilder.a(paramInputStream, paramRegistry)) {
            return localBoolValueBuilder.buildParsed();
        }
        return null;
    }

    @Override
    public boolean hasDirty() {
        // True only after the value was set or parsed, even when that value is false.
        if ((0x1 & this.bitField0) == 1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasDeleted() {
        // On the default instance this is false while hasDirty() is also false, so callers must
        // check hasDirty() to tell an unset value from false.
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        // memoizedIsInitialized is -1 until the first call and then 0 or 1. A message without the
        // presence bit caches 0 and stays uninitialized on every later call.
        int i = this.memoizedIsInitialized;
        if (i != -1) {
            if (i == 1) {
                return true;
            }
            return false;
        }
        if (!hasDirty()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream brWriter) throws IOException {
        // Fills the size cache before any bytes are written; the returned value is not needed
        // here.
        getSerializedSize();
        if ((0x1 & this.bitField0) == 1) {
            brWriter.writeBool(1, this.value);
        }
    }

    @Override
    public BoolValue getDefaultInstanceForType() {
        return loaderDefaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // As a bool, field 1 costs one tag byte plus one value byte, so a set value gives 2 and an
        // unset one gives 0. The result is stored in memoizedSerializedSize and is not recomputed.
        i = 0;
        if ((0x1 & this.bitField0) == 1) {
            i += CodedOutputStream.computeBoolSize(1, this.value);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public BoolValueBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BoolValueBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Bit 0x1 marks value as present; no other bit is read.
     */
    int bitField0;
    public static final int VALUE_FIELD_NUMBER = 1;
    boolean value;
    private byte memoizedIsInitialized = -1;
    /**
     * Built with the private constructor and then given its defaults by the static block. That
     * block comes after this declaration, so the instance already exists when initFields runs.
     */
    private static final BoolValue loaderDefaultInstance = new BoolValue(
            true);
    /**
     * -1 means not yet computed. Instance field initializers run inside the constructor, so the
     * default instance also starts at -1.
     */
    private int memoizedSerializedSize = -1;

    static {
        loaderDefaultInstance.initFields();
    }

}

/*
 * Holds a repeated int32 list as protobuf field 1, written unpacked with a tag before each
 * element. The parse helpers build through a fresh builder, its b, c or d call and buildParsed;
 * the delimited variants return null when the builder's b or a call reports false. The default
 * instance gets an empty list in the static block. Unlike the fixed-width float and double lists,
 * the size here depends on each value, so getSerializedSize sums varint lengths before caching.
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
import java.util.Collections;
import java.util.List;

public final class IntValues extends GeneratedMessageLite implements IntListOrBuilder {

    /**
     * Called with a builder, which goes to the superclass constructor.
     */
    IntValues(IntValuesBuilder paramBuilder) {
        super(paramBuilder);
    }

    /**
     * Only for the default instance; the argument is unused.
     */
    private IntValues(boolean paramBoolean) {
    }

    private final void initFields() {
        // Uses the immutable shared empty list, so the default instance has zero values and a size
        // of 0.
        this.values = Collections.emptyList();
    }

    public static IntValuesBuilder newBuilder() {
        return IntValuesBuilder.create();
    }

    public static IntValuesBuilder newBuilder(
            IntValues paramIntValues) {
        return newBuilder().a(paramIntValues);
    }

    public static IntValues getDefaultInstance() {
        return loaderDefaultInstance;
    }

    public static IntValues parseFrom(CodedInputStream paramInput)
            throws InvalidProtocolBufferException {
        return ((IntValuesBuilder) newBuilder().b(paramInput)).buildParsed();
    }

    public static IntValues parseFrom(CodedInputStream paramInput,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(paramInput, paramRegistry)
                .buildParsed();
    }

    public static IntValues parseFrom(ByteString paramBlobCodec)
            throws InvalidProtocolBufferException {
        return ((IntValuesBuilder) newBuilder().b(paramBlobCodec))
                .buildParsed();
    }

    public static IntValues parseFrom(ByteString paramBlobCodec,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((IntValuesBuilder) newBuilder().b(paramBlobCodec,
                paramRegistry)).buildParsed();
    }

    public static IntValues parseFrom(InputStream paramInputStream)
            throws InvalidProtocolBufferException {
        return ((IntValuesBuilder) newBuilder().c(paramInputStream))
                .buildParsed();
    }

    public static IntValues parseFrom(InputStream paramInputStream,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((IntValuesBuilder) newBuilder().c(paramInputStream,
                paramRegistry)).buildParsed();
    }

    public static IntValues parseFrom(byte[] paramArrayOfByte)
            throws InvalidProtocolBufferException {
        return ((IntValuesBuilder) newBuilder().b(paramArrayOfByte))
                .buildParsed();
    }

    public static IntValues parseFrom(byte[] paramArrayOfByte,
                                      ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((IntValuesBuilder) newBuilder().b(paramArrayOfByte,
                paramRegistry)).buildParsed();
    }

    public static IntValues parseDelimitedFrom(
            InputStream paramInputStream) throws IOException {
        // Returns null when the builder's b call returns false for the stream; otherwise returns
        // the message from buildParsed.
        IntValuesBuilder localIntValuesBuilder = newBuilder();
        if (localIntValuesBuilder.b(paramInputStream)) {
            return localIntValuesBuilder.buildParsed();
        }
        return null;
    }

    public static IntValues parseDelimitedFrom(
            InputStream paramInputStream, ExtensionRegistryLite paramRegistry)
            throws IOException {
        IntValuesBuilder localIntValuesBuilder = newBuilder();
        if (localIntValuesBuilder.a(paramInputStream, paramRegistry)) {
            return localIntValuesBuilder.buildParsed();
        }
        return null;
    }

    @Override
    public int getValue(int paramInt) {
        // Elements must be Integer. An index outside the list makes List.get throw.
        return ((Integer) this.values.get(paramInt)).intValue();
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, the first call caches 1.
        int i = this.memoizedIsInitialized;
        if (i != -1) {
            return i == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream brWriter) throws IOException {
        // Fills the size cache before writing; the value is unused.
        getSerializedSize();
        int i = 0;
        while (i < this.values.size()) {
            // writeInt32 writes the tag for field 1 and then the value as a varint, so each
            // negative value takes ten bytes.
            brWriter.writeInt32(1, ((Integer) this.values.get(i)).intValue());
            i++;
        }
    }

    @Override
    public IntValues getDefaultInstanceForType() {
        return loaderDefaultInstance;
    }

    /**
     * Sums CodedOutputStream.computeInt32SizeNoTag over the elements, then adds one key byte per element. With two elements whose
     * computeInt32SizeNoTag results are 1 and 5, the size is 6 + 2 = 8. The result is cached, so the list must not
     * change after the first call.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        int j = 0;
        // A value from 0 to 127 adds 1 byte, 128 adds 2, and any negative value adds 10.
        while (j < this.values.size()) {
            i += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.values
                    .get(j)).intValue());
            j++;
        }
        // Adds one tag byte per element; the leading 0 adds nothing.
        i = 0 + i + getValuesList().size() * 1;
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public List getValueList() {
        // Returns the same list object as getValuesList.
        return this.values;
    }

    public List getValuesList() {
        return this.values;
    }

    @Override
    public int getValueCount() {
        // Gives the same count as getValuesCount.
        return this.values.size();
    }

    public int getValuesCount() {
        return this.values.size();
    }

    @Override
    public IntValuesBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public IntValuesBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Raw list whose elements are read as Integer.
     */
    List values;
    private byte memoizedIsInitialized = -1;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final IntValues loaderDefaultInstance = new IntValues(
            true);
    private int memoizedSerializedSize = -1;

    static {
        loaderDefaultInstance.initFields();
    }
}

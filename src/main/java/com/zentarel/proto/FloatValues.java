/*
 * Holds a repeated float list as protobuf field 1, written unpacked with one tag per element. The
 * parse helpers create a fresh builder, hand it the input and the optional registry, and finish
 * with buildParsed; the delimited variants return null when the builder's b or a call reports
 * false. The default instance gets an empty list from the static block. getValueList and
 * getValueCount route through getValuesList and getValuesCount, and getSerializedSize counts
 * through getValuesList, so all of them read the same values field.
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

public final class FloatValues extends GeneratedMessageLite implements FloatListOrBuilder {

    /**
     * Called with a builder, which goes to the superclass constructor.
     */
    FloatValues(FloatValuesBuilder paramBuilder) {
        super(paramBuilder);
    }

    /**
     * Only for the default instance; the argument is unused.
     */
    private FloatValues(boolean paramBoolean) {
    }

    private final void initFields() {
        // Uses the immutable shared empty list, so the default instance has zero values.
        this.values = Collections.emptyList();
    }

    public static FloatValuesBuilder newBuilder() {
        return FloatValuesBuilder.create();
    }

    public static FloatValuesBuilder newBuilder(
            FloatValues paramFloatValues) {
        return newBuilder().a(paramFloatValues);
    }

    public static FloatValues getDefaultInstance() {
        return loaderDefaultInstance;
    }

    public static FloatValues parseFrom(CodedInputStream paramInput) throws InvalidProtocolBufferException {
        return ((FloatValuesBuilder) newBuilder().b(paramInput)).buildParsed();
    }

    public static FloatValues parseFrom(CodedInputStream paramInput,
                                        ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(paramInput, paramRegistry).buildParsed();
    }

    public static FloatValues parseFrom(ByteString paramBlobCodec)
            throws InvalidProtocolBufferException {
        return ((FloatValuesBuilder) newBuilder().b(paramBlobCodec)).buildParsed();
    }

    public static FloatValues parseFrom(ByteString paramBlobCodec,
                                        ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((FloatValuesBuilder) newBuilder().b(paramBlobCodec,
                paramRegistry)).buildParsed();
    }

    public static FloatValues parseFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
        return ((FloatValuesBuilder) newBuilder()
                .c(paramInputStream)).buildParsed();
    }

    public static FloatValues parseFrom(InputStream paramInputStream,
                                        ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((FloatValuesBuilder) newBuilder().c(paramInputStream,
                paramRegistry)).buildParsed();
    }

    public static FloatValues parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
        return ((FloatValuesBuilder) newBuilder().b(paramArrayOfByte))
                .buildParsed();
    }

    public static FloatValues parseFrom(byte[] paramArrayOfByte,
                                        ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((FloatValuesBuilder) newBuilder().b(paramArrayOfByte,
                paramRegistry)).buildParsed();
    }

    public static FloatValues parseDelimitedFrom(
            InputStream paramInputStream) throws IOException {
        FloatValuesBuilder localFloatValuesBuilder = newBuilder();
        if (localFloatValuesBuilder.b(paramInputStream)) {
            return localFloatValuesBuilder.buildParsed();
        }
        return null;
    }

    public static FloatValues parseDelimitedFrom(
            InputStream paramInputStream, ExtensionRegistryLite paramRegistry)
            throws IOException {
        FloatValuesBuilder localFloatValuesBuilder = newBuilder();
        if (localFloatValuesBuilder.a(paramInputStream, paramRegistry)) {
            return localFloatValuesBuilder.buildParsed();
        }
        return null;
    }

    @Override
    public float getValue(int paramInt) {
        // Elements must be Float. An index outside the list makes List.get throw.
        return ((Float) this.values.get(paramInt)).floatValue();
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
    public void writeTo(CodedOutputStream brWriter) throws IOException {
        // Fills the size cache before writing; the result is unused here.
        getSerializedSize();
        int i = 0;
        // Writes one tag byte and one 4-byte float per element, in list order.
        while (i < this.values.size()) {
            brWriter.writeFloat(1, ((Float) this.values.get(i)).floatValue());
            i++;
        }
    }

    @Override
    public FloatValues getDefaultInstanceForType() {
        return loaderDefaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each element costs 4 data bytes plus a one-byte tag, so two elements give 2*4 + 2*1 = 10
        // and an empty list gives 0. The result is cached after the first call.
        i = 0
                + getValuesList().size()
                * 4
                + getValuesList().size() * 1;
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public List getValuesList() {
        // Returns the held list object itself.
        return this.values;
    }

    public int getValuesCount() {
        return this.values.size();
    }

    @Override
    public List getValueList() {
        return getValuesList();
    }

    @Override
    public int getValueCount() {
        return getValuesCount();
    }

    @Override
    public FloatValuesBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FloatValuesBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Raw list whose elements are read as Float.
     */
    List values;
    private byte memoizedIsInitialized = -1;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final FloatValues loaderDefaultInstance = new FloatValues(
            true);
    /**
     * -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;

    static {
        loaderDefaultInstance.initFields();
    }
}

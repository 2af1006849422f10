/*
 * Holds a repeated double list as protobuf field 1, written unpacked with one tag per element. The
 * parse helpers create a fresh builder, pass it the input and the optional registry, and finish
 * with buildParsed. The default instance gets an empty list in the static block. With no required
 * fields, isInitialized always ends up true. The serialized size comes from the element count
 * alone and is cached after the first computation.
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

public final class DoubleValues extends GeneratedMessageLite implements Metrics {

    /**
     * Called with a builder, which is passed to the superclass constructor.
     */
    DoubleValues(DoubleValuesBuilder paramBuilder) {
        super(paramBuilder);
    }

    /**
     * Only for the shared default instance; the argument is unused.
     */
    private DoubleValues(boolean paramBoolean) {
    }

    /**
     * Uses the shared immutable empty list, so the default instance reports zero items.
     */
    private final void initFields() {
        this.values = Collections.emptyList();
    }

    public static DoubleValuesBuilder newBuilder() {
        return DoubleValuesBuilder.create();
    }

    public static DoubleValuesBuilder newBuilder(
            DoubleValues paramDoubleValues) {
        return newBuilder().a(paramDoubleValues);
    }

    public static DoubleValues getDefaultInstance() {
        return loaderDefaultInstance;
    }

    public static DoubleValues parseFrom(CodedInputStream paramInput)
            throws InvalidProtocolBufferException {
        return ((DoubleValuesBuilder) newBuilder().b(paramInput)).buildParsed();
    }

    public static DoubleValues parseFrom(CodedInputStream paramInput,
                                         ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(paramInput, paramRegistry)
                .buildParsed();
    }

    public static DoubleValues parseFrom(ByteString paramBlobCodec)
            throws InvalidProtocolBufferException {
        return ((DoubleValuesBuilder) newBuilder().b(paramBlobCodec))
                .buildParsed();
    }

    public static DoubleValues parseFrom(ByteString paramBlobCodec,
                                         ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((DoubleValuesBuilder) newBuilder().b(paramBlobCodec,
                paramRegistry)).buildParsed();
    }

    public static DoubleValues parseFrom(InputStream paramInputStream)
            throws InvalidProtocolBufferException {
        return ((DoubleValuesBuilder) newBuilder().c(paramInputStream))
                .buildParsed();
    }

    public static DoubleValues parseFrom(
            InputStream paramInputStream, ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((DoubleValuesBuilder) newBuilder().c(paramInputStream,
                paramRegistry)).buildParsed();
    }

    public static DoubleValues parseFrom(byte[] paramArrayOfByte)
            throws InvalidProtocolBufferException {
        return ((DoubleValuesBuilder) newBuilder().b(paramArrayOfByte))
                .buildParsed();
    }

    public static DoubleValues parseFrom(byte[] paramArrayOfByte,
                                         ExtensionRegistryLite paramRegistry) throws InvalidProtocolBufferException {
        return ((DoubleValuesBuilder) newBuilder().b(paramArrayOfByte,
                paramRegistry)).buildParsed();
    }

    /**
     * Returns null when the builder's b call reports false for the stream; otherwise returns the
     * built message.
     */
    public static DoubleValues parseDelimitedFrom(
            InputStream paramInputStream) throws IOException {
        DoubleValuesBuilder localDoubleValuesBuilder = newBuilder();
        if (localDoubleValuesBuilder.b(paramInputStream)) {
            return localDoubleValuesBuilder.buildParsed();
        }
        return null;
    }

    public static DoubleValues parseDelimitedFrom(
            InputStream paramInputStream, ExtensionRegistryLite paramRegistry)
            throws IOException {
        DoubleValuesBuilder localDoubleValuesBuilder = newBuilder();
        if (localDoubleValuesBuilder
                .a(paramInputStream, paramRegistry)) {
            return localDoubleValuesBuilder.buildParsed();
        }
        return null;
    }

    @Override
    public double getValue(int paramInt) {
        // Elements must be Double. An index outside 0 to size-1 makes List.get throw.
        return ((Double) this.values.get(paramInt)).doubleValue();
    }

    @Override
    public List getItems() {
        // Returns the held list itself, so callers see the same object that writeTo reads from.
        return this.values;
    }

    @Override
    public final boolean isInitialized() {
        // No field can be missing, so the first call stores 1 and later calls read it back.
        int i = this.memoizedIsInitialized;
        if (i != -1) {
            return i == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream brWriter) throws IOException {
        // Fills the size cache before writing; the result is not used here.
        getSerializedSize();
        int i = 0;
        // Writes each element with its own field 1 tag rather than as one packed block.
        while (i < this.values.size()) {
            brWriter.writeDouble(1, ((Double) this.values.get(i))
                    .doubleValue());
            i++;
        }
    }

    @Override
    public DoubleValues getDefaultInstanceForType() {
        return loaderDefaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each element costs 8 bytes of fixed64 data plus a one-byte tag, so three elements give
        // 3*8 + 3*1 = 27 and an empty list gives 0.
        i = 0
                + getItems().size() * 8
                + getItems().size() * 1;
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public DoubleValuesBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public DoubleValuesBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public int size2() {
        // Gives the same count as getItems().size().
        return this.values.size();
    }

    /**
     * Raw list whose elements are read as Double; the default instance holds an empty list.
     */
    List values;
    private byte memoizedIsInitialized = -1;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final DoubleValues loaderDefaultInstance = new DoubleValues(
            true);
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;

    static {
        loaderDefaultInstance.initFields();
    }
}

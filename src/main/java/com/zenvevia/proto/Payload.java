/*
 * Protobuf lite message carrying one optional bytes field, field number 1. A shared default
 * instance is built once in the static block, while the package-private constructor takes a
 * PayloadBuilder; every parse method and newBuilder variant goes through that builder and its
 * buildParsed. Presence is tracked by bit 0x1 of bitField, which hasData, writeTo and
 * getSerializedSize all test, and the serialized size is cached after it is first computed.
 */
package com.zenvevia.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Payload extends
        GeneratedMessageLite
        implements PayloadOrBuilder {


    /**
     * Used only to build DEFAULT_INSTANCE; it sets nothing, so initFields must run afterwards.
     */
    private Payload(boolean noInit) {
    }

    private static final Payload DEFAULT_INSTANCE;

    static {
        // initFields runs right after construction so that the default instance's data is
        // ByteString.EMPTY rather than null.
        DEFAULT_INSTANCE = new Payload(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Payload getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }


    Payload(PayloadBuilder builder) {
        super(builder);
    }

    /**
     * Must match the literal 1 used as the field number in writeTo and getSerializedSize.
     */
    public static final int DATA_FIELD_NUMBER = 1;

    /**
     * Bit 0x1 is the only bit of bitField read in this class.
     */
    int bitField;
    ByteString data;

    @Override
    public boolean hasData() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    @Override
    public ByteString getData() {
        return data;
    }


    private void initFields() {
        // An unset data reads as ByteString.EMPTY, but hasData still reports false because the bit is clear.
        data = ByteString.EMPTY;
    }

    /**
     * -1 means not yet checked and 1 means initialized; with no required field, isInitialized
     * always ends by storing 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so the size is cached before any bytes go out; when bit 0x1 is clear
        // nothing is written and the message encodes to zero bytes.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, data);
        }
    }

    /**
     * Stays -1 until the first getSerializedSize(). After that the cached value is returned, so data must not
     * change afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // For 3 bytes of data this adds 5: one tag byte for field 1, one length byte, then the
            // 3 bytes.
            size += CodedOutputStream
                    .computeBytesSize(1, data);
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;


    /**
     * Each parseFrom overload creates a fresh builder, merges the input into it and calls
     * buildParsed, so any parse error comes from those builder calls.
     */
    public static Payload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data).buildParsed();
    }

    public static Payload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Payload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data).buildParsed();
    }

    public static Payload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Payload parseFrom(InputStream input)
            throws IOException {
        return
                newBuilder().mergeFrom(input).buildParsed();
    }

    public static Payload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null, not an exception, when builder.mergeDelimitedFrom(input) returns false.
     */
    public static Payload parseDelimitedFrom(InputStream input)
            throws IOException {
        PayloadBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Payload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        PayloadBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Payload parseFrom(CodedInputStream input)
            throws IOException {
        return
                newBuilder().mergeFrom(input).buildParsed();
    }

    public static Payload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * newBuilderForType and newBuilder(prototype) both start from this call.
     */
    public static PayloadBuilder newBuilder() {
        return PayloadBuilder.create();
    }

    @Override
    public PayloadBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a new builder through mergeFrom; toBuilder calls this
     * with the current message.
     */
    public static PayloadBuilder newBuilder(Payload prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PayloadBuilder toBuilder() {
        return newBuilder(this);
    }


}

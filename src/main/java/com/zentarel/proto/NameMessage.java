/*
 * Holds one optional text field, name, under tag 1 and encodes it as UTF-8 bytes in protobuf lite
 * form. Presence is bit 1 of bitField0, checked by hasName(), writeTo() and getSerializedSize().
 * Encoding reads the text only through getNameBytes(), and callers read it only through getName(),
 * so the stored form can change between calls. The size is cached after the first computation, and
 * parsing goes through a fresh NameBuilder and buildParsed().
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class NameMessage extends GeneratedMessageLite implements NameMessageOrBuilder {
    /**
     * Default with bitField0 0: hasName() is false, getName() returns "" and the size is 0.
     */
    private static final NameMessage DEFAULT_INSTANCE = new NameMessage(true);
    /**
     * Must match the literal tag 1 used in writeTo() and getSerializedSize(); neither of them reads this constant.
     */
    public static final int FIELD_NUMBER = 1;
    /**
     * Only bit 1 is used, marking name as present.
     */
    int bitField0;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes swap the stored form in place.
     */
    Object name;
    /**
     * -1 until isInitialized() first runs, then 1, as no field is required.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize() first runs; afterwards that first total is returned.
     */
    private int memoizedSerializedSize;

    static {
        // Sets name to "" on DEFAULT_INSTANCE so getName() does not meet a null there.
        DEFAULT_INSTANCE.initFields();
    }

    NameMessage(NameBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private NameMessage(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static NameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public NameMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        this.name = "";
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Caches the size first; the returned value is not used here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // After this call a String name has been replaced by its ByteString, which a later
            // getName() may turn back.
            output.writeBytes(1, getNameBytes());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Counts UTF-8 bytes, not characters: "abc" gives 1 + 1 + 3 = 5, "é" gives 1 + 1 + 2 =
            // 4.
            size = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static NameMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload passes its input to a new NameBuilder and, except for the d()
        // overload, casts the result back before buildParsed().
        return ((NameBuilder) newBuilder().b(data)).buildParsed();
    }

    public static NameMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((NameBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static NameMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((NameBuilder) newBuilder().b(data)).buildParsed();
    }

    public static NameMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((NameBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static NameMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((NameBuilder) newBuilder().c(input)).buildParsed();
    }

    public static NameMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((NameBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    public static NameMessage parseDelimitedFrom(InputStream input) throws IOException {
        NameBuilder builder = newBuilder();
        // Returns null instead of a message when b(input) returns false.
        if (builder.b(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static NameMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        NameBuilder builder = newBuilder();
        // Same as the overload above, but the registry goes through a(); a false result gives
        // null.
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static NameMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((NameBuilder) newBuilder().b(input)).buildParsed();
    }

    public static NameMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(input, extensionRegistry).buildParsed();
    }

    public static NameBuilder newBuilder() {
        return NameBuilder.create();
    }

    @Override
    public NameBuilder newBuilderForType() {
        return newBuilder();
    }

    public static NameBuilder toBuilder(NameMessage prototype) {
        // Calls a(prototype) on a new builder; the instance toBuilder() passes itself.
        return newBuilder().a(prototype);
    }

    @Override
    public NameBuilder toBuilder() {
        return toBuilder(this);
    }

    @Override
    public boolean hasName() {
        // Reports presence only; getName() still returns "" on the default, where the bit is
        // clear.
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            // A String is returned directly without touching any bytes.
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // When Internal.isValidUtf8(bs) is false, the decoded string is returned but the ByteString stays stored, so every
        // later call decodes again.
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.name = s;
        return s;
    }

    private ByteString getNameBytes() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Converts once and keeps the ByteString, so repeated writes and size calls reuse it.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.name = b;
        return b;
    }
}

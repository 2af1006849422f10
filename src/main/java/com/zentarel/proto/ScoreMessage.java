/*
 * Holds one float, score, under tag 1 and encodes it as a fixed 32-bit field in protobuf lite
 * form. Bit 1 of bitField0 marks it present and is read by hasWeight(), writeTo() and
 * getSerializedSize(), and through hasWeight() by isInitialized(). isInitialized() can return
 * false here and caches that answer as 0. The size is cached after the first computation, and
 * parsing goes through a fresh ScoreBuilder and buildParsed().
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
 * One float field, number 1, which isInitialized() treats as required.
 */
public final class ScoreMessage extends GeneratedMessageLite implements WeightOrBuilder {
    /**
     * Default with bitField0 0, so hasWeight() is false and isInitialized() on it returns false.
     */
    private static final ScoreMessage DEFAULT_INSTANCE = new ScoreMessage(true);
    /**
     * Matches the tag 1 written literally in writeTo() and getSerializedSize(); neither reads this
     * constant.
     */
    public static final int FIELD_NUMBER = 1;
    int bitField0;
    /**
     * 0.0f by default; getWeight() returns it whether or not bit 1 is set.
     */
    float score;
    /**
     * -1 not yet checked, 0 score absent, 1 score present, as set by isInitialized().
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize() first runs, then either 0 or 5.
     */
    private int memoizedSerializedSize;

    static {
        // Sets score to 0.0f on DEFAULT_INSTANCE after it is built.
        DEFAULT_INSTANCE.initFields();
    }

    ScoreMessage(ScoreBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private ScoreMessage(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static ScoreMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ScoreMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        this.score = 0.0f;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            // A clear bit 1 makes isInitialized() false. Either answer is cached as 0 or 1 and never
            // recomputed, so later changes to bitField0 on this object go unseen.
            if (!hasWeight()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (isInitialized == (byte) 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first; the returned value is not used here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // writeFloat puts out the tag byte and the float's four bytes in little-endian order.
            output.writeFloat(1, this.score);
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
            // computeFloatSize for tag 1 is always one tag byte plus four value bytes, 5 whatever
            // the value, so the total is 5 or 0.
            size = 0 + CodedOutputStream.computeFloatSize(1, this.score);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static ScoreMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands its input to a new ScoreBuilder and, except for the d()
        // overload, casts the result back before buildParsed().
        return ((ScoreBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ScoreMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((ScoreBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static ScoreMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((ScoreBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ScoreMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((ScoreBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static ScoreMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((ScoreBuilder) newBuilder().c(input)).buildParsed();
    }

    public static ScoreMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((ScoreBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    public static ScoreMessage parseDelimitedFrom(InputStream input) throws IOException {
        ScoreBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        }
        // A false result from builder.mergeDelimitedFrom(input) yields null rather than an exception.
        return null;
    }

    public static ScoreMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ScoreBuilder builder = newBuilder();
        // Same as the overload above, but the registry goes through a(); a false result gives
        // null.
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static ScoreMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((ScoreBuilder) newBuilder().b(input)).buildParsed();
    }

    public static ScoreMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().d(input, extensionRegistry).buildParsed();
    }

    public static ScoreBuilder newBuilder() {
        return ScoreBuilder.create();
    }

    @Override
    public ScoreBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ScoreBuilder toBuilder(ScoreMessage prototype) {
        // Calls a(prototype) on a new builder; the instance toBuilder() passes itself.
        return newBuilder().a(prototype);
    }

    @Override
    public ScoreBuilder toBuilder() {
        return toBuilder(this);
    }

    @Override
    public boolean hasWeight() {
        // The bit isInitialized() checks through this method.
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public float getWeight() {
        // Returns score, 0.0f when it was never set.
        return this.score;
    }
}

package com.zentarel.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds a single long under field 1. Bit 0x1 of bitField0 marks it present, and the message counts
 * as initialized only when that bit is set.
 */
public final class LongValue extends go implements TimestampedOrBuilder {

    LongValue(LongValueBuilder paramBuilder) {
        super(paramBuilder);
    }

    private LongValue(boolean paramBoolean) {
    }

    private final void initFields() {
        // Sets 0 without setting the presence bit, so the default instance fails i().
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

    public static LongValue parseFrom(cf paramInput)
            throws fk {
        return ((LongValueBuilder) newBuilder().b(paramInput)).buildParsed();
    }

    public static LongValue parseFrom(cf paramInput,
                                      fw paramRegistry) throws fk {
        return newBuilder().d(paramInput, paramRegistry)
                .buildParsed();
    }

    public static LongValue parseFrom(dx paramBlobCodec)
            throws fk {
        return ((LongValueBuilder) newBuilder().b(paramBlobCodec))
                .buildParsed();
    }

    public static LongValue parseFrom(dx paramBlobCodec,
                                      fw paramRegistry) throws fk {
        return ((LongValueBuilder) newBuilder().b(paramBlobCodec,
                paramRegistry)).buildParsed();
    }

    public static LongValue parseFrom(InputStream paramInputStream)
            throws fk {
        return ((LongValueBuilder) newBuilder().c(paramInputStream))
                .buildParsed();
    }

    public static LongValue parseFrom(InputStream paramInputStream,
                                      fw paramRegistry) throws fk {
        return ((LongValueBuilder) newBuilder().c(paramInputStream,
                paramRegistry)).buildParsed();
    }

    public static LongValue parseFrom(byte[] paramArrayOfByte)
            throws fk {
        return ((LongValueBuilder) newBuilder().b(paramArrayOfByte))
                .buildParsed();
    }

    public static LongValue parseFrom(byte[] paramArrayOfByte,
                                      fw paramRegistry) throws fk {
        return ((LongValueBuilder) newBuilder().b(paramArrayOfByte,
                paramRegistry)).buildParsed();
    }

    /**
     * Returns null instead of a message when the builder's read reports false.
     */
    public static LongValue parseDelimitedFrom(
            InputStream paramInputStream) throws IOException {
        LongValueBuilder localBuilder = newBuilder();
        if (localBuilder.b(paramInputStream)) {
            return localBuilder.buildParsed();
        }
        return null;
    }

    public static LongValue parseDelimitedFrom(
            InputStream paramInputStream, fw paramRegistry)
            throws IOException {
        LongValueBuilder localBuilder = newBuilder();
        if (localBuilder.a(paramInputStream, paramRegistry)) {
            return localBuilder.buildParsed();
        }
        return null;
    }

    @Override
    public boolean hasTimestamp() {
        if ((0x1 & this.bitField0) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when the value is unset, so use hasTimestamp to tell an unset value from a stored
     * 0.
     */
    @Override
    public long getTimestamp() {
        return this.value;
    }

    /**
     * The answer is cached as 0 or 1 after the first check. -1 means not yet checked.
     */
    @Override
    public final boolean i() {
        int i = this.memoizedIsInitialized;
        if (i != -1) {
            if (i == 1) {
                return true;
            }
            return false;
        }
        // Without the presence bit the message is not initialized, and that answer is cached too.
        if (!hasTimestamp()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The value is written only when its bit is set, so an unset 0 is omitted.
     */
    @Override
    public void a(br brWriter) throws IOException {
        b_();
        if ((0x1 & this.bitField0) == 1) {
            brWriter.b(1, this.value);
        }
    }

    @Override
    public LongValue s() {
        return loaderDefaultInstance;
    }

    /**
     * The size is 0 when the value is unset. The cached size assumes the field does not change
     * afterwards.
     */
    @Override
    public int b_() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((0x1 & this.bitField0) == 1) {
            i += br.g(1, this.value);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }

    @Override
    public LongValueBuilder h_() {
        return newBuilder();
    }

    @Override
    public LongValueBuilder g_() {
        return newBuilder(this);
    }

    int bitField0;
    public static final int VALUE_FIELD_NUMBER = 1;
    long value;
    private byte memoizedIsInitialized = -1;
    private static final LongValue loaderDefaultInstance = new LongValue(
            true);
    private int memoizedSerializedSize = -1;

    static {
        loaderDefaultInstance.initFields();
    }
}

package com.zenvevia.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds one optional bytes field, data (field 1), marked by bit 0x1 of bitField.
 */
public final class Payload extends
        go
        implements PayloadOrBuilder {


    private Payload(boolean noInit) {
    }

    private static final Payload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Payload(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Payload s() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }


    Payload(PayloadBuilder builder) {
        super(builder);
    }

    public static final int DATA_FIELD_NUMBER = 1;

    int bitField;
    dx data;

    @Override
    public boolean hasData() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    @Override
    public dx getData() {
        return data;
    }


    private void initFields() {
        // An unset data reads as dx.a, but hasData still reports false because the bit is clear.
        data = dx.a;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * There are no required fields, so this always caches 1 and returns true.
     */
    @Override
    public final boolean i() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(br output)
            throws IOException {
        // Computes and caches the size before writing.
        b_();
        // data is written only when its bit is set, never merely because it is non-empty.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.a(1, data);
        }
    }

    /**
     * Stays -1 until the first b_(). After that the cached value is returned, so data must not
     * change afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b_() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += br
                    .c(1, data);
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;


    public static Payload parseFrom(
            dx data)
            throws fk {
        return
                ((PayloadBuilder) newBuilder().b(data)).buildParsed();
    }

    public static Payload parseFrom(
            dx data,
            fw extensionRegistry)
            throws fk {
        return
                ((PayloadBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static Payload parseFrom(byte[] data)
            throws fk {
        return
                ((PayloadBuilder) newBuilder().b(data)).buildParsed();
    }

    public static Payload parseFrom(
            byte[] data,
            fw extensionRegistry)
            throws fk {
        return
                ((PayloadBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static Payload parseFrom(InputStream input)
            throws fk {
        return
                ((PayloadBuilder) newBuilder().c(input)).buildParsed();
    }

    public static Payload parseFrom(
            InputStream input,
            fw extensionRegistry)
            throws fk {
        return
                ((PayloadBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    /**
     * Returns null, not an exception, when builder.b(input) returns false.
     */
    public static Payload parseDelimitedFrom(InputStream input)
            throws IOException {
        PayloadBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Payload parseDelimitedFrom(
            InputStream input,
            fw extensionRegistry)
            throws IOException {
        PayloadBuilder builder = newBuilder();
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Payload parseFrom(cf input)
            throws fk {
        return
                ((PayloadBuilder) newBuilder().b(input)).buildParsed();
    }

    public static Payload parseFrom(
            cf input,
            fw extensionRegistry)
            throws fk {
        return newBuilder().d(input, extensionRegistry)
                .buildParsed();
    }

    public static PayloadBuilder newBuilder() {
        return PayloadBuilder.create();
    }

    @Override
    public PayloadBuilder h_() {
        return newBuilder();
    }

    public static PayloadBuilder newBuilder(Payload prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public PayloadBuilder g_() {
        return newBuilder(this);
    }


}

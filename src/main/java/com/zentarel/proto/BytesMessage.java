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
 * One optional bytes field, number 1, whose presence is bit 1 of bitField0.
 */
public final class BytesMessage extends go implements PayloadOrBuilder {
    private static final BytesMessage DEFAULT_INSTANCE = new BytesMessage(true);
    /**
     * Must match the literal tag 1 used in a() and b_(); neither of them reads this constant.
     */
    public static final int FIELD_NUMBER = 1;
    int bitField0;
    /**
     * Kept as a dx and written as stored, with no String form swapped in the way NameMessage does.
     */
    dx data;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // Must stay below the DEFAULT_INSTANCE field, because static initializers run in textual
        // order.
        DEFAULT_INSTANCE.initFields();
    }

    BytesMessage(BytesBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private BytesMessage(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static BytesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public BytesMessage s() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        // getPayload returns this value whenever hasPayload is false.
        this.data = dx.a;
    }

    @Override
    public final boolean i() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void a(br output) throws IOException {
        b_();
        // Gated by the presence bit alone, so a set payload equal to the default is still written.
        if ((this.bitField0 & 1) == 1) {
            output.a(1, this.data);
        }
    }

    @Override
    public int b_() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Cached on first call and never reset, so data must not be replaced afterwards.
            size = 0 + br.c(1, this.data);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }

    public static BytesMessage parseFrom(dx data) throws fk {
        return ((BytesBuilder) newBuilder().b(data)).buildParsed();
    }

    public static BytesMessage parseFrom(dx data, fw extensionRegistry) throws fk {
        return ((BytesBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static BytesMessage parseFrom(byte[] data) throws fk {
        return ((BytesBuilder) newBuilder().b(data)).buildParsed();
    }

    public static BytesMessage parseFrom(byte[] data, fw extensionRegistry) throws fk {
        return ((BytesBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static BytesMessage parseFrom(InputStream input) throws fk {
        return ((BytesBuilder) newBuilder().c(input)).buildParsed();
    }

    public static BytesMessage parseFrom(InputStream input, fw extensionRegistry) throws fk {
        return ((BytesBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    public static BytesMessage parseDelimitedFrom(InputStream input) throws IOException {
        BytesBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static BytesMessage parseDelimitedFrom(InputStream input, fw extensionRegistry) throws IOException {
        BytesBuilder builder = newBuilder();
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static BytesMessage parseFrom(cf input) throws fk {
        return ((BytesBuilder) newBuilder().b(input)).buildParsed();
    }

    public static BytesMessage parseFrom(cf input, fw extensionRegistry) throws fk {
        return newBuilder().d(input, extensionRegistry).buildParsed();
    }

    public static BytesBuilder newBuilder() {
        return BytesBuilder.create();
    }

    @Override
    public BytesBuilder h_() {
        return newBuilder();
    }

    public static BytesBuilder toBuilder(BytesMessage prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public BytesBuilder g_() {
        return toBuilder(this);
    }

    @Override
    public boolean hasPayload() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public dx getPayload() {
        // Returns the stored reference with no presence check; use hasPayload to tell an unset
        // field from a set one.
        return this.data;
    }
}

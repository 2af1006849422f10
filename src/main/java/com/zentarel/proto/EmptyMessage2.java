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
 * A message with no fields. It always serializes to zero bytes and always counts as initialized.
 */
public final class EmptyMessage2 extends go implements ContactMarker {

    EmptyMessage2(EmptyMessageBuilder paramBuilder) {
        super(paramBuilder);
    }

    /**
     * Used only to build the shared default instance; the flag is ignored.
     */
    private EmptyMessage2(boolean paramBoolean) {
    }

    /**
     * Left empty because there are no fields to reset.
     */
    private final void initFields() {
    }

    public static EmptyMessageBuilder newBuilder() {
        return EmptyMessageBuilder.create();
    }

    public static EmptyMessageBuilder newBuilder(
            EmptyMessage2 paramEmptyMessage2) {
        return newBuilder().a(paramEmptyMessage2);
    }

    public static EmptyMessage2 getDefaultInstance() {
        return loaderDefaultInstance;
    }

    public static EmptyMessage2 parseFrom(cf paramInput)
            throws fk {
        return ((EmptyMessageBuilder) newBuilder().b(paramInput)).buildParsed();
    }

    public static EmptyMessage2 parseFrom(
            cf paramInput, fw paramRegistry) throws fk {
        return newBuilder().d(paramInput, paramRegistry)
                .buildParsed();
    }

    public static EmptyMessage2 parseFrom(dx paramBlobCodec)
            throws fk {
        return ((EmptyMessageBuilder) newBuilder().b(paramBlobCodec))
                .buildParsed();
    }

    public static EmptyMessage2 parseFrom(dx paramBlobCodec,
                                          fw paramRegistry) throws fk {
        return ((EmptyMessageBuilder) newBuilder()
                .b(paramBlobCodec, paramRegistry)).buildParsed();
    }

    public static EmptyMessage2 parseFrom(InputStream paramInputStream)
            throws fk {
        return ((EmptyMessageBuilder) newBuilder()
                .c(paramInputStream)).buildParsed();
    }

    public static EmptyMessage2 parseFrom(InputStream paramInputStream,
                                          fw paramRegistry) throws fk {
        return ((EmptyMessageBuilder) newBuilder().c(paramInputStream,
                paramRegistry)).buildParsed();
    }

    public static EmptyMessage2 parseFrom(byte[] paramArrayOfByte)
            throws fk {
        return ((EmptyMessageBuilder) newBuilder().b(paramArrayOfByte))
                .buildParsed();
    }

    public static EmptyMessage2 parseFrom(byte[] paramArrayOfByte,
                                          fw paramRegistry) throws fk {
        return ((EmptyMessageBuilder) newBuilder()
                .b(paramArrayOfByte, paramRegistry)).buildParsed();
    }

    /**
     * Returns null instead of a message when the builder's read reports false, so callers must
     * check for null.
     */
    public static EmptyMessage2 parseDelimitedFrom(
            InputStream paramInputStream) throws IOException {
        EmptyMessageBuilder localEmptyMessageBuilder = newBuilder();
        if (localEmptyMessageBuilder.b(paramInputStream)) {
            return localEmptyMessageBuilder.buildParsed();
        }
        return null;
    }

    public static EmptyMessage2 parseDelimitedFrom(
            InputStream paramInputStream, fw paramRegistry)
            throws IOException {
        EmptyMessageBuilder localEmptyMessageBuilder = newBuilder();
        if (localEmptyMessageBuilder.a(paramInputStream, paramRegistry)) {
            return localEmptyMessageBuilder.buildParsed();
        }
        return null;
    }

    /**
     * -1 means not yet checked. Nothing is required, so the check can only ever store 1.
     */
    @Override
    public final boolean i() {
        int i = this.memoizedIsInitialized;
        if (i != -1) {
            return i == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Only fills the size cache, since there is nothing to write.
     */
    @Override
    public void a(br brWriter) {
        b_();
    }

    /**
     * Every instance returns the same shared default, not itself.
     */
    @Override
    public EmptyMessage2 s() {
        return loaderDefaultInstance;
    }

    /**
     * The size is always 0. The -1 in the cache only marks it as not yet computed.
     */
    @Override
    public int b_() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }

    @Override
    public EmptyMessageBuilder h_() {
        return newBuilder();
    }

    /**
     * Returns a builder seeded from this message, whereas h_ starts from an empty builder.
     */
    @Override
    public EmptyMessageBuilder g_() {
        return newBuilder(this);
    }

    private byte memoizedIsInitialized = -1;
    private static final EmptyMessage2 loaderDefaultInstance = new EmptyMessage2(
            true);
    private int memoizedSerializedSize = -1;

    static {
        loaderDefaultInstance.initFields();
    }

}

package com.zentarel.proto;

import com.a.a.br;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with no fields. It always reports initialized, has size 0, and writes nothing.
 */
public final class ContactMeta extends go implements ExtensionOrBuilder {
    /**
     * Shared instance created without a builder. getDefaultInstance and s() return it.
     */
    private static final ContactMeta DEFAULT_INSTANCE = new ContactMeta(true);
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    static {
        // initFields has an empty body, so this leaves the instance unchanged.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Both constructors are private, so instances come only from the builder or the shared
     * default.
     */
    ContactMeta(ContactMetaBuilder contactMetaBuilder) {
        super(contactMetaBuilder);
    }

    private ContactMeta(boolean z) {
    }

    public static ContactMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ContactMeta s() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
    }

    public static ContactMetaBuilder newBuilder() {
        return ContactMetaBuilder.create();
    }

    @Override
    public ContactMetaBuilder h_() {
        return newBuilder();
    }

    public static ContactMetaBuilder newBuilder(ContactMeta contactMeta) {
        return newBuilder().mergeFrom(contactMeta);
    }

    @Override
    public ContactMetaBuilder g_() {
        return newBuilder(this);
    }

    public static ContactMeta parseFrom(com.a.a.cf cfVar) throws fk {
        return ((ContactMetaBuilder) newBuilder().b(cfVar)).buildParsed();
    }

    public static ContactMeta parseFrom(com.a.a.cf cfVar, fw fwVar) throws fk {
        return newBuilder().d(cfVar, fwVar).buildParsed();
    }

    public static ContactMeta parseFrom(dx data) throws fk {
        return ((ContactMetaBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ContactMeta parseFrom(dx data, fw fwVar) throws fk {
        return ((ContactMetaBuilder) newBuilder().b(data, fwVar)).buildParsed();
    }

    public static ContactMeta parseFrom(byte[] bArr) throws fk {
        return ((ContactMetaBuilder) newBuilder().b(bArr)).buildParsed();
    }

    public static ContactMeta parseFrom(byte[] bArr, fw fwVar) throws fk {
        return ((ContactMetaBuilder) newBuilder().b(bArr, fwVar)).buildParsed();
    }

    public static ContactMeta parseFrom(InputStream inputStream) throws fk {
        return ((ContactMetaBuilder) newBuilder().c(inputStream)).buildParsed();
    }

    public static ContactMeta parseFrom(InputStream inputStream, fw fwVar) throws fk {
        return ((ContactMetaBuilder) newBuilder().c(inputStream, fwVar)).buildParsed();
    }

    public static ContactMeta parseDelimitedFrom(InputStream inputStream) throws IOException {
        ContactMetaBuilder newBuilder = newBuilder();
        // Returns null when the builder's b call returns false, instead of throwing.
        return newBuilder.b(inputStream) ? newBuilder.buildParsed() : null;
    }

    public static ContactMeta parseDelimitedFrom(InputStream inputStream, fw fwVar) throws IOException {
        ContactMetaBuilder newBuilder = newBuilder();
        return newBuilder.a(inputStream, fwVar) ? newBuilder.buildParsed() : null;
    }

    @Override
    public final boolean i() {
        // Only -1 (unset) and 1 occur. The first call stores 1 and every call returns true.
        byte b = this.memoizedIsInitialized;
        if (b != (byte) -1) {
            return b == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void a(br brVar) {
        // Only fills the size cache. With no fields, nothing reaches the output.
        b_();
    }

    @Override
    public int b_() {
        // -1 marks not yet computed. Every call after the first returns the cached 0.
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
}

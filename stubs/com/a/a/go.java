// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): go is GeneratedMessageLite of
// protobuf-java 2.6.1. It bridges the obfuscated names that the message classes override to the
// library's own, and inherits toByteArray, toByteString and writeDelimitedTo from it.
package com.a.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public abstract class go extends GeneratedMessageLite implements df {
    private static final long serialVersionUID = 1L;

    protected go() {
    }

    protected go(gb<?, ?> builder) {
        super(builder);
    }

    /** getDefaultInstanceForType */
    public abstract go s();

    /** writeTo */
    public abstract void a(br output) throws IOException;

    /** getSerializedSize */
    public abstract int b_();

    /** isInitialized */
    public abstract boolean i();

    /** newBuilderForType */
    public abstract gb h_();

    /** toBuilder */
    public abstract gb g_();

    /** writeReplace */
    protected Object e_() {
        try {
            return super.writeReplace();
        } catch (ObjectStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    /** toByteString */
    public dx c_() {
        return new dx(toByteString());
    }

    /** toByteArray */
    public byte[] d_() {
        return toByteArray();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        a(new br(output));
    }

    @Override
    public int getSerializedSize() {
        return b_();
    }

    @Override
    public boolean isInitialized() {
        return i();
    }

    @Override
    public go getDefaultInstanceForType() {
        return s();
    }

    @Override
    public gb newBuilderForType() {
        return h_();
    }

    @Override
    public gb toBuilder() {
        return g_();
    }
}

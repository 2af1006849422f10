// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): fk is
// InvalidProtocolBufferException of protobuf-java 2.6.1.
package com.a.a;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public class fk extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 1L;

    public fk(String message) {
        super(message);
    }

    static fk from(IOException cause) {
        if (cause instanceof fk) {
            return (fk) cause;
        }
        fk wrapped = new fk(cause.getMessage());
        wrapped.initCause(cause);
        return wrapped;
    }
}

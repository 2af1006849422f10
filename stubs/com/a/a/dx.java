// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): dx is ByteString, a thin wrapper
// that hands on to protobuf-java 2.6.1.
package com.a.a;

import com.google.protobuf.ByteString;

public final class dx {
    public static final dx a = new dx(ByteString.EMPTY);

    final ByteString bytes;

    dx(ByteString bytes) {
        this.bytes = bytes;
    }

    public static dx a(String text) {
        return new dx(ByteString.copyFromUtf8(text));
    }

    public static dx a(byte[] data) {
        return new dx(ByteString.copyFrom(data));
    }

    /** Size in bytes. */
    public int a() {
        return bytes.size();
    }

    /** The bytes decoded as UTF-8. */
    public String e() {
        return bytes.toStringUtf8();
    }

    /** A copy of the bytes. */
    public byte[] c() {
        return bytes.toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof dx && bytes.equals(((dx) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.toStringUtf8();
    }
}

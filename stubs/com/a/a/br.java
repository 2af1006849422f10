// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): br is CodedOutputStream, a thin
// wrapper that hands on to protobuf-java 2.6.1. Instance methods write fields, static methods
// compute their sizes.
package com.a.a;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class br {
    private final CodedOutputStream out;

    public br(CodedOutputStream out) {
        this.out = out;
    }

    public void a(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void a(int field, double value) throws IOException {
        out.writeDouble(field, value);
    }

    public void a(int field, float value) throws IOException {
        out.writeFloat(field, value);
    }

    public void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void a(int field, dx value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    public void b(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    public void c(int field, df message) throws IOException {
        out.writeMessage(field, message);
    }

    public void d(int field, int value) throws IOException {
        out.writeEnum(field, value);
    }

    public static int b(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int b(int field, double value) {
        return CodedOutputStream.computeDoubleSize(field, value);
    }

    public static int b(int field, float value) {
        return CodedOutputStream.computeFloatSize(field, value);
    }

    public static int b(dx value) {
        return CodedOutputStream.computeBytesSizeNoTag(value.bytes);
    }

    public static int c(int field, dx value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int g(int field, df message) {
        return CodedOutputStream.computeMessageSize(field, message);
    }

    public static int g(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int g(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    public static int h(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int j(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }
}

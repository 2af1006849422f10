package com.zenvevia.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.eo;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Accessor names do not match the fields. hasBody/getBody read name (field 1, bit 0x1).
 * hasTitle/getTitle read path (field 2, 0x2). isPublished/getCreatedAt read timestamp (field 3,
 * 0x4). isPinned/getOptions read data (field 4, 0x8). hasOptions/getAuthor read status (field 5,
 * 0x10).
 */
public final class Result extends
        go
        implements ContentOrBuilder {


    private Result(boolean noInit) {
    }

    private static final Result DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Result(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static Result getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Result s() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }


    Result(ResultBuilder builder) {
        super(builder);
    }

    public static final int NAME_FIELD_NUMBER = 1;

    int bitField;
    // Holds either a String or its UTF-8 dx form, converted lazily on access.
    Object name;

    @Override
    public boolean hasBody() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    @Override
    public String getBody() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            dx bs =
                    (dx) ref;

            String s = bs.e();
            // The decoded String replaces the stored bytes only when eo.a(bs) returns true;
            // otherwise each call decodes again.
            if (eo.a(bs)) {
                name = s;
            }
            return s;
        }
    }


    /**
     * Encodes a stored String once and keeps the dx, so the write and the size count use the same
     * bytes.
     */
    private dx getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            dx b =
                    dx.a((String) ref);
            name = b;
            return b;
        } else {
            return (dx) ref;
        }
    }

    public static final int PATH_FIELD_NUMBER = 2;
    // Holds either a String or its UTF-8 dx form, converted lazily on access.
    Object path;

    @Override
    public boolean hasTitle() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    @Override
    public String getTitle() {
        Object ref = path;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            dx bs =
                    (dx) ref;

            String s = bs.e();
            if (eo.a(bs)) {
                path = s;
            }
            return s;
        }
    }


    private dx getPathBytes() {
        Object ref = path;
        if (ref instanceof String) {
            dx b =
                    dx.a((String) ref);
            path = b;
            return b;
        } else {
            return (dx) ref;
        }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    long timestamp;

    @Override
    public boolean isPublished() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    @Override
    public long getCreatedAt() {
        return timestamp;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    Counters data;

    @Override
    public boolean isPinned() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    @Override
    public Counters getOptions() {
        return data;
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    HttpStatus status;

    /**
     * Tests bit 0x10, the status field, not data; presence of data is reported by isPinned.
     */
    @Override
    public boolean hasOptions() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    @Override
    public HttpStatus getAuthor() {
        return status;
    }


    private void initFields() {
        name = "";
        path = "";
        timestamp = 0L;
        // An unset data reads as the Counters default instance, and status reads as OK.
        data = Counters.getDefaultInstance();
        status = HttpStatus.OK;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean i() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only a Counters that is present is checked; an absent one never makes this message
        // uninitialized.
        if (isPinned()) {
            if (!getOptions()
                    .i()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(br output)
            throws IOException {
        // Computes and caches sizes before writing.
        b_();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.a(1, getNameBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.a(2, getPathBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            // Each field's write call and its size call in b_() must use the same encoding, or the
            // cached size will not match the bytes written.
            output.b(3, timestamp);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.c(4, data);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.d(5, status.a());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int b_() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += br
                    .c(1, getNameBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += br
                    .c(2, getPathBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += br
                    .g(3, timestamp);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += br
                    .g(4, data);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += br
                    .j(5, status.a());
        }
        // Cached once, so fields, including the nested Counters, must not change after the first
        // call.
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;


    public static Result parseFrom(
            dx data)
            throws fk {
        return
                ((ResultBuilder) newBuilder().b(data)).buildParsed();
    }

    public static Result parseFrom(
            dx data,
            fw extensionRegistry)
            throws fk {
        return
                ((ResultBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static Result parseFrom(byte[] data)
            throws fk {
        return
                ((ResultBuilder) newBuilder().b(data)).buildParsed();
    }

    public static Result parseFrom(
            byte[] data,
            fw extensionRegistry)
            throws fk {
        return
                ((ResultBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static Result parseFrom(InputStream input)
            throws fk {
        return
                ((ResultBuilder) newBuilder().c(input)).buildParsed();
    }

    public static Result parseFrom(
            InputStream input,
            fw extensionRegistry)
            throws fk {
        return
                ((ResultBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    public static Result parseDelimitedFrom(InputStream input)
            throws IOException {
        ResultBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Result parseDelimitedFrom(
            InputStream input,
            fw extensionRegistry)
            throws IOException {
        ResultBuilder builder = newBuilder();
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Result parseFrom(cf input)
            throws fk {
        return
                ((ResultBuilder) newBuilder().b(input)).buildParsed();
    }

    public static Result parseFrom(
            cf input,
            fw extensionRegistry)
            throws fk {
        return newBuilder().d(input, extensionRegistry)
                .buildParsed();
    }

    public static ResultBuilder newBuilder() {
        return ResultBuilder.create();
    }

    @Override
    public ResultBuilder h_() {
        return newBuilder();
    }

    public static ResultBuilder newBuilder(Result prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public ResultBuilder g_() {
        return newBuilder(this);
    }


}

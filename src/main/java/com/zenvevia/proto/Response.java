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
 * bitField bit 0x1 marks code (field 1), 0x2 marks message (field 2) and 0x4 marks detail (field
 * 3). Only code is required by i().
 */
public final class Response extends
        go
        implements ResponseOrBuilder {


    private Response(boolean noInit) {
    }

    private static final Response DEFAULT_INSTANCE;

    static {
        // The default instance bypasses the builder and takes its values from initFields. Its
        // bitField stays 0, so every has method reports false while the getters still return the
        // defaults.
        DEFAULT_INSTANCE = new Response(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Response s() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }


    Response(ResponseBuilder builder) {
        super(builder);
    }

    public static final int CODE_FIELD_NUMBER = 1;

    int bitField;
    ErrorCode code;

    @Override
    public boolean hasCode() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    @Override
    public ErrorCode getCode() {
        return code;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    // Holds either a String or its UTF-8 dx form, converted lazily on access.
    Object message;

    @Override
    public boolean hasMessage() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    @Override
    public String getMessage() {
        Object ref = message;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            dx bs =
                    (dx) ref;

            String s = bs.e();
            // The decoded String replaces the stored dx only when eo.a(bs) returns true. Otherwise
            // each call decodes again and the bytes stay as stored.
            if (eo.a(bs)) {
                message = s;
            }
            return s;
        }
    }


    /**
     * The reverse of getMessage: encodes a stored String once and keeps the dx, so later writes
     * and size counts reuse the same bytes.
     */
    private dx getMessageBytes() {
        Object ref = message;
        if (ref instanceof String) {
            dx b =
                    dx.a((String) ref);
            message = b;
            return b;
        } else {
            return (dx) ref;
        }
    }

    public static final int DETAIL_FIELD_NUMBER = 3;
    // Holds either a String or its UTF-8 dx form, converted lazily on access.
    Object detail;

    @Override
    public boolean hasDetail() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    @Override
    public String getDetail() {
        Object ref = detail;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            dx bs =
                    (dx) ref;

            String s = bs.e();
            // Same rule as message: the String is cached only when eo.a(bs) returns true.
            if (eo.a(bs)) {
                detail = s;
            }
            return s;
        }
    }


    private dx getDetailBytes() {
        Object ref = detail;
        if (ref instanceof String) {
            dx b =
                    dx.a((String) ref);
            detail = b;
            return b;
        } else {
            return (dx) ref;
        }
    }


    private void initFields() {
        code = ErrorCode.OK;
        message = "";
        detail = "";
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true. The answer is cached once, so
     * fields must not change after the first call.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean i() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only code is required; a missing message or detail never makes the message
        // uninitialized.
        if (!hasCode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(br output)
            throws IOException {
        // Computes and caches the size before any field is written.
        b_();
        // Fields are written in field-number order, and only when their bit is set. Default values
        // that were never set are not written.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.d(1, code.a());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.a(2, getMessageBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.a(3, getDetailBytes());
        }
    }

    /**
     * Stays -1 until the first b_(). After that the cached value is returned, so any later field
     * change would leave it stale.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b_() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += br
                    .j(1, code.a());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += br
                    .c(2, getMessageBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += br
                    .c(3, getDetailBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;


    public static Response parseFrom(
            dx data)
            throws fk {
        return
                ((ResponseBuilder) newBuilder().b(data)).buildParsed();
    }

    public static Response parseFrom(
            dx data,
            fw extensionRegistry)
            throws fk {
        return
                ((ResponseBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static Response parseFrom(byte[] data)
            throws fk {
        return
                ((ResponseBuilder) newBuilder().b(data)).buildParsed();
    }

    public static Response parseFrom(
            byte[] data,
            fw extensionRegistry)
            throws fk {
        return
                ((ResponseBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static Response parseFrom(InputStream input)
            throws fk {
        return
                ((ResponseBuilder) newBuilder().c(input)).buildParsed();
    }

    public static Response parseFrom(
            InputStream input,
            fw extensionRegistry)
            throws fk {
        return
                ((ResponseBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    /**
     * Returns null, rather than throwing, when builder.b(input) returns false.
     */
    public static Response parseDelimitedFrom(InputStream input)
            throws IOException {
        ResponseBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Response parseDelimitedFrom(
            InputStream input,
            fw extensionRegistry)
            throws IOException {
        ResponseBuilder builder = newBuilder();
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Response parseFrom(cf input)
            throws fk {
        return
                ((ResponseBuilder) newBuilder().b(input)).buildParsed();
    }

    public static Response parseFrom(
            cf input,
            fw extensionRegistry)
            throws fk {
        return newBuilder().d(input, extensionRegistry)
                .buildParsed();
    }

    public static ResponseBuilder newBuilder() {
        return ResponseBuilder.create();
    }

    @Override
    public ResponseBuilder h_() {
        return newBuilder();
    }

    public static ResponseBuilder newBuilder(Response prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public ResponseBuilder g_() {
        return newBuilder(this);
    }


}

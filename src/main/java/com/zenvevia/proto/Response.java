/*
 * Protobuf lite message used as a reply: an ErrorCode in field 1 and two optional text fields,
 * message and detail, in fields 2 and 3. The text fields are stored as Object and switch lazily
 * between String and UTF-8 ByteString. The public getters decode the bytes and may cache a String,
 * while the private bytes helpers encode and cache a ByteString for writeTo and getSerializedSize.
 * Instances come through ResponseBuilder, which every parse method and newBuilder variant uses,
 * and the default instance is built once in the static block.
 */
package com.zenvevia.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * bitField bit 0x1 marks code (field 1), 0x2 marks message (field 2) and 0x4 marks detail (field
 * 3). Only code is required by isInitialized().
 */
public final class Response extends
        GeneratedMessageLite
        implements ResponseOrBuilder {


    /**
     * Only for DEFAULT_INSTANCE; the fields stay null until initFields runs in the static block.
     */
    private Response(boolean noInit) {
    }

    private static final Response DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Response(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Response getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }


    Response(ResponseBuilder builder) {
        super(builder);
    }

    public static final int CODE_FIELD_NUMBER = 1;

    int bitField;
    /**
     * Written using its wire number from getNumber, not its ordinal.
     */
    ErrorCode code;

    @Override
    public boolean hasCode() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    @Override
    public ErrorCode getCode() {
        return code;
    }

    /**
     * Must match the field number 2 that writeTo and getSerializedSize use for message.
     */
    public static final int MESSAGE_FIELD_NUMBER = 2;
    // Holds either a String or its UTF-8 ByteString form, converted lazily on access.
    Object message;

    @Override
    public boolean hasMessage() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    @Override
    public String getMessage() {
        // A String is returned as it is; otherwise the field must hold a ByteString, which is
        // decoded as UTF-8.
        Object ref = message;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;

            // toStringUtf8 turns malformed sequences into replacement characters, so the returned
            // String may not re-encode to the stored bytes.
            String s = bs.toStringUtf8();
            // The decoded String replaces the stored ByteString only when Internal.isValidUtf8(bs) returns true. Otherwise
            // each call decodes again and the bytes stay as stored.
            if (Internal.isValidUtf8(bs)) {
                message = s;
            }
            return s;
        }
    }


    /**
     * The reverse of getMessage: encodes a stored String once and keeps the ByteString, so later writes
     * and size counts reuse the same bytes.
     */
    private ByteString getMessageBytes() {
        Object ref = message;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            message = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DETAIL_FIELD_NUMBER = 3;
    // Holds either a String or its UTF-8 ByteString form, converted lazily on access.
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
            ByteString bs =
                    (ByteString) ref;

            String s = bs.toStringUtf8();
            // Same rule as message: the String is cached only when Internal.isValidUtf8(bs) returns true.
            if (Internal.isValidUtf8(bs)) {
                detail = s;
            }
            return s;
        }
    }


    /**
     * Encodes detail once and keeps the ByteString, just as getMessageBytes does for message; a
     * later getDetail then decodes it again and may swap a String back in.
     */
    private ByteString getDetailBytes() {
        Object ref = detail;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            detail = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }


    private void initFields() {
        // The defaults are OK and two empty strings, so getters on the default instance return
        // values instead of failing on a null field.
        code = ErrorCode.OK;
        message = "";
        detail = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // A Response with only message and detail set fails here, and the 0 is cached so later
        // calls return false without checking again.
        if (!hasCode()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first also converts message and detail to ByteString through the
        // bytes helpers, so the writes below reuse those cached bytes; fields go out in ascending
        // number order.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            // UNKNOWN_ERROR writes 9999 here, not its ordinal 7.
            output.writeEnum(1, code.getNumber());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getMessageBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getDetailBytes());
        }
    }

    /**
     * Stays -1 until the first getSerializedSize(). After that the cached value is returned, so any later field
     * change would leave it stale.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // The enum is sized by its wire number: OK (0) costs 2 bytes, one tag byte and one
            // value byte, while UNKNOWN_ERROR (9999) costs 3 because 9999 needs a two-byte varint.
            size += CodedOutputStream
                    .computeEnumSize(1, code.getNumber());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            // An empty message with bit 0x2 set still costs 2 bytes: the tag and a zero length.
            size += CodedOutputStream
                    .computeBytesSize(2, getMessageBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getDetailBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;


    /**
     * Every parseFrom overload builds through a fresh ResponseBuilder and buildParsed; no parsing
     * logic lives in this class.
     */
    public static Response parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data).buildParsed();
    }

    public static Response parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Response parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data).buildParsed();
    }

    public static Response parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Response parseFrom(InputStream input)
            throws IOException {
        return
                newBuilder().mergeFrom(input).buildParsed();
    }

    public static Response parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null, rather than throwing, when builder.mergeDelimitedFrom(input) returns false.
     */
    public static Response parseDelimitedFrom(InputStream input)
            throws IOException {
        // Each call starts from a new builder, so nothing from an earlier delimited read carries
        // over.
        ResponseBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Response parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ResponseBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Response parseFrom(CodedInputStream input)
            throws IOException {
        return
                newBuilder().mergeFrom(input).buildParsed();
    }

    public static Response parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * All builders come from ResponseBuilder.create; newBuilderForType and newBuilder(prototype)
     * go through here.
     */
    public static ResponseBuilder newBuilder() {
        return ResponseBuilder.create();
    }

    @Override
    public ResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Seeds a new builder with the prototype's fields; toBuilder passes the current message.
     */
    public static ResponseBuilder newBuilder(Response prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ResponseBuilder toBuilder() {
        return newBuilder(this);
    }


}

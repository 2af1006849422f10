/*
 * Protobuf lite message with five optional fields: name (field 1) and path (field 2) as text,
 * timestamp (3) as int64, data (4) as an embedded Counters message, and status (5) as an
 * HttpStatus enum. The accessor names do not follow the field names: hasBody and getBody read
 * name, hasTitle and getTitle read path, isPublished and getCreatedAt read timestamp, isPinned and
 * getOptions read data, and hasOptions and getAuthor read status. The text fields swap lazily
 * between String and UTF-8 ByteString, writeTo and getSerializedSize share one cached size, and
 * every parse method goes through ResultBuilder.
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

public final class Result extends
        GeneratedMessageLite
        implements ContentOrBuilder {


    /**
     * Only for DEFAULT_INSTANCE; the fields stay null until initFields runs.
     */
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
    public Result getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }


    Result(ResultBuilder builder) {
        super(builder);
    }

    /**
     * Each *_FIELD_NUMBER constant must match the literal field number used in writeTo and
     * getSerializedSize.
     */
    public static final int NAME_FIELD_NUMBER = 1;

    /**
     * Presence bits follow field order: 0x1 name, 0x2 path, 0x4 timestamp, 0x8 data, 0x10 status.
     */
    int bitField;
    // Holds either a String or its UTF-8 ByteString form, converted lazily on access.
    Object name;

    @Override
    public boolean hasBody() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    @Override
    public String getBody() {
        // A stored String is returned directly; otherwise name must be a ByteString, which is
        // decoded as UTF-8.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;

            String s = bs.toStringUtf8();
            // The decoded String replaces the stored bytes only when Internal.isValidUtf8(bs) returns true;
            // otherwise each call decodes again.
            if (Internal.isValidUtf8(bs)) {
                name = s;
            }
            return s;
        }
    }


    /**
     * Encodes a stored String once and keeps the ByteString, so the write and the size count use the same
     * bytes.
     */
    private ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PATH_FIELD_NUMBER = 2;
    // Holds either a String or its UTF-8 ByteString form, converted lazily on access.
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
            ByteString bs =
                    (ByteString) ref;

            String s = bs.toStringUtf8();
            // Same caching rule as getBody: the String replaces the bytes only when they are valid
            // UTF-8.
            if (Internal.isValidUtf8(bs)) {
                path = s;
            }
            return s;
        }
    }


    /**
     * Counterpart of getNameBytes for path, used only by writeTo and getSerializedSize.
     */
    private ByteString getPathBytes() {
        Object ref = path;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            path = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    long timestamp;

    /**
     * Tests presence, not value: a timestamp of 0 with bit 0x4 set is still written, while any
     * timestamp with the bit clear is skipped.
     */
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
     * This checks bit 0x10, the status field; whether data is present is answered by isPinned, not
     * by this method.
     */
    @Override
    public boolean hasOptions() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    @Override
    public HttpStatus getAuthor() {
        return status;
    }


    /**
     * The defaults are empty strings, timestamp 0, the Counters default instance and
     * HttpStatus.OK, so every getter on the default instance returns a non-null value.
     */
    private void initFields() {
        name = "";
        path = "";
        timestamp = 0L;
        data = Counters.getDefaultInstance();
        status = HttpStatus.OK;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only data is checked: when bit 0x8 is clear the message counts as initialized whatever
        // data holds, and when it is set data's own isInitialized decides; the result is cached
        // either way.
        if (isPinned()) {
            if (!getOptions()
                    .isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Run first so name and path are encoded to ByteString and the size is cached before
        // writing; fields then go out in ascending number order.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getPathBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            // Each field's write call and its size call in getSerializedSize() must use the same encoding, or the
            // cached size will not match the bytes written.
            output.writeInt64(3, timestamp);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            // Written length-delimited: the tag, data's serialized size, then its bytes.
            output.writeMessage(4, data);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            // Writes the status number, so OK puts 200 on the wire, not its ordinal 0.
            output.writeEnum(5, status.getNumber());
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getPathBytes());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            // int64 uses a plain varint, so a timestamp of 1000 costs 3 bytes (the tag plus two
            // varint bytes) while any negative value costs 11 (the tag plus ten).
            size += CodedOutputStream
                    .computeInt64Size(3, timestamp);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            // Adds the tag, a varint length and data.getSerializedSize(), so data's own size is
            // computed through this call.
            size += CodedOutputStream
                    .computeMessageSize(4, data);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            // OK (200) costs 3 bytes: one tag byte and a two-byte varint, since 200 is above 127.
            size += CodedOutputStream
                    .computeEnumSize(5, status.getNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;


    /**
     * Each parse overload merges into a fresh ResultBuilder and calls buildParsed.
     */
    public static Result parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data).buildParsed();
    }

    public static Result parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Result parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data).buildParsed();
    }

    public static Result parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static Result parseFrom(InputStream input)
            throws IOException {
        return
                newBuilder().mergeFrom(input).buildParsed();
    }

    public static Result parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null instead of throwing when mergeDelimitedFrom returns false.
     */
    public static Result parseDelimitedFrom(InputStream input)
            throws IOException {
        ResultBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Result parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ResultBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static Result parseFrom(CodedInputStream input)
            throws IOException {
        return
                newBuilder().mergeFrom(input).buildParsed();
    }

    public static Result parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static ResultBuilder newBuilder() {
        return ResultBuilder.create();
    }

    @Override
    public ResultBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Seeds a new builder with the prototype's fields; toBuilder passes the current message.
     */
    public static ResultBuilder newBuilder(Result prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ResultBuilder toBuilder() {
        return newBuilder(this);
    }


}

/*
 * Represents a lite protobuf message of four optional fields: an int64 timestamp on tag 1, text on
 * tags 2 and 4 held as String or ByteString, and a Relationship enum on tag 3 sent as its number.
 * bitField0 marks which fields are present; getters ignore it, while getSerializedSize and writeTo
 * include only set fields. getSerializedSize caches the encoded size, and writeTo calls it first,
 * with text passing through private byte accessors that cache its UTF-8 form. Parsing and copying
 * go through ContactRelationBuilder, and the static block builds the shared default instance.
 */
package com.zentarel.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each has/get pair matches its field by bit mask and tag; for example, hasName and getDisplayName
 * both serve tag 2.
 */
public final class ContactRelation extends
        GeneratedMessageLite implements
        ContactOrBuilder4 {

    // Use ContactRelation.newBuilder() to construct.
    ContactRelation(ContactRelationBuilder builder) {
        super(builder);
    }

    /**
     * Only the static block calls this, and the object fields stay null until initFields runs
     * there.
     */
    private ContactRelation(boolean noInit) {
    }

    private static final ContactRelation defaultInstance;

    public static ContactRelation getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContactRelation getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Presence bits: 0x1 is tag 1, 0x2 is tag 2, 0x4 is tag 3 and 0x8 is tag 4.
     */
    int bitField0;

    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    long timestamp;

    @Override
    public boolean hasTimestamp() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public long getTimestamp() {
        // Gives 0 on the default instance while hasTimestamp is false.
        return timestamp;
    }

    public static final int LABEL_FIELD_NUMBER = 2;
    /**
     * Tag 2 text, which LABEL_FIELD_NUMBER names. It starts as the empty String from initFields.
     */
    Object displayName;

    @Override
    public boolean hasName() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    @Override
    public String getDisplayName() { // tag 2
        // displayName holds either a String or a ByteString. A ByteString is converted on each call. The String is
        // cached back only when Internal.isValidUtf8 accepts the bytes; otherwise the ByteString stays and the next call
        // converts again.
        Object ref = displayName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                displayName = s;
            }
            return s;
        }
    }

    /**
     * This is the reverse cache. A String value is replaced by its ByteString form, so later writes and
     * size counts reuse it.
     */
    private com.google.protobuf.ByteString getLabelBytes() {
        Object ref = displayName;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            // After this swap, getDisplayName decodes again and, since the bytes are valid UTF-8,
            // stores a String back.
            displayName = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int RELATION_FIELD_NUMBER = 3;
    /**
     * writeTo and getSerializedSize call relation.getNumber(), so relation must be non-null
     * whenever bit 0x4 is set.
     */
    Relationship relation;

    @Override
    public boolean hasRelationship() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    @Override
    public Relationship getRelationship() {
        // Gives Relationship.CR_FRIEND on the default instance, from initFields, while
        // hasRelationship is false.
        return relation;
    }

    public static final int NOTE_FIELD_NUMBER = 4;
    /**
     * Tag 4 text, served by hasNickname and getNickname.
     */
    Object note;

    @Override
    public boolean hasNickname() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    @Override
    public String getNickname() { // tag 4
        // Same String-or-ByteString caching as getDisplayName, applied to note.
        Object ref = note;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                note = s;
            }
            return s;
        }
    }

    /**
     * Mirrors getLabelBytes for note on tag 4.
     */
    private com.google.protobuf.ByteString getNoteBytes() {
        Object ref = note;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            note = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private void initFields() {
        timestamp = 0L;
        displayName = "";
        // A concrete constant rather than null, so getRelationship on the default instance returns
        // a value.
        relation = Relationship.CR_FRIEND;
        note = "";
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // No required fields are checked, so the first call caches 1 and every call reports true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // The size is unused here, but the pass swaps each set text field to ByteString so the
        // writes below reuse those bytes.
        getSerializedSize();
        // Fields go out in ascending tag order, the same order getSerializedSize counts them.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getLabelBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            // Only the enum's number goes on the wire, as a varint.
            output.writeEnum(3, relation.getNumber());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getNoteBytes());
        }
    }

    /**
     * -1 marks the size as not yet computed. Once stored, later calls return it without rereading
     * any field.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Example with timestamp = 1 and displayName "Bo" set: (1 + 1) + (1 + 1 + 2) = 6.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getLabelBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            // computeEnumSize sizes the number as an int32 varint, so a number from 0 to 127 costs
            // one value byte plus the key.
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(3, relation.getNumber());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(4, getNoteBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than these
        // fields.
        return super.writeReplace();
    }

    public static ContactRelation parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // Each parseFrom overload builds a fresh builder, merges the input, then calls
        // buildParsed. The registry variants only pass the registry along.
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static ContactRelation parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static ContactRelation parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ContactRelation parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static ContactRelation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ContactRelation parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static ContactRelation parseFrom(InputStream input)
            throws IOException {
        // Reads the message straight from the stream, with no length prefix.
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static ContactRelation parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null instead of throwing when the builder's mergeDelimitedFrom(input) reports false.
     */
    public static ContactRelation parseDelimitedFrom(InputStream input)
            throws IOException {
        ContactRelationBuilder builder = newBuilder();
        // The builder reports false when there was nothing to read, such as a stream already at
        // its end.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static ContactRelation parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ContactRelationBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static ContactRelationBuilder newBuilder() {
        return ContactRelationBuilder.create();
    }

    @Override
    public ContactRelationBuilder newBuilderForType() {
        // Starts empty and ignores this instance's values. toBuilder copies them instead.
        return newBuilder();
    }

    /**
     * Starts from an empty builder and copies in the prototype through mergeFrom(prototype).
     */
    public static ContactRelationBuilder newBuilder(ContactRelation prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ContactRelationBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance skips the builder and gets its values from initFields.
        // getDefaultInstance and getDefaultInstanceForType() both return this same object.
        defaultInstance = new ContactRelation(true);
        // Without this call, getDisplayName on the default instance would throw a
        // NullPointerException and getRelationship would return null.
        defaultInstance.initFields();
    }
}

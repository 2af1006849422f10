/*
 * Represents a lite protobuf message with thirteen optional fields on tags 1 to 13: three int64
 * values, three int32 values, four text fields held as either String or ByteString, and three raw
 * ByteString fields. getSerializedSize computes and caches the wire size. writeTo calls it before
 * writing each present field, and both read text through private byte accessors that cache the
 * encoded form. As a result, text fields switch between String and ByteString depending on whether
 * a getter or the encoder touched them last. Parsing and copying go through BookmarkBuilder, and
 * the static block builds the single default instance.
 */
package com.zentarel.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each has/get pair answers for the field declared just above it, matched by bit mask and wire tag
 * rather than by method name.
 */
public final class ContactDetail extends GeneratedMessageLite implements AddressOrBuilder {
    // Use ContactDetail.newBuilder() to construct.
    ContactDetail(BookmarkBuilder builder) {
        // Apart from initFields and the caching accessors, nothing in this class assigns a field.
        // Values come from package code that can reach the package-private fields.
        super(builder);
    }

    /**
     * Only the static block calls this, and the object fields stay null until initFields runs
     * there.
     */
    private ContactDetail(boolean noInit) {
    }

    private static final ContactDetail defaultInstance;

    public static ContactDetail getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContactDetail getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Holds all thirteen presence bits. The has* methods read it, and writeTo(...) and getSerializedSize skip fields
     * whose bit is clear. Getters return the stored value regardless of the bit.
     */
    int bitField0;

    /**
     * Tag 1 carries createdTime as a varint int64. getId returns this field, not getCreatedTime.
     */
    public static final int CREATED_TIME_FIELD_NUMBER = 1;
    long createdTime;

    @Override
    public boolean hasId() {
        // Mask 0x1 is tag 1's bit, and each tag n uses 1 << (n - 1), so tag 9 uses 0x100 and tag
        // 13 uses 0x1000.
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public long getId() {
        // Gives 0 on the default instance while hasId is false, because initFields sets 0L and
        // leaves the bit clear.
        return createdTime;
    }

    public static final int FIRST_NAME_FIELD_NUMBER = 2;
    /**
     * Declared Object so it can hold a String after getStreet decodes it, or a ByteString after
     * getFirstNameBytes encodes it. It starts as the empty String.
     */
    Object firstName;

    @Override
    public boolean hasStreet() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    @Override
    public String getStreet() { // tag 2
        // firstName holds a String or a ByteString. A ByteString is converted on each call and cached back as a
        // String only when Internal.isValidUtf8 accepts it; otherwise it stays a ByteString.
        Object ref = firstName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            // For malformed bytes, toStringUtf8 substitutes replacement characters, so the text
            // would not re-encode to the same bytes. Keeping the ByteString keeps writeTo's output
            // byte-for-byte.
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                firstName = s;
            }
            return s;
        }
    }

    /**
     * Caches the ByteString form of a String value in firstName, so later writes and size counts reuse it.
     */
    private com.google.protobuf.ByteString getFirstNameBytes() {
        Object ref = firstName;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            // After this swap, a later getStreet decodes again and, since the bytes are valid
            // UTF-8, stores a String back. The two accessors can keep alternating the stored form.
            firstName = b;
            return b;
        } else {
            // A stored ByteString is returned as is, so copyFromUtf8 runs once per String-to-bytes
            // swap.
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int LAST_NAME_FIELD_NUMBER = 3;
    Object lastName;

    @Override
    public boolean hasCity() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    @Override
    public String getCity() { // tag 3
        // Same String-or-ByteString caching as getStreet, applied to lastName.
        Object ref = lastName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                lastName = s;
            }
            return s;
        }
    }

    /**
     * Mirrors getFirstNameBytes for lastName. writeTo and getSerializedSize use it for tag 3.
     */
    private com.google.protobuf.ByteString getLastNameBytes() {
        Object ref = lastName;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            lastName = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int AGE_FIELD_NUMBER = 4;
    /**
     * Tag 4 value, served by hasType and getType under mask 0x8.
     */
    int age;

    @Override
    public boolean hasType() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    @Override
    public int getType() {
        return age;
    }

    public static final int BIRTH_TIME_FIELD_NUMBER = 5;
    /**
     * Tag 5 value, returned by getCreatedTime, while tag 1's createdTime is returned by getId.
     */
    long birthTime;

    @Override
    public boolean hasCreatedTime() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    @Override
    public long getCreatedTime() {
        return birthTime;
    }

    public static final int UPDATED_TIME_FIELD_NUMBER = 6;
    /**
     * Tag 6 value under mask 0x20.
     */
    long updatedTime;

    @Override
    public boolean hasUpdatedTime() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    @Override
    public long getUpdatedTime() {
        return updatedTime;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 7;
    /**
     * Tag 7 text, served by hasLabel and getLabel.
     */
    Object nickName;

    @Override
    public boolean hasLabel() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    @Override
    public String getLabel() { // tag 7
        // Same String-or-ByteString caching as getStreet, applied to nickName.
        Object ref = nickName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                nickName = s;
            }
            return s;
        }
    }

    /**
     * Mirrors getFirstNameBytes for nickName on tag 7.
     */
    private com.google.protobuf.ByteString getNickNameBytes() {
        Object ref = nickName;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            nickName = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int GENDER_FIELD_NUMBER = 8;
    /**
     * Tag 8 value, served by hasFlags and getFlags.
     */
    int gender;

    @Override
    public boolean hasFlags() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    @Override
    public int getFlags() {
        return gender;
    }

    public static final int STREET_FIELD_NUMBER = 9;
    /**
     * Unlike the name fields, street, city and country stay as ByteString values and are never converted
     * to String.
     */
    com.google.protobuf.ByteString street;

    @Override
    public boolean hasData() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    @Override
    public com.google.protobuf.ByteString getData() {
        // Returns the stored ByteString directly. ByteString is immutable, so callers cannot
        // change the message through it.
        return street;
    }

    public static final int CITY_FIELD_NUMBER = 10;
    /**
     * Tag 10 bytes, served by hasExtra and getExtra.
     */
    com.google.protobuf.ByteString city;

    @Override
    public boolean hasExtra() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }

    @Override
    public com.google.protobuf.ByteString getExtra() {
        return city;
    }

    public static final int COUNTRY_FIELD_NUMBER = 11;
    /**
     * Tag 11 bytes, served by hasSignature and getSignature. getCountry reads remark on tag 13
     * instead.
     */
    com.google.protobuf.ByteString country;

    @Override
    public boolean hasSignature() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }

    @Override
    public com.google.protobuf.ByteString getSignature() {
        return country;
    }

    public static final int POSTAL_CODE_FIELD_NUMBER = 12;
    /**
     * Tag 12 value, served by hasVersion and getVersion.
     */
    int postalCode;

    @Override
    public boolean hasVersion() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }

    @Override
    public int getVersion() {
        return postalCode;
    }

    public static final int REMARK_FIELD_NUMBER = 13;
    /**
     * Tag 13 text, served by hasCountry and getCountry under mask 0x1000.
     */
    Object remark;

    @Override
    public boolean hasCountry() {
        return ((bitField0 & 0x00001000) == 0x00001000);
    }

    @Override
    public String getCountry() { // tag 13
        // Same String-or-ByteString caching as getStreet, applied to remark.
        Object ref = remark;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                remark = s;
            }
            return s;
        }
    }

    /**
     * Mirrors getFirstNameBytes for remark on tag 13.
     */
    private com.google.protobuf.ByteString getRemarkBytes() {
        Object ref = remark;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            remark = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Defaults are zero for numbers, empty strings for text and ByteString.EMPTY for the three ByteString fields.
     * bitField0 is not touched, so the default instance reports no field present.
     */
    private void initFields() {
        createdTime = 0L;
        firstName = "";
        lastName = "";
        age = 0;
        birthTime = 0L;
        updatedTime = 0L;
        nickName = "";
        gender = 0;
        street = com.google.protobuf.ByteString.EMPTY;
        city = com.google.protobuf.ByteString.EMPTY;
        country = com.google.protobuf.ByteString.EMPTY;
        postalCode = 0;
        remark = "";
    }

    /**
     * -1 means not yet computed and 1 means initialized; isInitialized stores no other value.
     */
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
        // The returned size is not needed here. Running the size pass first swaps each set text
        // field to its ByteString form through the get*Bytes accessors, so the writes below reuse
        // those bytes.
        getSerializedSize();
        // Fields are written in ascending tag order, matching the order in which getSerializedSize adds them up.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, createdTime);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getFirstNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getLastNameBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // age, gender and postalCode are int fields. getSerializedSize sizes them with computeInt32Size
            // and the long time fields with computeInt64Size.
            output.writeInt32(4, age);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt64(5, birthTime);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, updatedTime);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getNickNameBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, gender);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, street);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, city);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, country);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeInt32(12, postalCode);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, getRemarkBytes());
        }
    }

    /**
     * -1 marks the size as not yet computed. Once stored, later calls return it without rereading
     * bitField0 or any field.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Example with only bits 0x1 and 0x8 set, createdTime = 300 and age = 7: tag 1 costs 1 key
        // byte plus 2 varint bytes, tag 4 costs 1 + 1, so size = 5.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, createdTime);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // For a firstName of "Ann" this adds 1 key byte, 1 length byte and 3 data bytes,
            // giving 5.
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getFirstNameBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getLastNameBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // A negative age is sign-extended, so -1 costs 1 key byte plus 10 value bytes, while
            // 100 costs 1 + 1.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, age);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, birthTime);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, updatedTime);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(7, getNickNameBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, gender);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(9, street);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(10, city);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(11, country);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(12, postalCode);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            // Every tag here fits a one-byte key, since (13 << 3) | 2 = 106 is below 128.
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(13, getRemarkBytes());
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

    public static ContactDetail parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // Each parseFrom overload follows the same chain: a fresh builder, mergeFrom on the input,
        // then buildParsed. The registry variants only pass the registry along.
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static ContactDetail parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static ContactDetail parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ContactDetail parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static ContactDetail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ContactDetail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    /**
     * Reads the message straight from the stream. parseDelimitedFrom instead expects a varint
     * length prefix before the message.
     */
    public static ContactDetail parseFrom(InputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static ContactDetail parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Returns null, rather than throwing, when the builder's mergeDelimitedFrom(input) reports false.
     */
    public static ContactDetail parseDelimitedFrom(InputStream input)
            throws IOException {
        BookmarkBuilder builder = newBuilder();
        // The builder reports false when there was nothing to read, such as a stream already at
        // its end.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static ContactDetail parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        BookmarkBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static BookmarkBuilder newBuilder() {
        return BookmarkBuilder.create();
    }

    @Override
    public BookmarkBuilder newBuilderForType() {
        // Starts empty and ignores this instance's values. toBuilder copies them instead.
        return newBuilder();
    }

    /**
     * Starts from an empty builder and copies in the prototype through mergeFrom(prototype).
     */
    public static BookmarkBuilder newBuilder(ContactDetail prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BookmarkBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance bypasses the builder and takes its values from initFields. getDefaultInstanceForType() and
        // getDefaultInstance return this one object.
        defaultInstance = new ContactDetail(true);
        // Without this call the object fields would still be null: getStreet on the default
        // instance would throw a NullPointerException, and getData would return null.
        defaultInstance.initFields();
    }
}

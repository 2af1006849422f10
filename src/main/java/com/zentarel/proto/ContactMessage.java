/*
 * Holds a contact record of six optional fields, a long id, three text fields (nickname, address,
 * note) and two enums (location, protocol), and encodes them in protobuf lite form under tags 1 to
 * 6. bitField0 carries one presence bit per field, 1, 2, 4, 8, 16 and 32 in tag order, and
 * writeTo(), getSerializedSize() and the has methods all read those bits. Text fields are stored
 * as either String or ByteString. Parsing goes through ContactBuilder's mergeFrom and
 * mergeDelimitedFrom methods followed by buildParsed().
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class ContactMessage extends GeneratedMessageLite implements ProfileOrBuilder {
    /**
     * These constants are listed alphabetically, not by tag. writeTo() and getSerializedSize() use the literal tags and
     * never read them.
     */
    public static final int ADDRESS_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOCATION_FIELD_NUMBER = 3;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    public static final int NOTE_FIELD_NUMBER = 6;
    public static final int PROTOCOL_FIELD_NUMBER = 5;
    /**
     * Default with bitField0 of 0: every has method returns false and the encoded size is 0, while
     * the getters return the initFields() defaults.
     */
    private static final ContactMessage DEFAULT_INSTANCE = new ContactMessage(true);
    /**
     * Holds a String or a ByteString, like nickname and note; the accessors swap the stored form in place.
     */
    Object address;
    /**
     * Presence bits by tag: 1 id, 2 nickname, 4 location, 8 address, 16 protocol, 32 note; for
     * example 5 (1 | 4) marks only id and location as present.
     */
    int bitField0;
    long id;
    ContactInfoType location;
    /**
     * -1 until isInitialized() first runs; it then stores 1, as no field is required.
     */
    private byte memoizedIsInitialized;
    /**
     * Size cache; once set it is returned as is, so it holds the total from the first
     * getSerializedSize() call.
     */
    private int memoizedSerializedSize;
    Object nickname;
    Object note;
    /**
     * Read with getNumber() in writeTo() and getSerializedSize() when bit 16 is set, so it must
     * not be null then.
     */
    ImProtocol protocol;

    static {
        // Sets the field defaults on DEFAULT_INSTANCE after it is built.
        DEFAULT_INSTANCE.initFields();
    }

    ContactMessage(ContactBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private ContactMessage(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static ContactMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ContactMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        // Defaults the getters return when a field is absent: 0, empty strings, CI_HOME and
        // CI_AIM.
        this.id = 0;
        this.nickname = "";
        this.location = ContactInfoType.CI_HOME;
        this.address = "";
        this.protocol = ImProtocol.CI_AIM;
        this.note = "";
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Caches the total size before writing; the value itself is not used here.
        getSerializedSize();
        // Written in ascending tag order. getSerializedSize() must count exactly the same fields under the same
        // bits, or the cached size disagrees with the bytes.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt64(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getNicknameBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            // Written as the number from location.getNumber(), so location must be non-null whenever bit 4
            // is set.
            output.writeEnum(3, this.location.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, getAddressBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeEnum(5, this.protocol.getNumber());
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeBytes(6, getNoteBytes());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Starts the sum from the id term; for id 150 that is one tag byte plus two varint
            // bytes, 3, and any negative id takes 10 varint bytes, 11 in all.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            // Counts UTF-8 bytes, not characters: a nickname "José" is 5 bytes, so this adds 1 + 1
            // + 5 = 7.
            size += CodedOutputStream.computeBytesSize(2, getNicknameBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            // Counts the enum's wire number, the same value writeTo() writes for tag 3.
            size += CodedOutputStream.computeEnumSize(3, this.location.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getAddressBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeEnumSize(5, this.protocol.getNumber());
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getNoteBytes());
        }
        // Stored so later writeTo() and size calls return this value without recounting.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static ContactMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parse overload feeds the input to a new builder through mergeFrom and returns
        // buildParsed().
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ContactMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static ContactMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ContactMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static ContactMessage parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static ContactMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static ContactMessage parseDelimitedFrom(InputStream input) throws IOException {
        ContactBuilder builder = newBuilder();
        // Returns null when mergeDelimitedFrom reports false, rather than building an empty
        // message.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static ContactMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ContactBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static ContactMessage parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static ContactMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static ContactBuilder newBuilder() {
        return ContactBuilder.create();
    }

    @Override
    public ContactBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ContactBuilder toBuilder(ContactMessage prototype) {
        // Fills a fresh builder from the prototype by mergeFrom; the instance toBuilder() passes
        // itself.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public ContactBuilder toBuilder() {
        return toBuilder(this);
    }

    @Override
    public boolean hasId() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean hasNickname() {
        return (this.bitField0 & 2) == 2;
    }

    @Override
    public String getNickname() {
        Object ref = this.nickname;
        // A stored String is returned directly; otherwise the ByteString is decoded as UTF-8.
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // When Internal.isValidUtf8(bs) is false, the ByteString stays stored and later calls decode it again.
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.nickname = s;
        return s;
    }

    /**
     * Used only by writeTo() and getSerializedSize() in this class.
     */
    private ByteString getNicknameBytes() {
        Object ref = this.nickname;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Converts once and stores the ByteString, so later writes and size calls reuse it.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.nickname = b;
        return b;
    }

    @Override
    public boolean hasPhone() {
        // hasPhone() reads bit 4, the bit that guards location (tag 3) on write.
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public ContactInfoType getAddressType() {
        // Returns location, which is CI_HOME by default even when hasPhone() is false.
        return this.location;
    }

    @Override
    public boolean hasAddress() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public String getAddress() {
        // Same decoding as getNickname(): valid UTF-8 bytes are replaced by their String, invalid
        // ones are decoded again on each call.
        Object ref = this.address;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.address = s;
        return s;
    }

    private ByteString getAddressBytes() {
        Object ref = this.address;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.address = b;
        return b;
    }

    @Override
    public boolean hasWebsite() {
        // hasWebsite() reads bit 16, the bit that guards protocol (tag 5).
        return (this.bitField0 & 16) == 16;
    }

    @Override
    public ImProtocol getWebsite() {
        // Returns protocol, CI_AIM when it was never set.
        return this.protocol;
    }

    @Override
    public boolean hasFax() {
        // hasFax() reads bit 32, the presence bit for note (tag 6), whose text getCompany()
        // returns.
        return (this.bitField0 & 32) == 32;
    }

    @Override
    public String getCompany() {
        // Decodes note the same way getNickname() decodes nickname.
        Object ref = this.note;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.note = s;
        return s;
    }

    private ByteString getNoteBytes() {
        // Backs tag 6 in writeTo() and getSerializedSize(); afterwards note holds a ByteString,
        // which getCompany() turns back into a String if it is valid UTF-8.
        Object ref = this.note;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.note = b;
        return b;
    }
}

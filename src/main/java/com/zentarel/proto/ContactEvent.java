/*
 * Holds one event entry with a timestamp, a label string, an EventType kind and a note string, and
 * writes them as protobuf fields 1 to 4. A field is emitted only when its bit in bits is set. The
 * two strings are kept as either String or ByteString and switch form on demand. getSerializedSize
 * caches its result and writeTo calls it first, so both must test the same bits. Parsing goes
 * through a fresh EventBuilder whose buildParsed result is returned, and DEFAULT_INSTANCE is the
 * shared empty message.
 */
package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class ContactEvent extends GeneratedMessageLite implements ContactInfoOrBuilder {
    private static final ContactEvent DEFAULT_INSTANCE = new ContactEvent(true);
    public static final int KIND_FIELD_NUMBER = 3;
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int NOTE_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Presence flags. Bit 1 gates timestamp_, 2 gates label_, 4 gates kind_ and 8 gates note_ in
     * writeTo and getSerializedSize. For example, bits = 5 emits only fields 1 and 3.
     */
    int bits;
    EventType kind_;
    /**
     * Holds either a String or a ByteString. The accessors convert between the two and store the converted
     * form back in place.
     */
    Object label_;
    /**
     * Same String-or-ByteString storage as label_, serialized as field 4.
     */
    Object note_;
    long timestamp_;
    /**
     * -1 means not yet computed; the only value isInitialized ever stores is 1.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Stays -1 until getSerializedSize first runs. After that, the cached size is returned without
     * rechecking bits or field values.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Until this runs, label_, note_ and kind_ are null on the default instance, so
        // getFirstName on it would throw NullPointerException.
        DEFAULT_INSTANCE.initFields();
    }

    private ContactEvent(boolean noInit) {
    }

    ContactEvent(EventBuilder builder) {
        super(builder);
    }

    public static ContactEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ByteString getLabelBytes() {
        Object ref = this.label_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Stores the converted ByteString back, so repeated size and write calls convert only once.
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.label_ = bytes;
        return bytes;
    }

    /**
     * Mirrors getLabelBytes for note_, keeping the UTF-8 bytes in the field after the first
     * conversion.
     */
    private ByteString getNoteBytes() {
        Object ref = this.note_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.note_ = bytes;
        return bytes;
    }

    @Override
    public ContactEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Defaults for the shared default instance. Its bits stay 0, so writeTo emits none of these
     * values.
     */
    private void initFields() {
        this.timestamp_ = 0;
        this.label_ = "";
        this.kind_ = EventType.CE_BIRTHDAY;
        this.note_ = "";
    }

    public static EventBuilder newBuilder() {
        return EventBuilder.create();
    }

    @Override
    public EventBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EventBuilder newBuilder(ContactEvent contactEvent) {
        return newBuilder().mergeFrom(contactEvent);
    }

    @Override
    public EventBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Every parseFrom overload merges the input into a new EventBuilder and returns buildParsed's
     * result. IOException from reading the input propagates to the caller.
     */
    public static ContactEvent parseFrom(com.google.protobuf.CodedInputStream cfVar) throws IOException {
        return newBuilder().mergeFrom(cfVar).buildParsed();
    }

    public static ContactEvent parseFrom(com.google.protobuf.CodedInputStream cfVar, ExtensionRegistryLite fwVar) throws IOException {
        return newBuilder().mergeFrom(cfVar, fwVar).buildParsed();
    }

    public static ContactEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ContactEvent parseFrom(ByteString data, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, fwVar).buildParsed();
    }

    public static ContactEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(bArr).buildParsed();
    }

    public static ContactEvent parseFrom(byte[] bArr, ExtensionRegistryLite fwVar) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(bArr, fwVar).buildParsed();
    }

    public static ContactEvent parseFrom(InputStream inputStream) throws IOException {
        return newBuilder().mergeFrom(inputStream).buildParsed();
    }

    public static ContactEvent parseFrom(InputStream inputStream, ExtensionRegistryLite fwVar) throws IOException {
        return newBuilder().mergeFrom(inputStream, fwVar).buildParsed();
    }

    public static ContactEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        EventBuilder newBuilder = newBuilder();
        // Returns null rather than throwing when the builder's mergeDelimitedFrom call returns false.
        if (newBuilder.mergeDelimitedFrom(inputStream)) {
            return newBuilder.buildParsed();
        }
        return null;
    }

    public static ContactEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite fwVar) throws IOException {
        EventBuilder newBuilder = newBuilder();
        if (newBuilder.mergeDelimitedFrom(inputStream, fwVar)) {
            return newBuilder.buildParsed();
        }
        return null;
    }

    @Override
    public boolean hasCreatedTime() {
        // Tests bit 1, the same bit that gates field 1 (timestamp_) in writeTo.
        return (this.bits & 1) == 1;
    }

    @Override
    public long getCreatedTime() {
        return this.timestamp_;
    }

    @Override
    public boolean hasFirstName() {
        return (this.bits & 2) == 2;
    }

    /**
     * Reads label_, decoding a stored ByteString as UTF-8 when needed.
     */
    @Override
    public String getFirstName() {
        Object ref = this.label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String str = bs.toStringUtf8();
        // The String replaces the stored bytes only when Internal.isValidUtf8(bs) returns true. Otherwise every
        // call converts again.
        if (!Internal.isValidUtf8(bs)) {
            return str;
        }
        this.label_ = str;
        return str;
    }

    @Override
    public boolean hasLastName() {
        // Tests bit 4, which in writeTo gates the kind_ enum written as field 3.
        return (this.bits & 4) == 4;
    }

    /**
     * Returns kind_ whether or not bit 4 is set; on the default instance this is CE_BIRTHDAY.
     */
    @Override
    public EventType getLocation() {
        return this.kind_;
    }

    @Override
    public boolean hasNickName() {
        // Bit 8 gates note_, the value that getNickName returns.
        return (this.bits & 8) == 8;
    }

    @Override
    public String getNickName() {
        Object ref = this.note_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String str = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return str;
        }
        this.note_ = str;
        return str;
    }

    /**
     * No field is required, so the first call caches 1 and every call returns true.
     */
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
        // Called for its side effects. It fills memoizedSerializedSize and, through getLabelBytes
        // and getNoteBytes, replaces set String fields with their ByteString form before anything
        // is written.
        getSerializedSize();
        // Writes fields in number order, each only when its bit is set. These bit checks must
        // match those in getSerializedSize(), or the cached size will disagree with the bytes written.
        if ((this.bits & 1) == 1) {
            output.writeInt64(1, this.timestamp_);
        }
        if ((this.bits & 2) == 2) {
            output.writeBytes(2, getLabelBytes());
        }
        if ((this.bits & 4) == 4) {
            output.writeEnum(3, this.kind_.getNumber());
        }
        if ((this.bits & 8) == 8) {
            output.writeBytes(4, getNoteBytes());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            // With only bit 1 set and timestamp_ equal to 5, the size is computeInt64Size(1, 5):
            // one tag byte plus one varint byte, 2 in all.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp_);
        }
        if ((this.bits & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getLabelBytes());
        }
        if ((this.bits & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, this.kind_.getNumber());
        }
        if ((this.bits & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getNoteBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
}

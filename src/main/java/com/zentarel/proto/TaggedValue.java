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

/**
 * Field 1 (number) is exposed as getTimestamp() and field 2 (text) as getLabel(). Their presence
 * is tracked in bitField as 0x1 and 0x2.
 */
public final class TaggedValue extends GeneratedMessageLite implements LabeledTimestampOrBuilder
{
    public static final int FIELD_1;
    public static final int FIELD_2;
    /**
     * Bit 0x1 is set when field 1 has a value and bit 0x2 when field 2 does.
     */
    int bitField;
    private int serializedSize;
    private static final TaggedValue DEFAULT_INSTANCE;
    long number;
    // Holds either a String or its ByteString form, converted on demand
    Object text;
    private byte initializedFlag;
    
    static {
        FIELD_1 = 1;
        FIELD_2 = 2;
        (DEFAULT_INSTANCE = new TaggedValue(true)).initFields();
    }
    
    TaggedValue(final NoteBuilder delivery) {
        super(delivery);
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    private TaggedValue(final boolean b) {
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    public static NoteBuilder toBuilder(final TaggedValue taggedValue) {
        return newBuilder().mergeFrom(taggedValue);
    }
    
    public static TaggedValue getDefaultInstance() {
        return TaggedValue.DEFAULT_INSTANCE;
    }
    
    public static TaggedValue parseFrom(final CodedInputStream cf) throws IOException {
        return ((NoteBuilder)newBuilder().mergeFrom(cf)).buildParsed();
    }
    
    public static TaggedValue parseFrom(final CodedInputStream cf, final ExtensionRegistryLite fw) throws IOException {
        return newBuilder().mergeFrom(cf, fw).buildParsed();
    }
    
    /**
     * Stores the ByteString form back, so repeated serialization skips reconverting. getLabel() may later
     * turn it back into a String.
     */
    private ByteString getTextBytes() {
        final Object text = this.text;
        if (text instanceof String) {
            final ByteString a = ByteString.copyFromUtf8((String)text);
            this.text = a;
            return a;
        }
        return (ByteString)text;
    }
    
    public static TaggedValue parseFrom(final ByteString dx) throws InvalidProtocolBufferException {
        return ((NoteBuilder)newBuilder().mergeFrom(dx)).buildParsed();
    }
    
    public static TaggedValue parseFrom(final ByteString dx, final ExtensionRegistryLite fw) throws InvalidProtocolBufferException {
        return ((NoteBuilder)newBuilder().mergeFrom(dx, fw)).buildParsed();
    }
    
    public static TaggedValue parseFrom(final InputStream inputStream) throws IOException {
        return ((NoteBuilder)newBuilder().mergeFrom(inputStream)).buildParsed();
    }
    
    public static TaggedValue parseFrom(final InputStream inputStream, final ExtensionRegistryLite fw) throws IOException {
        return ((NoteBuilder)newBuilder().mergeFrom(inputStream, fw)).buildParsed();
    }
    
    private void initFields() {
        this.number = 0L;
        this.text = "";
    }
    
    public static TaggedValue parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return ((NoteBuilder)newBuilder().mergeFrom(array)).buildParsed();
    }
    
    @Override
    public void writeTo(final CodedOutputStream br) throws IOException {
        // The size is cached before writing. writeTo() and getSerializedSize() must test the same bits in the same
        // order.
        this.getSerializedSize();
        if((this.bitField & 0x1) == 0x1) {
            br.writeInt64(1, this.number);
        }
        if((this.bitField & 0x2) == 0x2) {
            br.writeBytes(2, this.getTextBytes());
        }
    }
    
    public static TaggedValue parseFrom(final byte[] array, final ExtensionRegistryLite fw) throws InvalidProtocolBufferException {
        return ((NoteBuilder)newBuilder().mergeFrom(array, fw)).buildParsed();
    }
    
    @Override
    public TaggedValue getDefaultInstanceForType() {
        return TaggedValue.DEFAULT_INSTANCE;
    }
    
    @Override
    public int getSerializedSize() {
        // This local, despite its name, holds the running size total, not presence bits. A value
        // of -1 in serializedSize marks it as not yet computed.
        int bitField = this.serializedSize;
        if (bitField == -1) {
            bitField = 0;
            if((this.bitField & 0x1) == 0x1) {
                bitField = 0 + CodedOutputStream.computeInt64Size(1, this.number);
            }
            if((this.bitField & 0x2) == 0x2) {
                bitField += CodedOutputStream.computeBytesSize(2, this.getTextBytes());
            }
            this.serializedSize = bitField;
        }
        return bitField;
    }
    
    /**
     * Returns null when builder.mergeDelimitedFrom(inputStream) returns false, so callers must check before use.
     */
    public static TaggedValue parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final NoteBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputStream)) {
            return builder.buildParsed();
        }
        return null;
    }
    
    @Override
    public NoteBuilder newBuilderForType() {
        return newBuilder();
    }
    
    public static NoteBuilder newBuilder() {
        return NoteBuilder.create();
    }
    
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
    
    @Override
    public boolean hasTimestamp() {
        return(0x1 & this.bitField) == 0x1;
    }
    
    @Override
    public long getTimestamp() {
        return this.number;
    }
    
    public static TaggedValue parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite fw) throws IOException {
        final NoteBuilder builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputStream, fw)) {
            return builder.buildParsed();
        }
        return null;
    }
    
    @Override
    public NoteBuilder toBuilder() {
        return toBuilder(this);
    }
    
    @Override
    public final boolean isInitialized() {
        // Only -1 and 1 are ever stored, so this always returns true.
        final byte initializedFlag = this.initializedFlag;
        if (initializedFlag != -1) {
            return initializedFlag == 1;
        }
        else {
            this.initializedFlag = 1;
            return true;
        }
    }
    
    @Override
    public boolean hasLabel() {
        return(0x2 & this.bitField) == 0x2;
    }
    
    @Override
    public String getLabel() {
        // The converted String is cached only when Internal.isValidUtf8 returns true. Otherwise text stays in ByteString
        // form and each call converts again.
        final Object text = this.text;
        if (text instanceof String) {
            return (String)text;
        }
        final String e = ((ByteString)text).toStringUtf8();
        if (Internal.isValidUtf8((ByteString)text)) {
            this.text = e;
        }
        return e;
    }
}

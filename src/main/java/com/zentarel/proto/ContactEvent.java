package com.zentarel.proto;

import com.a.a.br;
import com.a.a.dx;
import com.a.a.eo;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with four optional fields. Each has a presence bit in bits: 1 for timestamp (field 1), 2
 * for label (field 2), 4 for kind (field 3), and 8 for note (field 4).
 */
public final class ContactEvent extends go implements ContactInfoOrBuilder {
    private static final ContactEvent DEFAULT_INSTANCE = new ContactEvent(true);
    public static final int KIND_FIELD_NUMBER = 3;
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int NOTE_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Presence mask. For example, bits == 5 means timestamp and kind are set, so only fields 1 and
     * 3 are written and sized.
     */
    int bits;
    EventType kind_;
    /**
     * Holds either a String or a dx. The accessors convert between the two and store the converted
     * form back in place.
     */
    Object label_;
    Object note_;
    long timestamp_;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    static {
        // Gives the default instance timestamp 0, an empty label and note, and kind CE_BIRTHDAY.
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

    private dx getLabelBytes() {
        Object ref = this.label_;
        if (!(ref instanceof String)) {
            return (dx) ref;
        }
        // Stores the converted dx back, so repeated size and write calls convert only once.
        dx bytes = dx.a((String) ref);
        this.label_ = bytes;
        return bytes;
    }

    private dx getNoteBytes() {
        Object ref = this.note_;
        if (!(ref instanceof String)) {
            return (dx) ref;
        }
        dx bytes = dx.a((String) ref);
        this.note_ = bytes;
        return bytes;
    }

    @Override
    public ContactEvent s() {
        return DEFAULT_INSTANCE;
    }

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
    public EventBuilder h_() {
        return newBuilder();
    }

    public static EventBuilder newBuilder(ContactEvent contactEvent) {
        return newBuilder().mergeFrom(contactEvent);
    }

    @Override
    public EventBuilder g_() {
        return newBuilder(this);
    }

    public static ContactEvent parseFrom(com.a.a.cf cfVar) throws fk {
        return ((EventBuilder) newBuilder().b(cfVar)).buildParsed();
    }

    public static ContactEvent parseFrom(com.a.a.cf cfVar, fw fwVar) throws fk {
        return newBuilder().d(cfVar, fwVar).buildParsed();
    }

    public static ContactEvent parseFrom(dx data) throws fk {
        return ((EventBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ContactEvent parseFrom(dx data, fw fwVar) throws fk {
        return ((EventBuilder) newBuilder().b(data, fwVar)).buildParsed();
    }

    public static ContactEvent parseFrom(byte[] bArr) throws fk {
        return ((EventBuilder) newBuilder().b(bArr)).buildParsed();
    }

    public static ContactEvent parseFrom(byte[] bArr, fw fwVar) throws fk {
        return ((EventBuilder) newBuilder().b(bArr, fwVar)).buildParsed();
    }

    public static ContactEvent parseFrom(InputStream inputStream) throws fk {
        return ((EventBuilder) newBuilder().c(inputStream)).buildParsed();
    }

    public static ContactEvent parseFrom(InputStream inputStream, fw fwVar) throws fk {
        return ((EventBuilder) newBuilder().c(inputStream, fwVar)).buildParsed();
    }

    public static ContactEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        EventBuilder newBuilder = newBuilder();
        // Returns null rather than throwing when the builder's b call returns false.
        if (newBuilder.b(inputStream)) {
            return newBuilder.buildParsed();
        }
        return null;
    }

    public static ContactEvent parseDelimitedFrom(InputStream inputStream, fw fwVar) throws IOException {
        EventBuilder newBuilder = newBuilder();
        if (newBuilder.a(inputStream, fwVar)) {
            return newBuilder.buildParsed();
        }
        return null;
    }

    /**
     * Reads bit 1, which marks timestamp_, the value getCreatedTime returns.
     */
    @Override
    public boolean hasCreatedTime() {
        return (this.bits & 1) == 1;
    }

    @Override
    public long getCreatedTime() {
        return this.timestamp_;
    }

    /**
     * Bit 2 and label_ back this pair of methods.
     */
    @Override
    public boolean hasFirstName() {
        return (this.bits & 2) == 2;
    }

    @Override
    public String getFirstName() {
        Object ref = this.label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        dx bs = (dx) ref;
        String str = bs.e();
        // The String replaces the stored bytes only when eo.a(bs) returns true. Otherwise every
        // call converts again.
        if (!eo.a(bs)) {
            return str;
        }
        this.label_ = str;
        return str;
    }

    /**
     * Bit 4 marks kind_, which is what getLocation returns.
     */
    @Override
    public boolean hasLastName() {
        return (this.bits & 4) == 4;
    }

    @Override
    public EventType getLocation() {
        return this.kind_;
    }

    /**
     * Bit 8 and note_ back this pair of methods.
     */
    @Override
    public boolean hasNickName() {
        return (this.bits & 8) == 8;
    }

    @Override
    public String getNickName() {
        Object ref = this.note_;
        if (ref instanceof String) {
            return (String) ref;
        }
        dx bs = (dx) ref;
        String str = bs.e();
        if (!eo.a(bs)) {
            return str;
        }
        this.note_ = str;
        return str;
    }

    @Override
    public final boolean i() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void a(br output) throws IOException {
        b_();
        // Writes fields in number order, each only when its bit is set. These bit checks must
        // match those in b_(), or the cached size will disagree with the bytes written.
        if ((this.bits & 1) == 1) {
            output.b(1, this.timestamp_);
        }
        if ((this.bits & 2) == 2) {
            output.a(2, getLabelBytes());
        }
        if ((this.bits & 4) == 4) {
            output.d(3, this.kind_.a());
        }
        if ((this.bits & 8) == 8) {
            output.a(4, getNoteBytes());
        }
    }

    @Override
    public int b_() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            // Only fields whose bit is set count toward the size. With bits == 0 the size is 0.
            size = 0 + br.g(1, this.timestamp_);
        }
        if ((this.bits & 2) == 2) {
            size += br.c(2, getLabelBytes());
        }
        if ((this.bits & 4) == 4) {
            size += br.j(3, this.kind_.a());
        }
        if ((this.bits & 8) == 8) {
            size += br.c(4, getNoteBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }
}

package com.zentarel.proto;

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
 * Six optional fields, numbers 1 to 6, each with one presence bit in bitField0, from 1 for id up
 * to 32 for note.
 */
public final class ContactMessage extends go implements ProfileOrBuilder {
    /**
     * These constants are listed alphabetically, not by tag. a() and b_() use the literal tags and
     * never read them.
     */
    public static final int ADDRESS_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOCATION_FIELD_NUMBER = 3;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    public static final int NOTE_FIELD_NUMBER = 6;
    public static final int PROTOCOL_FIELD_NUMBER = 5;
    private static final ContactMessage DEFAULT_INSTANCE = new ContactMessage(true);
    /**
     * Holds a String or a dx, like nickname and note; the accessors swap the stored form in place.
     */
    Object address;
    /**
     * Bit map: 1 id, 2 nickname, 4 location, 8 address, 16 protocol, 32 note. Example: a value of
     * 5 means only id and location are written.
     */
    int bitField0;
    long id;
    ContactInfoType location;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    Object nickname;
    Object note;
    ImProtocol protocol;

    static {
        // Must stay below the DEFAULT_INSTANCE field, because static initializers run in textual
        // order.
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
    public ContactMessage s() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        this.id = 0;
        this.nickname = "";
        // Defaults only affect what the getters return; an unset field is never written, whatever
        // its value.
        this.location = ContactInfoType.CI_HOME;
        this.address = "";
        this.protocol = ImProtocol.CI_AIM;
        this.note = "";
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
        // Written in ascending tag order. b_() must count exactly the same fields under the same
        // bits, or the cached size disagrees with the bytes.
        if ((this.bitField0 & 1) == 1) {
            output.b(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, getNicknameBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            // Written as the number from location.a(), so location must be non-null whenever bit 4
            // is set.
            output.d(3, this.location.a());
        }
        if ((this.bitField0 & 8) == 8) {
            output.a(4, getAddressBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.d(5, this.protocol.a());
        }
        if ((this.bitField0 & 32) == 32) {
            output.a(6, getNoteBytes());
        }
    }

    @Override
    public int b_() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Cached on first call and never reset, so the fields must not change afterwards.
            size = 0 + br.g(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            size += br.c(2, getNicknameBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += br.j(3, this.location.a());
        }
        if ((this.bitField0 & 8) == 8) {
            size += br.c(4, getAddressBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += br.j(5, this.protocol.a());
        }
        if ((this.bitField0 & 32) == 32) {
            size += br.c(6, getNoteBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }

    public static ContactMessage parseFrom(dx data) throws fk {
        return ((ContactBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ContactMessage parseFrom(dx data, fw extensionRegistry) throws fk {
        return ((ContactBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static ContactMessage parseFrom(byte[] data) throws fk {
        return ((ContactBuilder) newBuilder().b(data)).buildParsed();
    }

    public static ContactMessage parseFrom(byte[] data, fw extensionRegistry) throws fk {
        return ((ContactBuilder) newBuilder().b(data, extensionRegistry)).buildParsed();
    }

    public static ContactMessage parseFrom(InputStream input) throws fk {
        return ((ContactBuilder) newBuilder().c(input)).buildParsed();
    }

    public static ContactMessage parseFrom(InputStream input, fw extensionRegistry) throws fk {
        return ((ContactBuilder) newBuilder().c(input, extensionRegistry)).buildParsed();
    }

    public static ContactMessage parseDelimitedFrom(InputStream input) throws IOException {
        ContactBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static ContactMessage parseDelimitedFrom(InputStream input, fw extensionRegistry) throws IOException {
        ContactBuilder builder = newBuilder();
        if (builder.a(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static ContactMessage parseFrom(cf input) throws fk {
        return ((ContactBuilder) newBuilder().b(input)).buildParsed();
    }

    public static ContactMessage parseFrom(cf input, fw extensionRegistry) throws fk {
        return newBuilder().d(input, extensionRegistry).buildParsed();
    }

    public static ContactBuilder newBuilder() {
        return ContactBuilder.create();
    }

    @Override
    public ContactBuilder h_() {
        return newBuilder();
    }

    public static ContactBuilder toBuilder(ContactMessage prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public ContactBuilder g_() {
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
        if (ref instanceof String) {
            return (String) ref;
        }
        dx bs = (dx) ref;
        String s = bs.e();
        // When eo.a(bs) is false, the dx stays stored and later calls decode it again.
        if (!eo.a(bs)) {
            return s;
        }
        this.nickname = s;
        return s;
    }

    private dx getNicknameBytes() {
        Object ref = this.nickname;
        if (!(ref instanceof String)) {
            return (dx) ref;
        }
        // Converts once and stores the dx, so later writes and size calls reuse it.
        dx b = dx.a((String) ref);
        this.nickname = b;
        return b;
    }

    @Override
    public boolean hasPhone() {
        // Checks bit 4, the presence bit that gates location, field 3.
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public ContactInfoType getAddressType() {
        return this.location;
    }

    @Override
    public boolean hasAddress() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public String getAddress() {
        Object ref = this.address;
        if (ref instanceof String) {
            return (String) ref;
        }
        dx bs = (dx) ref;
        String s = bs.e();
        if (!eo.a(bs)) {
            return s;
        }
        this.address = s;
        return s;
    }

    private dx getAddressBytes() {
        Object ref = this.address;
        if (!(ref instanceof String)) {
            return (dx) ref;
        }
        dx b = dx.a((String) ref);
        this.address = b;
        return b;
    }

    @Override
    public boolean hasWebsite() {
        // Checks bit 16, the presence bit that gates protocol, field 5.
        return (this.bitField0 & 16) == 16;
    }

    @Override
    public ImProtocol getWebsite() {
        return this.protocol;
    }

    @Override
    public boolean hasFax() {
        // Checks bit 32, the presence bit of note, which is the field getCompany reads.
        return (this.bitField0 & 32) == 32;
    }

    @Override
    public String getCompany() {
        Object ref = this.note;
        if (ref instanceof String) {
            return (String) ref;
        }
        dx bs = (dx) ref;
        String s = bs.e();
        if (!eo.a(bs)) {
            return s;
        }
        this.note = s;
        return s;
    }

    private dx getNoteBytes() {
        Object ref = this.note;
        if (!(ref instanceof String)) {
            return (dx) ref;
        }
        dx b = dx.a((String) ref);
        this.note = b;
        return b;
    }
}

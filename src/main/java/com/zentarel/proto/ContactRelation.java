package com.zentarel.proto;

import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with four optional fields, tags 1 to 4. Each has* method reports a bit in bitField0.
 * Each getter returns the stored value whether or not that bit is set.
 */
public final class ContactRelation extends
        go implements
        ContactOrBuilder4 {

    // Use ContactRelation.newBuilder() to construct.
    ContactRelation(ContactRelationBuilder builder) {
        super(builder);
    }

    /**
     * This constructor is used only by the static block below. Fields stay unset until initFields
     * runs.
     */
    private ContactRelation(boolean noInit) {
    }

    private static final ContactRelation defaultInstance;

    public static ContactRelation getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContactRelation s() {
        return defaultInstance;
    }

    /**
     * There is one presence bit per field: 0x1 for tag 1, 0x2 for tag 2, 0x4 for tag 3 and 0x8 for
     * tag 4. Writing and sizing skip any field whose bit is clear.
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
        return timestamp;
    }

    public static final int LABEL_FIELD_NUMBER = 2;
    Object displayName;

    @Override
    public boolean hasName() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    @Override
    public String getDisplayName() { // tag 2
        // displayName holds either a String or a dx. A dx is converted on each call. The String is
        // cached back only when eo.a accepts the bytes; otherwise the dx stays and the next call
        // converts again.
        Object ref = displayName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.dx bs =
                    (com.a.a.dx) ref;
            String s = bs.e();
            if (com.a.a.eo.a(bs)) {
                displayName = s;
            }
            return s;
        }
    }

    /**
     * This is the reverse cache. A String value is replaced by its dx form, so later writes and
     * size counts reuse it.
     */
    private com.a.a.dx getLabelBytes() {
        Object ref = displayName;
        if (ref instanceof String) {
            com.a.a.dx b =
                    com.a.a.dx.a((String) ref);
            displayName = b;
            return b;
        } else {
            return (com.a.a.dx) ref;
        }
    }

    public static final int RELATION_FIELD_NUMBER = 3;
    Relationship relation;

    @Override
    public boolean hasRelationship() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    @Override
    public Relationship getRelationship() {
        return relation;
    }

    public static final int NOTE_FIELD_NUMBER = 4;
    Object note;

    @Override
    public boolean hasNickname() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    @Override
    public String getNickname() { // tag 4
        // Same String-or-dx caching as getDisplayName, applied to note.
        Object ref = note;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.dx bs =
                    (com.a.a.dx) ref;
            String s = bs.e();
            if (com.a.a.eo.a(bs)) {
                note = s;
            }
            return s;
        }
    }

    private com.a.a.dx getNoteBytes() {
        Object ref = note;
        if (ref instanceof String) {
            com.a.a.dx b =
                    com.a.a.dx.a((String) ref);
            note = b;
            return b;
        } else {
            return (com.a.a.dx) ref;
        }
    }

    /**
     * Defaults are a zero timestamp, empty strings and relation CR_FRIEND. bitField0 is not
     * touched, so none of these defaults count as present or get written.
     */
    private void initFields() {
        timestamp = 0L;
        displayName = "";
        relation = Relationship.CR_FRIEND;
        note = "";
    }

    /**
     * -1 means not yet computed; 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean i() {
        // No field is checked, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(com.a.a.br output)
            throws IOException {
        // Fills the size cache before any field is written.
        b_();
        // Fields go out in ascending tag order, the same order b_ counts them.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, getLabelBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.d(3, relation.a());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, getNoteBytes());
        }
    }

    /**
     * -1 marks an uncomputed size. Any real size, 0 included, is cached once and returned
     * unchanged afterwards.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int b_() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Only fields with their presence bit set add to the size. An instance with no bits set
        // has size 0.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.a.a.br
                    .g(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.a.a.br
                    .c(2, getLabelBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.a.a.br
                    .j(3, relation.a());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.a.a.br
                    .c(4, getNoteBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }

    public static ContactRelation parseFrom(
            com.a.a.cf input)
            throws fk {
        return ((ContactRelationBuilder) newBuilder().b(input)).y();
    }

    public static ContactRelation parseFrom(
            com.a.a.cf input,
            fw extensionRegistry)
            throws fk {
        return newBuilder().d(input, extensionRegistry).y();
    }

    public static ContactRelation parseFrom(com.a.a.dx data)
            throws fk {
        return ((ContactRelationBuilder) newBuilder().b(data)).y();
    }

    public static ContactRelation parseFrom(
            com.a.a.dx data,
            fw extensionRegistry)
            throws fk {
        return ((ContactRelationBuilder) newBuilder().b(data, extensionRegistry)).y();
    }

    public static ContactRelation parseFrom(byte[] data)
            throws fk {
        return ((ContactRelationBuilder) newBuilder().b(data)).y();
    }

    public static ContactRelation parseFrom(
            byte[] data,
            fw extensionRegistry)
            throws fk {
        return ((ContactRelationBuilder) newBuilder().b(data, extensionRegistry)).y();
    }

    public static ContactRelation parseFrom(InputStream input)
            throws fk {
        return ((ContactRelationBuilder) newBuilder().c(input)).y();
    }

    public static ContactRelation parseFrom(
            InputStream input,
            fw extensionRegistry)
            throws fk {
        return ((ContactRelationBuilder) newBuilder().c(input, extensionRegistry)).y();
    }

    /**
     * Returns null instead of throwing when the builder's b(input) reports false.
     */
    public static ContactRelation parseDelimitedFrom(InputStream input)
            throws IOException {
        ContactRelationBuilder builder = newBuilder();
        if (builder.b(input)) {
            return builder.y();
        } else {
            return null;
        }
    }

    public static ContactRelation parseDelimitedFrom(
            InputStream input,
            fw extensionRegistry)
            throws IOException {
        ContactRelationBuilder builder = newBuilder();
        if (builder.a(input, extensionRegistry)) {
            return builder.y();
        } else {
            return null;
        }
    }

    public static ContactRelationBuilder newBuilder() {
        return ContactRelationBuilder.x();
    }

    @Override
    public ContactRelationBuilder h_() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and copies in the prototype through a(prototype).
     */
    public static ContactRelationBuilder newBuilder(ContactRelation prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public ContactRelationBuilder g_() {
        return newBuilder(this);
    }

    static {
        // The default instance skips the builder and gets its values from initFields.
        // getDefaultInstance and s() both return this same object.
        defaultInstance = new ContactRelation(true);
        defaultInstance.initFields();
    }
}

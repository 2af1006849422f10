package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with 23 numbered fields. Fields 1 to 11 (ten scalars and strings, plus options) are
 * tracked in presenceBits. Fields 12 to 23 are twelve repeated lists with no presence bit.
 */
public final class TypeDescriptor extends GeneratedMessageLite implements ContactListOrBuilder {
    /**
     * Cached result of getSerializedSize(). A value of -1 means not computed yet, so 0 remains a valid cached
     * size for a message with nothing set.
     */
    private int serializedSize;
    // Bit (n - 1) is set when field n has been given a value
    int presenceBits;
    int mode;
    long version;
    /**
     * A value of -1 means not yet checked and 1 means initialized. isInitialized() fills it in on the first
     * call.
     */
    private byte initializedFlag;
    /**
     * Shared instance returned by both getDefaultInstance() and getDefaultInstanceForType(). It is built once in the
     * static block.
     */
    private static final TypeDescriptor DEFAULT_INSTANCE;
    // String fields hold either a String or its ByteString form and are converted on demand
    Object location;
    Object title;
    public static final int FIELD_8;
    public static final int FIELD_12;
    int rank;
    public static final int FIELD_20;
    Object note;
    public static final int FIELD_23;
    long size;
    int level;
    public static final int FIELD_2;
    public static final int FIELD_7;
    public static final int FIELD_9;
    public static final int FIELD_16;
    /**
     * Field 11. It counts as set only while bit 0x400 (1 << 10) is on; otherwise it keeps its
     * default.
     */
    PersonProfile options;
    public static final int FIELD_5;
    public static final int FIELD_15;
    /**
     * Repeated lists have no presence bit. An empty list means absent, and nothing is written for
     * it.
     */
    List fieldList;
    public static final int FIELD_18;
    List nestedTypeList;
    int count;
    List enumTypeList;
    List extensionRangeList;
    List extensionList;
    List serviceList;
    List methodList;
    List oneofList;
    List annotationList;
    List reservedRangeList;
    List reservedNameList;
    List declarationList;
    public static final int FIELD_1;
    public static final int FIELD_3;
    Object namespace;
    public static final int FIELD_10;
    public static final int FIELD_13;
    public static final int FIELD_21;
    public static final int FIELD_6;
    public static final int FIELD_14;
    public static final int FIELD_17;
    public static final int FIELD_22;
    public static final int FIELD_4;
    public static final int FIELD_11;
    public static final int FIELD_19;
    
    static {
        FIELD_1 = 1;
        FIELD_2 = 2;
        FIELD_3 = 3;
        FIELD_4 = 4;
        FIELD_5 = 5;
        FIELD_6 = 6;
        FIELD_7 = 7;
        FIELD_8 = 8;
        FIELD_9 = 9;
        FIELD_10 = 10;
        FIELD_11 = 11;
        FIELD_12 = 12;
        FIELD_13 = 13;
        FIELD_14 = 14;
        FIELD_15 = 15;
        FIELD_16 = 16;
        FIELD_17 = 17;
        FIELD_18 = 18;
        FIELD_19 = 19;
        FIELD_20 = 20;
        FIELD_21 = 21;
        FIELD_22 = 22;
        FIELD_23 = 23;
        (DEFAULT_INSTANCE = new TypeDescriptor(true)).initFields();
    }
    
    /**
     * Builder path. Both caches start at -1, so size and initialization state are worked out
     * lazily on first use.
     */
    TypeDescriptor(final ContactBuilder2 delivery) {
        super(delivery);
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    /**
     * Used only for DEFAULT_INSTANCE. It skips super(builder), and every field stays unset until
     * initFields() runs.
     */
    private TypeDescriptor(final boolean b) {
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    /**
     * Every parseFrom overload starts from a fresh builder and finishes with buildParsed(). The
     * variants taking ExtensionRegistryLite pass it along, and parse failures surface as
     * InvalidProtocolBufferException (IOException for stream input).
     */
    public static TypeDescriptor parseFrom(final CodedInputStream cf) throws IOException {
        return ((ContactBuilder2)newBuilder().mergeFrom(cf)).buildParsed();
    }
    
    public static TypeDescriptor parseFrom(final CodedInputStream cf, final ExtensionRegistryLite fw) throws IOException {
        return newBuilder().mergeFrom(cf, fw).buildParsed();
    }
    
    public static TypeDescriptor parseFrom(final ByteString dx) throws InvalidProtocolBufferException {
        return ((ContactBuilder2)newBuilder().mergeFrom(dx)).buildParsed();
    }
    
    public static TypeDescriptor parseFrom(final ByteString dx, final ExtensionRegistryLite fw) throws InvalidProtocolBufferException {
        return ((ContactBuilder2)newBuilder().mergeFrom(dx, fw)).buildParsed();
    }
    
    public static TypeDescriptor parseFrom(final InputStream inputStream) throws IOException {
        return ((ContactBuilder2)newBuilder().mergeFrom(inputStream)).buildParsed();
    }
    
    public static TypeDescriptor parseFrom(final InputStream inputStream, final ExtensionRegistryLite fw) throws IOException {
        return ((ContactBuilder2)newBuilder().mergeFrom(inputStream, fw)).buildParsed();
    }
    
    public static TypeDescriptor parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return ((ContactBuilder2)newBuilder().mergeFrom(array)).buildParsed();
    }
    
    public static TypeDescriptor parseFrom(final byte[] array, final ExtensionRegistryLite fw) throws InvalidProtocolBufferException {
        return ((ContactBuilder2)newBuilder().mergeFrom(array, fw)).buildParsed();
    }
    
    /**
     * Defaults are zero numbers, empty strings and Collections.emptyList(). That list throws on
     * add, so the default instance's lists cannot be grown in place.
     */
    private void initFields() {
        this.version = 0L;
        this.title = "";
        this.namespace = "";
        this.location = "";
        this.mode = 0;
        this.size = 0L;
        this.level = 0;
        this.note = "";
        this.rank = 0;
        this.count = 0;
        // The default for options is PersonProfile's own default instance, never null, so
        // getPersonProfile() can be called without checking hasPersonProfile() first.
        this.options = PersonProfile.getDefaultInstance();
        this.fieldList = Collections.emptyList();
        this.nestedTypeList = Collections.emptyList();
        this.enumTypeList = Collections.emptyList();
        this.extensionRangeList = Collections.emptyList();
        this.extensionList = Collections.emptyList();
        this.serviceList = Collections.emptyList();
        this.methodList = Collections.emptyList();
        this.oneofList = Collections.emptyList();
        this.annotationList = Collections.emptyList();
        this.reservedRangeList = Collections.emptyList();
        this.reservedNameList = Collections.emptyList();
        this.declarationList = Collections.emptyList();
    }
    
    /**
     * Returns null, not the default instance, whenever builder.mergeDelimitedFrom(inputStream) returns false.
     * Callers must check for null.
     */
    public static TypeDescriptor parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final ContactBuilder2 builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputStream)) {
            return builder.buildParsed();
        }
        return null;
    }
    
    public static TypeDescriptor getDefaultInstance() {
        return TypeDescriptor.DEFAULT_INSTANCE;
    }
    
    public static TypeDescriptor parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite fw) throws IOException {
        final ContactBuilder2 builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputStream, fw)) {
            return builder.buildParsed();
        }
        return null;
    }
    
    @Override
    public int getLimit() {
        return this.count;
    }
    
    @Override
    public TypeDescriptor getDefaultInstanceForType() {
        return TypeDescriptor.DEFAULT_INSTANCE;
    }
    
    /**
     * Returns the stored list itself, not a copy. getProfileList() hands out the same
     * object.
     */
    public List getFieldList() {
        return this.fieldList;
    }
    
    public List getNestedTypeList() {
        return this.nestedTypeList;
    }
    
    public List getEnumTypeList() {
        return this.enumTypeList;
    }
    
    public List getExtensionRangeList() {
        return this.extensionRangeList;
    }
    
    @Override
    public boolean hasPersonProfile() {
        // Field n maps to bit n - 1. For example, field 11 maps to bit 10, which is mask 0x400.
        return(0x400 & this.presenceBits) == 0x400;
    }
    
    @Override
    public PersonProfile getPersonProfile() {
        return this.options;
    }
    
    @Override
    public List getProfileList() {
        return this.fieldList;
    }
    
    @Override
    public int getProfileCount() {
        return this.fieldList.size();
    }
    
    @Override
    public List getDeviceList() {
        return this.nestedTypeList;
    }
    
    @Override
    public int getDeviceCount() {
        return this.nestedTypeList.size();
    }
    
    @Override
    public List getContactEventList() {
        return this.enumTypeList;
    }
    
    @Override
    public int getContactEventCount() {
        return this.enumTypeList.size();
    }
    
    @Override
    public List getEventList() {
        return this.extensionRangeList;
    }
    
    @Override
    public int getEventCount() {
        return this.extensionRangeList.size();
    }
    
    @Override
    public List getContactMessageList() {
        return this.extensionList;
    }
    
    @Override
    public int getContactMessageCount() {
        return this.extensionList.size();
    }
    
    @Override
    public List getSessionList() {
        return this.serviceList;
    }
    
    @Override
    public int getSessionCount() {
        return this.serviceList.size();
    }
    
    @Override
    public List getTaggedValueList() {
        return this.methodList;
    }
    
    @Override
    public int getTaggedValueCount() {
        return this.methodList.size();
    }
    
    @Override
    public List getCompanyList() {
        return this.oneofList;
    }
    
    @Override
    public int getCompanyCount() {
        return this.oneofList.size();
    }
    
    @Override
    public List getPhoneList() {
        return this.annotationList;
    }
    
    @Override
    public int getPhoneCount() {
        return this.annotationList.size();
    }
    
    /**
     * Reads the same element as getProfileOrBuilder(n) but casts to Profile. An element of another
     * type throws ClassCastException here, and n outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public Profile getProfile(final int n) {
        return (Profile)this.fieldList.get(n);
    }
    
    @Override
    public void writeTo(final CodedOutputStream br) throws IOException {
        // The size is computed and cached before any field is written.
        this.getSerializedSize();
        // Fields go out in ascending field-number order. getSerializedSize() must visit exactly the same fields
        // under the same masks, or the cached size will disagree with what is written.
        if((this.presenceBits & 0x1) == 0x1) {
            br.writeInt64(1, this.version);
        }
        if((this.presenceBits & 0x2) == 0x2) {
            br.writeBytes(2, this.getTitleBytes());
        }
        if((this.presenceBits & 0x4) == 0x4) {
            br.writeBytes(3, this.getNamespaceBytes());
        }
        if((this.presenceBits & 0x8) == 0x8) {
            br.writeBytes(4, this.getLocationBytes());
        }
        if((this.presenceBits & 0x10) == 0x10) {
            br.writeInt32(5, this.mode);
        }
        if((0x20 & this.presenceBits) == 0x20) {
            br.writeInt64(6, this.size);
        }
        if((0x40 & this.presenceBits) == 0x40) {
            br.writeInt32(7, this.level);
        }
        if((0x80 & this.presenceBits) == 0x80) {
            br.writeBytes(8, this.getNoteBytes());
        }
        if((0x100 & this.presenceBits) == 0x100) {
            br.writeInt32(9, this.rank);
        }
        if((0x200 & this.presenceBits) == 0x200) {
            br.writeInt32(10, this.count);
        }
        if((0x400 & this.presenceBits) == 0x400) {
            br.writeMessage(11, this.options);
        }
        // One record is written per element, in list order. An empty list writes nothing.
        for(int n = 0; n < this.fieldList.size(); ++n) {
            br.writeMessage(12, (MessageLite)this.fieldList.get(n));
        }
        for(int n2 = 0; n2 < this.nestedTypeList.size(); ++n2) {
            br.writeMessage(13, (MessageLite)this.nestedTypeList.get(n2));
        }
        for(int n3 = 0; n3 < this.enumTypeList.size(); ++n3) {
            br.writeMessage(14, (MessageLite)this.enumTypeList.get(n3));
        }
        for(int n4 = 0; n4 < this.extensionRangeList.size(); ++n4) {
            br.writeMessage(15, (MessageLite)this.extensionRangeList.get(n4));
        }
        for(int n5 = 0; n5 < this.extensionList.size(); ++n5) {
            br.writeMessage(16, (MessageLite) this.extensionList.get(n5));
        }
        for(int n6 = 0; n6 < this.serviceList.size(); ++n6) {
            br.writeMessage(17, (MessageLite)this.serviceList.get(n6));
        }
        for(int n7 = 0; n7 < this.methodList.size(); ++n7) {
            br.writeMessage(18, (MessageLite)this.methodList.get(n7));
        }
        for(int n8 = 0; n8 < this.oneofList.size(); ++n8) {
            br.writeMessage(19, (MessageLite)this.oneofList.get(n8));
        }
        for(int n9 = 0; n9 < this.annotationList.size(); ++n9) {
            br.writeMessage(20, (MessageLite) this.annotationList.get(n9));
        }
        for(int n10 = 0; n10 < this.reservedRangeList.size(); ++n10) {
            br.writeMessage(21, (MessageLite)this.reservedRangeList.get(n10));
        }
        for(int n11 = 0; n11 < this.reservedNameList.size(); ++n11) {
            br.writeMessage(22, (MessageLite)this.reservedNameList.get(n11));
        }
        for(int n12 = 0; n12 < this.declarationList.size(); ++n12) {
            br.writeMessage(23, (MessageLite)this.declarationList.get(n12));
        }
    }
    
    @Override
    public boolean hasId() {
        return(0x1 & this.presenceBits) == 0x1;
    }
    
    @Override
    public List getTokenList() {
        return this.reservedRangeList;
    }
    
    @Override
    public int getTokenCount() {
        return this.reservedRangeList.size();
    }
    
    @Override
    public List getContactRelationList() {
        return this.reservedNameList;
    }
    
    @Override
    public int getContactRelationCount() {
        return this.reservedNameList.size();
    }
    
    @Override
    public List getLinkList() {
        return this.declarationList;
    }
    
    @Override
    public int getLinkCount() {
        return this.declarationList.size();
    }
    
    /**
     * Replaces a String title with its ByteString form and keeps it, so later serializations reuse it.
     * getAccountName() may store a String back, so the field can switch between the two forms.
     */
    private ByteString getTitleBytes() {
        final Object title = this.title;
        if (title instanceof String) {
            final ByteString a = ByteString.copyFromUtf8((String)title);
            this.title = a;
            return a;
        }
        return (ByteString)title;
    }
    
    @Override
    public ContactBuilder2 newBuilderForType() {
        return newBuilder();
    }
    
    public List getExtensionList() {
        return this.extensionList;
    }
    
    public static ContactBuilder2 toBuilder(final TypeDescriptor typeDescriptor) {
        return newBuilder().mergeFrom(typeDescriptor);
    }
    
    public static ContactBuilder2 newBuilder() {
        return ContactBuilder2.create();
    }
    
    @Override
    public ContactBuilder2 toBuilder() {
        return toBuilder(this);
    }
    
    @Override
    public long getId() {
        return this.version;
    }
    
    public Device getDevice(final int n) {
        return (Device)this.nestedTypeList.get(n);
    }
    
    public List getServiceList() {
        return this.serviceList;
    }
    
    public List getMethodList() {
        return this.methodList;
    }
    
    public List getOneofList() {
        return this.oneofList;
    }
    
    public List getAnnotationList() {
        return this.annotationList;
    }
    
    public List getReservedRangeList() {
        return this.reservedRangeList;
    }
    
    public List getReservedNameList() {
        return this.reservedNameList;
    }
    
    public List getDeclarationList() {
        return this.declarationList;
    }
    
    @Override
    public int getSerializedSize() {
        // The -1 sentinel triggers a single computation. Later calls return the stored total
        // unchanged, even if fields are reassigned afterwards.
        int n = this.serializedSize;
        if (n == -1) {
            int i = 0;
            if((this.presenceBits & 0x1) == 0x1) {
                // The sum covers only present fields. For example, with just version and count
                // set, the total is computeInt64Size(1, version) + computeInt32Size(10, count).
                i = 0 + CodedOutputStream.computeInt64Size(1, this.version);
            }
            if((this.presenceBits & 0x2) == 0x2) {
                i += CodedOutputStream.computeBytesSize(2, this.getTitleBytes());
            }
            if((this.presenceBits & 0x4) == 0x4) {
                i += CodedOutputStream.computeBytesSize(3, this.getNamespaceBytes());
            }
            if((this.presenceBits & 0x8) == 0x8) {
                i += CodedOutputStream.computeBytesSize(4, this.getLocationBytes());
            }
            if((this.presenceBits & 0x10) == 0x10) {
                i += CodedOutputStream.computeInt32Size(5, this.mode);
            }
            if((0x20 & this.presenceBits) == 0x20) {
                i += CodedOutputStream.computeInt64Size(6, this.size);
            }
            if((0x40 & this.presenceBits) == 0x40) {
                i += CodedOutputStream.computeInt32Size(7, this.level);
            }
            if((0x80 & this.presenceBits) == 0x80) {
                i += CodedOutputStream.computeBytesSize(8, this.getNoteBytes());
            }
            if((0x100 & this.presenceBits) == 0x100) {
                i += CodedOutputStream.computeInt32Size(9, this.rank);
            }
            if((0x200 & this.presenceBits) == 0x200) {
                i += CodedOutputStream.computeInt32Size(10, this.count);
            }
            if((0x400 & this.presenceBits) == 0x400) {
                // Options are sized with the same computeMessageSize as the list elements, matching the
                // writeMessage call used to write them.
                i += CodedOutputStream.computeMessageSize(11, this.options);
            }
            for(int j = 0; j < this.fieldList.size(); ++j) {
                i += CodedOutputStream.computeMessageSize(12, (MessageLite)this.fieldList.get(j));
            }
            for(int k = 0; k < this.nestedTypeList.size(); ++k) {
                i += CodedOutputStream.computeMessageSize(13, (MessageLite)this.nestedTypeList.get(k));
            }
            for(int l = 0; l < this.enumTypeList.size(); ++l) {
                i += CodedOutputStream.computeMessageSize(14, (MessageLite)this.enumTypeList.get(l));
            }
            for(int n2 = 0; n2 < this.extensionRangeList.size(); ++n2) {
                i += CodedOutputStream.computeMessageSize(15, (MessageLite)this.extensionRangeList.get(n2));
            }
            for(int n3 = 0; n3 < this.extensionList.size(); ++n3) {
                i += CodedOutputStream.computeMessageSize(16, (MessageLite)this.extensionList.get(n3));
            }
            for(int n4 = 0; n4 < this.serviceList.size(); ++n4) {
                i += CodedOutputStream.computeMessageSize(17, (MessageLite)this.serviceList.get(n4));
            }
            for(int n5 = 0; n5 < this.methodList.size(); ++n5) {
                i += CodedOutputStream.computeMessageSize(18, (MessageLite)this.methodList.get(n5));
            }
            for(int n6 = 0; n6 < this.oneofList.size(); ++n6) {
                i += CodedOutputStream.computeMessageSize(19, (MessageLite)this.oneofList.get(n6));
            }
            for(int n7 = 0; n7 < this.annotationList.size(); ++n7) {
                i += CodedOutputStream.computeMessageSize(20, (MessageLite)this.annotationList.get(n7));
            }
            for(int n8 = 0; n8 < this.reservedRangeList.size(); ++n8) {
                i += CodedOutputStream.computeMessageSize(21, (MessageLite)this.reservedRangeList.get(n8));
            }
            for(int n9 = 0; n9 < this.reservedNameList.size(); ++n9) {
                i += CodedOutputStream.computeMessageSize(22, (MessageLite)this.reservedNameList.get(n9));
            }
            for(int n10 = 0; n10 < this.declarationList.size(); ++n10) {
                i += CodedOutputStream.computeMessageSize(23, (MessageLite)this.declarationList.get(n10));
            }
            n = i;
            this.serializedSize = n;
        }
        return n;
    }
    
    public ContactEvent getContactEvent(final int n) {
        return (ContactEvent)this.enumTypeList.get(n);
    }
    
    @Override
    public boolean hasAccountName() {
        return(0x2 & this.presenceBits) == 0x2;
    }
    
    public Event getEvent(final int n) {
        return (Event)this.extensionRangeList.get(n);
    }
    
    @Override
    public String getAccountName() {
        final Object title = this.title;
        if (title instanceof String) {
            return (String)title;
        }
        // The String is stored back only when Internal.isValidUtf8 returns true for these bytes. Otherwise title
        // keeps its ByteString form, and every call converts again.
        final String e = ((ByteString)title).toStringUtf8();
        if (Internal.isValidUtf8((ByteString)title)) {
            this.title = e;
        }
        return e;
    }
    
    public ContactMessage getContactMessage(final int n) {
        return (ContactMessage)this.extensionList.get(n);
    }
    
    private ByteString getNamespaceBytes() {
        final Object namespace = this.namespace;
        if (namespace instanceof String) {
            final ByteString a = ByteString.copyFromUtf8((String)namespace);
            this.namespace = a;
            return a;
        }
        return (ByteString)namespace;
    }
    
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
    
    public Session getSession(final int n) {
        return (Session)this.serviceList.get(n);
    }
    
    public LabeledTimestampOrBuilder getTaggedValueOrBuilder(final int n) {
        return (LabeledTimestampOrBuilder)this.methodList.get(n);
    }
    
    @Override
    public boolean hasAccountType() {
        return(0x4 & this.presenceBits) == 0x4;
    }
    
    public Company getCompany(final int n) {
        return (Company)this.oneofList.get(n);
    }
    
    @Override
    public String getAccountType() {
        final Object namespace = this.namespace;
        if (namespace instanceof String) {
            return (String)namespace;
        }
        final String e = ((ByteString)namespace).toStringUtf8();
        if (Internal.isValidUtf8((ByteString)namespace)) {
            this.namespace = e;
        }
        return e;
    }
    
    public PhoneNumber getPhone(final int n) {
        return (PhoneNumber)this.annotationList.get(n);
    }
    
    @Override
    public final boolean isInitialized() {
        // Only -1 and 1 are ever stored, so this always returns true. The flag just skips
        // repeating the check.
        final byte initializedFlag = this.initializedFlag;
        if (initializedFlag != -1) {
            return initializedFlag == 1;
        }
        else {
            this.initializedFlag = 1;
            return true;
        }
    }
    
    public Token getToken(final int n) {
        return (Token)this.reservedRangeList.get(n);
    }
    
    public ContactRelation getContactRelation(final int n) {
        return (ContactRelation)this.reservedNameList.get(n);
    }
    
    private ByteString getLocationBytes() {
        final Object location = this.location;
        if (location instanceof String) {
            final ByteString a = ByteString.copyFromUtf8((String)location);
            this.location = a;
            return a;
        }
        return (ByteString)location;
    }
    
    public ContactOrBuilder3 getProfileOrBuilder(final int n) {
        return (ContactOrBuilder3)this.fieldList.get(n);
    }
    
    @Override
    public boolean hasSourceId() {
        return(0x8 & this.presenceBits) == 0x8;
    }
    
    public PhoneOrBuilder getDeviceOrBuilder(final int n) {
        return (PhoneOrBuilder)this.nestedTypeList.get(n);
    }
    
    @Override
    public String getSourceId() {
        final Object location = this.location;
        if (location instanceof String) {
            return (String)location;
        }
        final String e = ((ByteString)location).toStringUtf8();
        if (Internal.isValidUtf8((ByteString)location)) {
            this.location = e;
        }
        return e;
    }
    
    public ContactInfoOrBuilder getContactEventOrBuilder(final int n) {
        return (ContactInfoOrBuilder)this.enumTypeList.get(n);
    }
    
    @Override
    public boolean hasStarred() {
        return(0x10 & this.presenceBits) == 0x10;
    }
    
    @Override
    public int getStarred() {
        return this.mode;
    }
    
    @Override
    public long getLastTimeContacted() {
        return this.size;
    }
    
    public ChangeInfoOrBuilder getEventOrBuilder(final int n) {
        return (ChangeInfoOrBuilder)this.extensionRangeList.get(n);
    }
    
    public ProfileOrBuilder getContactMessageOrBuilder(final int n) {
        return (ProfileOrBuilder)this.extensionList.get(n);
    }
    
    @Override
    public boolean hasLastTimeContacted() {
        return(0x20 & this.presenceBits) == 0x20;
    }
    
    public ProfileOrBuilder3 getSessionOrBuilder(final int n) {
        return (ProfileOrBuilder3)this.serviceList.get(n);
    }
    
    @Override
    public TaggedValue getTaggedValue(final int n) {
        return (TaggedValue)this.methodList.get(n);
    }
    
    public ContactOrBuilder2 getCompanyOrBuilder(final int n) {
        return (ContactOrBuilder2)this.oneofList.get(n);
    }
    
    @Override
    public boolean hasTimesContacted() {
        return(0x40 & this.presenceBits) == 0x40;
    }
    
    @Override
    public int getTimesContacted() {
        return this.level;
    }
    
    public PhoneEntryOrBuilder getPhoneOrBuilder(final int n) {
        return (PhoneEntryOrBuilder)this.annotationList.get(n);
    }
    
    @Override
    public boolean hasCustomRingtone() {
        return(0x80 & this.presenceBits) == 0x80;
    }
    
    @Override
    public String getCustomRingtone() {
        final Object note = this.note;
        if (note instanceof String) {
            return (String)note;
        }
        final String e = ((ByteString)note).toStringUtf8();
        if (Internal.isValidUtf8((ByteString)note)) {
            this.note = e;
        }
        return e;
    }
    
    public LabeledValueOrBuilder getLinkOrBuilder(final int n) {
        return (LabeledValueOrBuilder)this.declarationList.get(n);
    }
    
    @Override
    public boolean hasSendToVoicemail() {
        return(0x100 & this.presenceBits) == 0x100;
    }
    
    private ByteString getNoteBytes() {
        final Object note = this.note;
        if (note instanceof String) {
            final ByteString a = ByteString.copyFromUtf8((String)note);
            this.note = a;
            return a;
        }
        return (ByteString)note;
    }
    
    @Override
    public int getSendToVoicemail() {
        return this.rank;
    }
    
    @Override
    public boolean hasLimit() {
        return(0x200 & this.presenceBits) == 0x200;
    }
    
    public ExtraOrBuilder getTokenOrBuilder(final int n) {
        return (ExtraOrBuilder)this.reservedRangeList.get(n);
    }
    
    public ContactOrBuilder4 getContactRelationOrBuilder(final int n) {
        return (ContactOrBuilder4)this.reservedNameList.get(n);
    }
    
    public Link getLink(final int n) {
        return (Link)this.declarationList.get(n);
    }
}

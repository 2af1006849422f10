/*
 * Holds a five-field phone entry as a lite protobuf message and presents it through
 * PhoneEntryOrBuilder. Every parseFrom and parseDelimitedFrom variant merges its input into the
 * builder returned by newBuilder and finishes with buildParsed. toBuilder copies an entry into
 * such a builder through mergeFrom. writeTo computes and caches the size before writing the set
 * fields in field-number order. One shared default instance backs getDefaultInstance and
 * getDefaultInstanceForType; it is created without a builder and filled by initFields in the
 * static block.
 */
package com.zentarel.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Five-field record in which bit n-1 of bitField marks field n as set. writeTo() writes timestamp_ as 1,
 * number_ as 2, type_ as 3, label_ as 4 and extra_ as 5. The FIELD_NUMBER constants use other
 * names for the same numbers.
 */
public final class PhoneNumber extends GeneratedMessageLite
  implements PhoneEntryOrBuilder
{
  /**
   * Built before the static block runs, so its fields hold Java zero values until initFields is
   * called, with type_ and the strings null.
   */
  private static final PhoneNumber DEFAULT_INSTANCE = new PhoneNumber(true);
  /**
   * How the constants line up with writeTo: PHONE_TYPE 1 is timestamp_, TIMESTAMP 2 is number_,
   * ITEM 3 is type_, LABEL 4 is label_ and EXTRA 5 is extra_.
   */
  public static final int PHONE_TYPE_FIELD_NUMBER = 1;
  long timestamp_;
  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  /**
   * number_ and label_ each hold either a String or a ByteString and are swapped between the two forms on
   * use. Any other type would fail the casts.
   */
  java.lang.Object number_;
  public static final int ITEM_FIELD_NUMBER = 3;
  /**
   * Must be non-null whenever bit 0x4 is set, since both serialization passes call
   * type_.getNumber(). The default instance holds PhoneType.CP_HOME.
   */
  PhoneType type_;
  public static final int LABEL_FIELD_NUMBER = 4;
  java.lang.Object label_;
  public static final int EXTRA_FIELD_NUMBER = 5;
  /**
   * Written as int32, so a negative value costs ten bytes plus the tag, because protobuf
   * sign-extends int32 to 64 bits on the wire.
   */
  int extra_;
  /**
   * -1 until isInitialized first runs; after that it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs. Nothing here resets it, so later field changes are not
   * reflected in the cached size.
   */
  private int memoizedSerializedSize = -1;

  PhoneNumber(PhoneBuilder paramPhoneBuilder)
  {
    super(paramPhoneBuilder);
  }

  /**
   * Used only for DEFAULT_INSTANCE; the flag is ignored and no field is set.
   */
  private PhoneNumber(boolean paramBoolean)
  {
  }

  public static PhoneNumber getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static PhoneBuilder newBuilder() {
    return PhoneBuilder.create();
  }

  /**
   * Converts a String to ByteString once and stores the ByteString back, so size and write passes share one
   * conversion.
   */
  private com.google.protobuf.ByteString numberBytes() {
    java.lang.Object localObject = this.number_;
    if ((localObject instanceof String)) {
      com.google.protobuf.ByteString localBlob = com.google.protobuf.ByteString.copyFromUtf8((String)localObject);
      this.number_ = localBlob;
      return localBlob;
    }
    return (com.google.protobuf.ByteString)localObject;
  }

  /**
   * Same convert-once rule as numberBytes, applied to label_ (field 4). getLabel may later store a
   * decoded String back.
   */
  private com.google.protobuf.ByteString labelBytes() {
    java.lang.Object localObject = this.label_;
    if ((localObject instanceof String)) {
      com.google.protobuf.ByteString localBlob = com.google.protobuf.ByteString.copyFromUtf8((String)localObject);
      this.label_ = localBlob;
      return localBlob;
    }
    return (com.google.protobuf.ByteString)localObject;
  }

  /**
   * Called only from the static block. bitField is left at 0, so the default instance reports
   * every field as unset and its size is 0.
   */
  private void initFields()
  {
    this.timestamp_ = 0L;
    this.number_ = "";
    this.type_ = PhoneType.CP_HOME;
    this.label_ = "";
    this.extra_ = 0;
  }

  public static PhoneNumber parseFrom(com.google.protobuf.CodedInputStream paramcf)
    throws IOException
  {
    return ((PhoneBuilder)newBuilder().mergeFrom(paramcf)).buildParsed();
  }

  public static PhoneNumber parseFrom(com.google.protobuf.CodedInputStream paramcf, com.google.protobuf.ExtensionRegistryLite paramfw) throws IOException {
    return newBuilder().mergeFrom(paramcf, paramfw).buildParsed();
  }

  /**
   * The ByteString and byte array overloads report malformed input as
   * InvalidProtocolBufferException.
   */
  public static PhoneNumber parseFrom(com.google.protobuf.ByteString paramBlob) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((PhoneBuilder)newBuilder().mergeFrom(paramBlob)).buildParsed();
  }

  public static PhoneNumber parseFrom(com.google.protobuf.ByteString paramBlob, com.google.protobuf.ExtensionRegistryLite paramfw) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((PhoneBuilder)newBuilder().mergeFrom(paramBlob, paramfw)).buildParsed();
  }

  public static PhoneNumber parseFrom(InputStream paramInputStream) throws IOException {
    return ((PhoneBuilder)newBuilder().mergeFrom(paramInputStream)).buildParsed();
  }

  public static PhoneNumber parseFrom(InputStream paramInputStream, com.google.protobuf.ExtensionRegistryLite paramfw) throws IOException {
    return ((PhoneBuilder)newBuilder().mergeFrom(paramInputStream, paramfw)).buildParsed();
  }

  public static PhoneNumber parseFrom(byte[] paramArrayOfByte) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((PhoneBuilder)newBuilder().mergeFrom(paramArrayOfByte)).buildParsed();
  }

  public static PhoneNumber parseFrom(byte[] paramArrayOfByte, com.google.protobuf.ExtensionRegistryLite paramfw) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((PhoneBuilder)newBuilder().mergeFrom(paramArrayOfByte, paramfw)).buildParsed();
  }

  public static PhoneBuilder toBuilder(PhoneNumber paramPhone) {
    return newBuilder().mergeFrom(paramPhone);
  }

  /**
   * Returns null when mergeDelimitedFrom returns false, which happens at end of stream before any
   * length prefix, so a read loop can stop on null.
   */
  public static PhoneNumber parseDelimitedFrom(InputStream paramInputStream) throws IOException {
    PhoneBuilder localPhoneBuilder = newBuilder();
    return localPhoneBuilder.mergeDelimitedFrom(paramInputStream) ? localPhoneBuilder.buildParsed() : null;
  }

  public static PhoneNumber parseDelimitedFrom(InputStream paramInputStream, com.google.protobuf.ExtensionRegistryLite paramfw) throws IOException {
    PhoneBuilder localPhoneBuilder = newBuilder();
    return localPhoneBuilder.mergeDelimitedFrom(paramInputStream, paramfw) ? localPhoneBuilder.buildParsed() : null;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream paramBr)
    throws IOException
  {
    // Runs the size pass first. It caches the size and leaves number_ and label_ in ByteString form for
    // the writes below.
    getSerializedSize();
    // For example, a bitField of 0x12 writes number_ as field 2 and then extra_ as field 5,
    // skipping the unset fields in between.
    if ((this.bitField & 0x1) == 1)
      paramBr.writeInt64(1, this.timestamp_);
    if ((this.bitField & 0x2) == 2)
      paramBr.writeBytes(2, numberBytes());
    // type_ goes out as its getNumber() value, not its ordinal.
    if ((this.bitField & 0x4) == 4)
      paramBr.writeEnum(3, this.type_.getNumber());
    if ((this.bitField & 0x8) == 8)
      paramBr.writeBytes(4, labelBytes());
    if ((this.bitField & 0x10) == 16)
      paramBr.writeInt32(5, this.extra_);
  }

  @Override
  protected Object writeReplace()
  throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public PhoneNumber getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int j = 0;
    // Each set field adds its tag size plus its value size. With only bit 0x10 set and extra_ 1,
    // computeInt32Size(5, 1) adds 2: one tag byte and one value byte.
    if ((this.bitField & 0x1) == 1)
      j += com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.timestamp_);
    // numberBytes runs only when bit 0x2 is set, so an unset number_ keeps its String form.
    if ((this.bitField & 0x2) == 2)
      j += com.google.protobuf.CodedOutputStream.computeBytesSize(2, numberBytes());
    if ((this.bitField & 0x4) == 4)
      j += com.google.protobuf.CodedOutputStream.computeEnumSize(3, this.type_.getNumber());
    if ((this.bitField & 0x8) == 8)
      j += com.google.protobuf.CodedOutputStream.computeBytesSize(4, labelBytes());
    if ((this.bitField & 0x10) == 16)
      j += com.google.protobuf.CodedOutputStream.computeInt32Size(5, this.extra_);
    // 0 is cached like any other size, so an empty entry is also summed only once.
    this.memoizedSerializedSize = j;
    return j;
  }

  /**
   * Presence bits tested by the has methods: hasId 0x1 timestamp_, hasNumber 0x2 number_,
   * hasType 0x4 type_, hasLabel 0x8 label_, hasPreferred 0x10 extra_.
   */
  @Override
  public boolean hasId() {
    return (this.bitField & 0x1) == 1;
  }

  @Override
  public long getId() {
    return this.timestamp_;
  }

  @Override
  public boolean hasNumber() {
    return (this.bitField & 0x2) == 2;
  }

  /**
   * When number_ holds a ByteString, toStringUtf8() decodes it. The String is stored back only if Internal.isValidUtf8 accepts the
   * ByteString; otherwise each call decodes again.
   */
  @Override
  public java.lang.String getNumber() {
    java.lang.Object localObject = this.number_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    com.google.protobuf.ByteString localBlob = (com.google.protobuf.ByteString)localObject;
    String str = localBlob.toStringUtf8();
    if (com.google.protobuf.Internal.isValidUtf8(localBlob))
      this.number_ = str;
    return str;
  }

  /**
   * No field is required: the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b != -1) {
      return b == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public boolean hasType() {
    return (this.bitField & 0x4) == 4;
  }

  /**
   * Returns type_ without checking bit 0x4, so an unset type still reads as whatever type_ holds.
   */
  @Override
  public PhoneType getType() {
    return this.type_;
  }

  @Override
  public boolean hasLabel() {
    return (this.bitField & 0x8) == 8;
  }

  /**
   * Reads label_ with the same decode-and-store rule as getNumber.
   */
  @Override
  public java.lang.String getLabel() {
    java.lang.Object localObject = this.label_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    com.google.protobuf.ByteString localBlob = (com.google.protobuf.ByteString)localObject;
    String str = localBlob.toStringUtf8();
    if (com.google.protobuf.Internal.isValidUtf8(localBlob))
      this.label_ = str;
    return str;
  }

  @Override
  public boolean hasPreferred()
  {
    return (this.bitField & 0x10) == 16;
  }

  /**
   * Returns extra_ whether or not bit 0x10 is set; the default instance gives 0.
   */
  @Override
  public int getPreferredRank()
  {
    return this.extra_;
  }

  @Override
  public PhoneBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public PhoneBuilder toBuilder() {
    return toBuilder(this);
  }

  /**
   * Must follow the DEFAULT_INSTANCE initializer, because static initializers run in textual order
   * and initFields writes into that instance.
   */
  static
  {
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * Presence mask, bit n-1 for field n. It starts at 0 and no method in this class changes it.
   */
  int bitField;
}

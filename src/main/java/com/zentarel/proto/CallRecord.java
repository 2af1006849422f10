/*
 * Holds a ten-field call record as a lite protobuf message and presents it through the
 * ContactOrBuilder accessors. Every parseFrom and parseDelimitedFrom variant merges its input into
 * the builder returned by newBuilder and finishes with buildParsed. toBuilder copies a record into
 * such a builder through mergeFrom. writeTo computes and caches the size before writing, which
 * also leaves the string fields in ByteString form. One shared default instance backs
 * getDefaultInstance and getDefaultInstanceForType; it is created without a builder and filled by
 * initFields in the static block.
 */
package com.zentarel.proto;

import java.io.IOException;
import java.io.InputStream;

/**
 * Record of ten fields numbered 1 to 10. Bit n-1 of bitField marks field n as set, and only marked
 * fields are written by writeTo() or counted by getSerializedSize(). For example, a bitField of 0x5 writes only fields
 * 1 and 3.
 */
public final class CallRecord extends com.google.protobuf.GeneratedMessageLite
  implements ContactOrBuilder
{
  /**
   * Created by the private constructor before the static block runs, so its fields hold Java zero
   * values until initFields is called, with type_ and the string fields null.
   */
  private static final CallRecord DEFAULT_INSTANCE = new CallRecord(true);
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  long timestamp_;
  public static final int TYPE_FIELD_NUMBER = 2;
  /**
   * Must be non-null whenever bit 0x2 is set, because writeTo and getSerializedSize call
   * type_.getNumber(). initFields gives the default instance CallType.CL_INCOMING.
   */
  CallType type_;
  public static final int NUMBER_FIELD_NUMBER = 3;
  /**
   * number_, code_ and label_ each hold either a String or a ByteString. The getters and the Bytes helpers
   * swap a field to the form they need and store it back. Any other type would fail their casts.
   */
  java.lang.Object number_;
  public static final int DURATION_FIELD_NUMBER = 4;
  long duration_;
  public static final int END_TIME_FIELD_NUMBER = 5;
  long endTime_;
  public static final int STATUS_FIELD_NUMBER = 6;
  int status_;
  public static final int CODE_FIELD_NUMBER = 7;
  java.lang.Object code_;
  public static final int LEVEL_FIELD_NUMBER = 8;
  int level_;
  public static final int LABEL_FIELD_NUMBER = 9;
  java.lang.Object label_;
  public static final int SEQUENCE_FIELD_NUMBER = 10;
  long sequence_;
  /**
   * -1 means not yet computed. isInitialized stores 1 on its first call, and nothing here ever
   * stores 0.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. getSerializedSize stores its sum here and nothing in this class
   * resets it, so the size reflects the fields as they were at the first call.
   */
  private int memoizedSerializedSize = -1;

  CallRecord(CallRecordBuilder paramCallRecordBuilder)
  {
    super(paramCallRecordBuilder);
  }

  /**
   * Used only for DEFAULT_INSTANCE; the flag is ignored and no field is set here.
   */
  private CallRecord(boolean paramBoolean)
  {
  }

  public static CallRecord getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse and toBuilder path in this class starts from the builder this returns.
   */
  public static CallRecordBuilder newBuilder()
  {
    return CallRecordBuilder.create();
  }

  /**
   * Converts a String to ByteString once and stores the ByteString back, so later size and write passes reuse it
   * instead of converting again.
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
   * Same convert-once rule as numberBytes, applied to code_ (field 7). After a size pass code_
   * holds a ByteString until getFirstName stores a decoded String back.
   */
  private com.google.protobuf.ByteString codeBytes() {
    java.lang.Object localObject = this.code_;
    if ((localObject instanceof String)) {
      com.google.protobuf.ByteString localBlob = com.google.protobuf.ByteString.copyFromUtf8((String)localObject);
      this.code_ = localBlob;
      return localBlob;
    }
    return (com.google.protobuf.ByteString)localObject;
  }

  /**
   * Same rule for label_ (field 9), which getLastName decodes.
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
   * Called only from the static block, on DEFAULT_INSTANCE. It leaves bitField at 0, so the
   * default instance reports every field as unset and getSerializedSize gives 0 for it.
   */
  private void initFields()
  {
    this.timestamp_ = 0L;
    this.type_ = CallType.CL_INCOMING;
    this.number_ = "";
    this.duration_ = 0L;
    this.endTime_ = 0L;
    this.status_ = 0;
    this.code_ = "";
    this.level_ = 0;
    this.label_ = "";
    this.sequence_ = 0L;
  }

  public static CallRecord parseFrom(com.google.protobuf.CodedInputStream paramcf)
    throws IOException
  {
    return ((CallRecordBuilder)newBuilder().mergeFrom(paramcf)).buildParsed();
  }

  public static CallRecord parseFrom(com.google.protobuf.CodedInputStream paramcf, com.google.protobuf.ExtensionRegistryLite paramfw) throws IOException {
    return newBuilder().mergeFrom(paramcf, paramfw).buildParsed();
  }

  /**
   * The ByteString and byte array overloads report malformed input as
   * InvalidProtocolBufferException instead of a plain IOException.
   */
  public static CallRecord parseFrom(com.google.protobuf.ByteString paramBlob) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((CallRecordBuilder)newBuilder().mergeFrom(paramBlob)).buildParsed();
  }

  public static CallRecord parseFrom(com.google.protobuf.ByteString paramBlob, com.google.protobuf.ExtensionRegistryLite paramfw) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((CallRecordBuilder)newBuilder().mergeFrom(paramBlob, paramfw)).buildParsed();
  }

  public static CallRecord parseFrom(InputStream paramInputStream) throws IOException {
    return ((CallRecordBuilder)newBuilder().mergeFrom(paramInputStream)).buildParsed();
  }

  public static CallRecord parseFrom(InputStream paramInputStream, com.google.protobuf.ExtensionRegistryLite paramfw) throws IOException {
    return ((CallRecordBuilder)newBuilder().mergeFrom(paramInputStream, paramfw)).buildParsed();
  }

  public static CallRecord parseFrom(byte[] paramArrayOfByte) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((CallRecordBuilder)newBuilder().mergeFrom(paramArrayOfByte)).buildParsed();
  }

  public static CallRecord parseFrom(byte[] paramArrayOfByte, com.google.protobuf.ExtensionRegistryLite paramfw) throws com.google.protobuf.InvalidProtocolBufferException {
    return ((CallRecordBuilder)newBuilder().mergeFrom(paramArrayOfByte, paramfw)).buildParsed();
  }

  public static CallRecordBuilder toBuilder(CallRecord paramCallRecord) {
    return newBuilder().mergeFrom(paramCallRecord);
  }

  /**
   * Returns null rather than throwing when mergeDelimitedFrom returns false, which happens when
   * the stream is already at its end before a length prefix. A loop reading records one after
   * another can stop on null.
   */
  public static CallRecord parseDelimitedFrom(InputStream paramInputStream) throws IOException {
    CallRecordBuilder localCallRecordBuilder = newBuilder();
    return localCallRecordBuilder.mergeDelimitedFrom(paramInputStream) ? localCallRecordBuilder.buildParsed() : null;
  }

  public static CallRecord parseDelimitedFrom(InputStream paramInputStream, com.google.protobuf.ExtensionRegistryLite paramfw) throws IOException {
    CallRecordBuilder localCallRecordBuilder = newBuilder();
    return localCallRecordBuilder.mergeDelimitedFrom(paramInputStream, paramfw) ? localCallRecordBuilder.buildParsed() : null;
  }

  /**
   * Getters read fields in this order: getBirthTime timestamp_, getStatus type_, getNickName
   * number_, getCreatedTime duration_, getExpireTime endTime_, getAge status_, getFirstName code_,
   * getGender level_, getLastName label_, getUpdatedTime sequence_. None of them checks bitField.
   */
  @Override
  public long getUpdatedTime()
  {
    return this.sequence_;
  }

  @Override
  public CallRecord getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public CallRecordBuilder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public CallRecordBuilder toBuilder()
  {
    return toBuilder(this);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream paramBr)
    throws IOException
  {
    // Runs the size pass first. Besides caching the size, it turns number_, code_ and label_ into
    // ByteString form, so the writes below find them already converted.
    getSerializedSize();
    // Fields go out in ascending field number, each only when its bit is set. For example, a
    // bitField of 0x204 writes number_ as field 3 and then sequence_ as field 10.
    if ((this.bitField & 0x1) == 1)
      paramBr.writeInt64(1, this.timestamp_);
    if ((this.bitField & 0x2) == 2)
      paramBr.writeEnum(2, this.type_.getNumber());
    if ((this.bitField & 0x4) == 4)
      paramBr.writeBytes(3, numberBytes());
    if ((this.bitField & 0x8) == 8)
      paramBr.writeInt64(4, this.duration_);
    if ((this.bitField & 0x10) == 16)
      paramBr.writeInt64(5, this.endTime_);
    if ((this.bitField & 0x20) == 32)
      paramBr.writeInt32(6, this.status_);
    if ((this.bitField & 0x40) == 64)
      paramBr.writeBytes(7, codeBytes());
    if ((this.bitField & 0x80) == 128)
      paramBr.writeInt32(8, this.level_);
    if ((this.bitField & 0x100) == 256)
      paramBr.writeBytes(9, labelBytes());
    if ((this.bitField & 0x200) == 512)
      paramBr.writeInt64(10, this.sequence_);
  }

  /**
   * Presence bits by has method: hasAvatar 0x1 timestamp_, hasBirthTime 0x2 type_, hasAge 0x4
   * number_, hasNickName 0x8 duration_, hasCreatedTime 0x10 endTime_, hasExpireTime 0x20 status_,
   * hasGender 0x40 code_, hasFirstName 0x80 level_, hasLastName 0x100 label_, hasStatus 0x200
   * sequence_. A has method and the getter of the same name can therefore read different fields;
   * for example, hasAge tests number_'s bit while getAge returns status_.
   */
  @Override
  public boolean hasAvatar()
  {
    return (this.bitField & 0x1) == 1;
  }

  @Override
  public long getBirthTime()
  {
    return this.timestamp_;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int j = 0;
    // Each set field adds its tag size plus its encoded value size. For example, with only bit 0x1
    // set and timestamp_ 0, computeInt64Size(1, 0) adds 2: one tag byte and one value byte.
    if ((this.bitField & 0x1) == 1)
      j += com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.timestamp_);
    if ((this.bitField & 0x2) == 2)
      j += com.google.protobuf.CodedOutputStream.computeEnumSize(2, this.type_.getNumber());
    // numberBytes runs only when bit 0x4 is set, so an unset number_ stays in String form.
    if ((this.bitField & 0x4) == 4)
      j += com.google.protobuf.CodedOutputStream.computeBytesSize(3, numberBytes());
    if ((this.bitField & 0x8) == 8)
      j += com.google.protobuf.CodedOutputStream.computeInt64Size(4, this.duration_);
    if ((this.bitField & 0x10) == 16)
      j += com.google.protobuf.CodedOutputStream.computeInt64Size(5, this.endTime_);
    if ((this.bitField & 0x20) == 32)
      j += com.google.protobuf.CodedOutputStream.computeInt32Size(6, this.status_);
    if ((this.bitField & 0x40) == 64)
      j += com.google.protobuf.CodedOutputStream.computeBytesSize(7, codeBytes());
    if ((this.bitField & 0x80) == 128)
      j += com.google.protobuf.CodedOutputStream.computeInt32Size(8, this.level_);
    if ((this.bitField & 0x100) == 256)
      j += com.google.protobuf.CodedOutputStream.computeBytesSize(9, labelBytes());
    if ((this.bitField & 0x200) == 512)
      j += com.google.protobuf.CodedOutputStream.computeInt64Size(10, this.sequence_);
    // 0 is a valid cached result, distinct from -1, so a record with no bits set is also summed
    // only once.
    this.memoizedSerializedSize = j;
    return j;
  }

  @Override
  public boolean hasBirthTime() {
    return (this.bitField & 0x2) == 2;
  }

  @Override
  public CallType getStatus() {
    return this.type_;
  }

  /**
   * Java serialization goes through GeneratedMessageLite.writeReplace.
   */
  @Override
  protected Object writeReplace()
  throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public boolean hasAge() {
    return (this.bitField & 0x4) == 4;
  }

  /**
   * When number_ holds a ByteString, toStringUtf8() decodes it. The String is stored back only if Internal.isValidUtf8 accepts the
   * ByteString; otherwise every call decodes again.
   */
  @Override
  public java.lang.String getNickName() {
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

  @Override
  public final boolean isInitialized() {
    // No field is required, so the first call stores 1 and every call returns true.
    byte b = this.memoizedIsInitialized;
    if (b != -1) {
      return b == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public boolean hasNickName() {
    return (this.bitField & 0x8) == 8;
  }

  @Override
  public long getCreatedTime() {
    return this.duration_;
  }

  @Override
  public boolean hasCreatedTime() {
    return (this.bitField & 0x10) == 16;
  }

  @Override
  public long getExpireTime() {
    return this.endTime_;
  }

  @Override
  public boolean hasExpireTime() {
    return (this.bitField & 0x20) == 32;
  }

  @Override
  public int getAge() {
    return this.status_;
  }

  @Override
  public boolean hasGender() {
    return (this.bitField & 0x40) == 64;
  }

  /**
   * Reads code_ (field 7) with the same decode-and-store rule as getNickName.
   */
  @Override
  public java.lang.String getFirstName() {
    java.lang.Object localObject = this.code_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    com.google.protobuf.ByteString localBlob = (com.google.protobuf.ByteString)localObject;
    String str = localBlob.toStringUtf8();
    if (com.google.protobuf.Internal.isValidUtf8(localBlob))
      this.code_ = str;
    return str;
  }

  @Override
  public boolean hasFirstName() {
    return (this.bitField & 0x80) == 128;
  }

  @Override
  public int getGender() {
    return this.level_;
  }

  @Override
  public boolean hasLastName() {
    return (this.bitField & 0x100) == 256;
  }

  /**
   * Reads label_ (field 9) with the same rule.
   */
  @Override
  public java.lang.String getLastName() {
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
  public boolean hasStatus()
  {
    return (this.bitField & 0x200) == 512;
  }

  /**
   * Static initializers run in textual order, so this block runs after DEFAULT_INSTANCE is
   * assigned. Placed above that field, it would call initFields on null.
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

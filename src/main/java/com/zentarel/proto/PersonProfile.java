package com.zentarel.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * The structured name of a contact (TypeDescriptor's person profile). Ten optional fields, field n
 * present when bit n-1 of bits is set. The accessors are those of AccountInfo: 1 id
 * (hasLastSeen/getLastSeen), 2 display name (hasAccountId/getAccountId), 3 given name
 * (hasServer/getServer), 4 family name (hasEmail/getEmail), 5 prefix (hasPassword/getPassword),
 * 6 middle name (hasToken/getToken), 7 suffix (hasAlias/getAlias), 8 phonetic given name
 * (hasRegion/getRegion), 9 phonetic middle name (hasNickname/getNickname), 10 phonetic family
 * name (hasDeviceId/getDeviceId).
 */
public final class PersonProfile extends GeneratedMessageLite implements AccountInfo {
  private static final PersonProfile DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PersonProfile(true);
    DEFAULT_INSTANCE.initFields();
  }

  int bits;
  long id;
  Object displayName;
  Object givenName;
  Object familyName;
  Object prefix;
  Object middleName;
  Object suffix;
  Object phoneticGivenName;
  Object phoneticMiddleName;
  Object phoneticFamilyName;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  PersonProfile(NameBuilder2 builder) {
    super(builder);
  }

  private PersonProfile(boolean noInit) {}

  public static PersonProfile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public PersonProfile getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    id = 0L;
    displayName = "";
    givenName = "";
    familyName = "";
    prefix = "";
    middleName = "";
    suffix = "";
    phoneticGivenName = "";
    phoneticMiddleName = "";
    phoneticFamilyName = "";
  }

  @Override
  public boolean hasLastSeen() {
    return (bits & 0x1) == 0x1;
  }

  @Override
  public long getLastSeen() {
    return id;
  }

  @Override
  public boolean hasAccountId() {
    return (bits & 0x2) == 0x2;
  }

  @Override
  public String getAccountId() {
    return text(displayName, 2);
  }

  @Override
  public boolean hasServer() {
    return (bits & 0x4) == 0x4;
  }

  @Override
  public String getServer() {
    return text(givenName, 3);
  }

  @Override
  public boolean hasEmail() {
    return (bits & 0x8) == 0x8;
  }

  @Override
  public String getEmail() {
    return text(familyName, 4);
  }

  @Override
  public boolean hasPassword() {
    return (bits & 0x10) == 0x10;
  }

  @Override
  public String getPassword() {
    return text(prefix, 5);
  }

  @Override
  public boolean hasToken() {
    return (bits & 0x20) == 0x20;
  }

  @Override
  public String getToken() {
    return text(middleName, 6);
  }

  @Override
  public boolean hasAlias() {
    return (bits & 0x40) == 0x40;
  }

  @Override
  public String getAlias() {
    return text(suffix, 7);
  }

  @Override
  public boolean hasRegion() {
    return (bits & 0x80) == 0x80;
  }

  @Override
  public String getRegion() {
    return text(phoneticGivenName, 8);
  }

  @Override
  public boolean hasNickname() {
    return (bits & 0x100) == 0x100;
  }

  @Override
  public String getNickname() {
    return text(phoneticMiddleName, 9);
  }

  @Override
  public boolean hasDeviceId() {
    return (bits & 0x200) == 0x200;
  }

  @Override
  public String getDeviceId() {
    return text(phoneticFamilyName, 10);
  }

  /**
   * Field n's value as a String. A ByteString is decoded and, when it is valid UTF-8, stored back in its
   * String form.
   */
  private String text(Object ref, int number) {
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String s = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      setField(number, s);
    }
    return s;
  }

  /** Field n's value as a ByteString, stored back so that the size pass and the write share it. */
  private ByteString bytes(Object ref, int number) {
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      setField(number, b);
      return b;
    }
    return (ByteString) ref;
  }

  private void setField(int number, Object value) {
    switch (number) {
      case 2: displayName = value; break;
      case 3: givenName = value; break;
      case 4: familyName = value; break;
      case 5: prefix = value; break;
      case 6: middleName = value; break;
      case 7: suffix = value; break;
      case 8: phoneticGivenName = value; break;
      case 9: phoneticMiddleName = value; break;
      case 10: phoneticFamilyName = value; break;
      default: throw new IllegalArgumentException("no string field " + number);
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bits & 0x1) == 0x1) {
      output.writeInt64(1, id);
    }
    if ((bits & 0x2) == 0x2) {
      output.writeBytes(2, bytes(displayName, 2));
    }
    if ((bits & 0x4) == 0x4) {
      output.writeBytes(3, bytes(givenName, 3));
    }
    if ((bits & 0x8) == 0x8) {
      output.writeBytes(4, bytes(familyName, 4));
    }
    if ((bits & 0x10) == 0x10) {
      output.writeBytes(5, bytes(prefix, 5));
    }
    if ((bits & 0x20) == 0x20) {
      output.writeBytes(6, bytes(middleName, 6));
    }
    if ((bits & 0x40) == 0x40) {
      output.writeBytes(7, bytes(suffix, 7));
    }
    if ((bits & 0x80) == 0x80) {
      output.writeBytes(8, bytes(phoneticGivenName, 8));
    }
    if ((bits & 0x100) == 0x100) {
      output.writeBytes(9, bytes(phoneticMiddleName, 9));
    }
    if ((bits & 0x200) == 0x200) {
      output.writeBytes(10, bytes(phoneticFamilyName, 10));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((bits & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt64Size(1, id);
    }
    if ((bits & 0x2) == 0x2) {
      size += CodedOutputStream.computeBytesSize(2, bytes(displayName, 2));
    }
    if ((bits & 0x4) == 0x4) {
      size += CodedOutputStream.computeBytesSize(3, bytes(givenName, 3));
    }
    if ((bits & 0x8) == 0x8) {
      size += CodedOutputStream.computeBytesSize(4, bytes(familyName, 4));
    }
    if ((bits & 0x10) == 0x10) {
      size += CodedOutputStream.computeBytesSize(5, bytes(prefix, 5));
    }
    if ((bits & 0x20) == 0x20) {
      size += CodedOutputStream.computeBytesSize(6, bytes(middleName, 6));
    }
    if ((bits & 0x40) == 0x40) {
      size += CodedOutputStream.computeBytesSize(7, bytes(suffix, 7));
    }
    if ((bits & 0x80) == 0x80) {
      size += CodedOutputStream.computeBytesSize(8, bytes(phoneticGivenName, 8));
    }
    if ((bits & 0x100) == 0x100) {
      size += CodedOutputStream.computeBytesSize(9, bytes(phoneticMiddleName, 9));
    }
    if ((bits & 0x200) == 0x200) {
      size += CodedOutputStream.computeBytesSize(10, bytes(phoneticFamilyName, 10));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static NameBuilder2 newBuilder() {
    return NameBuilder2.create();
  }

  @Override
  public NameBuilder2 newBuilderForType() {
    return newBuilder();
  }

  public static NameBuilder2 toBuilder(PersonProfile prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public NameBuilder2 toBuilder() {
    return toBuilder(this);
  }
}

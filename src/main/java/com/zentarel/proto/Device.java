package com.zentarel.proto;

import com.a.a.go;

/**
 * Six optional fields. Field n's presence is bit 1 << (n - 1) of flags, so flags 0x21 means serial
 * and rank are set.
 */
public final class Device extends go
    implements PhoneOrBuilder {
  
  // Use Device.newBuilder() to construct.
  Device(EmailBuilder builder) {
    super(builder);
  }
  private Device(boolean noInit) {}
  
  private static final Device DEFAULT_INSTANCE;
  public static Device getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Device s() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int SERIAL_FIELD_NUMBER = 1;
  /**
   * Fields are package-private and filled from this package. Match each constant to the tag used
   * in a(), not to the field printed after it.
   */
  int flags;
  public static final int NAME_FIELD_NUMBER = 2;
  long serial;
  public static final int TYPE_FIELD_NUMBER = 3;
  Object name;
  public static final int CONTACT_FIELD_NUMBER = 4;
  ContactType type;
  public static final int NOTE_FIELD_NUMBER = 5;
  Object contact;
  public static final int RANK_FIELD_NUMBER = 6;
  Object note;
  int rank;
  
  @Override
  public boolean hasSerial() {
    return ((flags & 0x00000001) == 0x00000001);
  }
  @Override
  public long getSerial() {
    return serial;
  }
  
  /**
   * Bit 0x2 is field 2, which getName reads from name.
   */
  @Override
  public boolean hasName() {
    return ((flags & 0x00000002) == 0x00000002);
  }
  /**
   * name holds a String or a com.a.a.dx. The decoded String replaces the bytes only when
   * com.a.a.eo.a accepts them.
   */
  @Override
  public String getName() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      java.lang.String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Keeps the byte form in name, so b_() and a() reuse it.
   */
  private com.a.a.dx nameBytes() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      com.a.a.dx b = com.a.a.dx.a((java.lang.String) ref);
      name = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  /**
   * Bit 0x4 is field 3, type.
   */
  @Override
  public boolean hasType() {
    return ((flags & 0x00000004) == 0x00000004);
  }
  @Override
  public ContactType getType() {
    return type;
  }
  
  /**
   * Bit 0x8 is field 4, contact, handled like name.
   */
  @Override
  public boolean hasContact() {
    return ((flags & 0x00000008) == 0x00000008);
  }
  @Override
  public String getContact() {
    java.lang.Object ref = contact;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      java.lang.String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        contact = s;
      }
      return s;
    }
  }
  private com.a.a.dx contactBytes() {
    java.lang.Object ref = contact;
    if (ref instanceof String) {
      com.a.a.dx b = com.a.a.dx.a((java.lang.String) ref);
      contact = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  /**
   * Bit 0x10 is field 5, note, handled like name.
   */
  @Override
  public boolean hasNote() {
    return ((flags & 0x00000010) == 0x00000010);
  }
  @Override
  public String getNote() {
    java.lang.Object ref = note;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      java.lang.String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        note = s;
      }
      return s;
    }
  }
  private com.a.a.dx noteBytes() {
    java.lang.Object ref = note;
    if (ref instanceof String) {
      com.a.a.dx b = com.a.a.dx.a((java.lang.String) ref);
      note = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  /**
   * Bit 0x20 is field 6, rank.
   */
  @Override
  public boolean hasRank() {
    return ((flags & 0x00000020) == 0x00000020);
  }
  @Override
  public int getRank() {
    return rank;
  }
  
  /**
   * type starts as CE_HOME, so the default instance returns CE_HOME from getType while hasType is
   * false.
   */
  private void initFields() {
    serial = 0L;
    name = "";
    type = ContactType.CE_HOME;
    contact = "";
    note = "";
    rank = 0;
  }
  /**
   * -1 means not yet computed. The check always ends in true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.br output)
                      throws java.io.IOException {
    // Sizing first turns the string fields into byte form and fills the size cache before writing.
    b_();
    if (((flags & 0x00000001) == 0x00000001)) {
      output.b(1, serial);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      output.a(2, nameBytes());
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      output.d(3, type.a());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      output.a(4, contactBytes());
    }
    if (((flags & 0x00000010) == 0x00000010)) {
      output.a(5, noteBytes());
    }
    if (((flags & 0x00000020) == 0x00000020)) {
      output.a(6, rank);
    }
  }
  
  /**
   * -1 marks an uncomputed size. It is never reset, so fields must stay fixed after the first
   * call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Only fields whose bit is set are summed. With flags 0x21, only serial and rank count, and
    // flags 0 gives 0.
    size = 0;
    if (((flags & 0x00000001) == 0x00000001)) {
      size += com.a.a.br
        .g(1, serial);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      size += com.a.a.br
        .c(2, nameBytes());
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      size += com.a.a.br
        .j(3, type.a());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      size += com.a.a.br
        .c(4, contactBytes());
    }
    if (((flags & 0x00000010) == 0x00000010)) {
      size += com.a.a.br
        .c(5, noteBytes());
    }
    if (((flags & 0x00000020) == 0x00000020)) {
      size += com.a.a.br
        .g(6, rank);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static com.zentarel.proto.Device parseFrom(
      com.a.a.dx data)
      throws com.a.a.fk {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().b(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(
      com.a.a.dx data,
      com.a.a.fw extensionRegistry)
      throws com.a.a.fk {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(byte[] data)
      throws com.a.a.fk {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().b(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(
      byte[] data,
      com.a.a.fw extensionRegistry)
      throws com.a.a.fk {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(java.io.InputStream input)
      throws com.a.a.fk {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().c(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(
      java.io.InputStream input,
      com.a.a.fw extensionRegistry)
      throws com.a.a.fk {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().c(input, extensionRegistry))
      .buildParsed();
  }
  /**
   * Returns null when the builder reports that nothing was read, so callers must check.
   */
  public static com.zentarel.proto.Device parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.zentarel.proto.EmailBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Device parseDelimitedFrom(
      java.io.InputStream input,
      com.a.a.fw extensionRegistry)
      throws java.io.IOException {
    com.zentarel.proto.EmailBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Device parseFrom(com.a.a.cf input)
      throws com.a.a.fk {
    return ((com.zentarel.proto.EmailBuilder) newBuilder().b(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Device parseFrom(
      com.a.a.cf input,
      com.a.a.fw extensionRegistry)
      throws com.a.a.fk {
    return newBuilder().d(input, extensionRegistry)
      .buildParsed();
  }
  
  /**
   * h_() starts from a plain newBuilder(), while g_() passes this instance as the prototype.
   */
  @Override
  public EmailBuilder h_() {
    return newBuilder();
  }
  public static EmailBuilder newBuilder() {
    return EmailBuilder.create();
  }
  public static EmailBuilder newBuilder(
      com.zentarel.proto.Device prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public EmailBuilder g_() {
    return newBuilder(this);
  }
  
  @Override
  protected java.lang.Object e_() {
    return super.e_();
  }
  
  static {
    // initFields gives the default instance its field defaults before any use.
    DEFAULT_INSTANCE = new Device(true);
    DEFAULT_INSTANCE.initFields();
  }
}

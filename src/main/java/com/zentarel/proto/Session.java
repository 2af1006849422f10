package com.zentarel.proto;

import com.a.a.go;

/**
 * Four optional fields. Field n's presence is bit 1 << (n - 1) of flags, so flags 0x9 means
 * version and alias are set.
 */
public final class Session extends go
    implements ProfileOrBuilder3 {
  
  // Use Session.newBuilder() to construct.
  Session(NicknameBuilder builder) {
    super(builder);
  }
  private Session(boolean noInit) {}
  
  private static final Session DEFAULT_INSTANCE;
  public static Session getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public Session s() {
    return DEFAULT_INSTANCE;
  }
  
  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * Fields are package-private and filled from this package. Pair each constant with the tag used
   * in a(), not with its neighbouring field.
   */
  int flags;
  public static final int HOST_FIELD_NUMBER = 2;
  long version;
  public static final int REGION_FIELD_NUMBER = 3;
  Object host;
  public static final int ALIAS_FIELD_NUMBER = 4;
  NameType region;
  Object alias;
  
  /**
   * hasName and getId refer to field 1, version.
   */
  @Override
  public boolean hasId() {
    return ((flags & 0x00000001) == 0x00000001);
  }
  @Override
  public long getId() {
    return version;
  }
  
  /**
   * Bit 0x2 is field 2, which getNickname reads from host.
   */
  @Override
  public boolean hasNickname() {
    return ((flags & 0x00000002) == 0x00000002);
  }
  /**
   * host holds a String or a com.a.a.dx. The decoded String is kept only when com.a.a.eo.a accepts
   * the bytes; otherwise it is decoded on each call.
   */
  @Override
  public String getNickname() {
    java.lang.Object ref = host;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      java.lang.String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        host = s;
      }
      return s;
    }
  }
  /**
   * Keeps the byte form in host, so sizing and writing encode it once.
   */
  private com.a.a.dx hostBytes() {
    java.lang.Object ref = host;
    if (ref instanceof String) {
      com.a.a.dx b = com.a.a.dx.a((java.lang.String) ref);
      host = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  /**
   * Bit 0x4 is field 3, which getLocation returns from region.
   */
  @Override
  public boolean hasLocation() {
    return ((flags & 0x00000004) == 0x00000004);
  }
  @Override
  public NameType getLocation() {
    return region;
  }
  
  /**
   * Bit 0x8 is field 4, which getAddress reads from alias.
   */
  @Override
  public boolean hasAddress() {
    return ((flags & 0x00000008) == 0x00000008);
  }
  @Override
  public String getAddress() {
    java.lang.Object ref = alias;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.dx bs = (com.a.a.dx) ref;
      java.lang.String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        alias = s;
      }
      return s;
    }
  }
  private com.a.a.dx aliasBytes() {
    java.lang.Object ref = alias;
    if (ref instanceof String) {
      com.a.a.dx b = com.a.a.dx.a((java.lang.String) ref);
      alias = b;
      return b;
    } else {
      return (com.a.a.dx) ref;
    }
  }
  
  /**
   * region starts as CN_DEFAULT, so on the default instance getLocation returns CN_DEFAULT while
   * hasLocation is false.
   */
  private void initFields() {
    version = 0L;
    host = "";
    region = NameType.CN_DEFAULT;
    alias = "";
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
    // Sizing first turns host and alias into byte form and fills the size cache before writing.
    b_();
    if (((flags & 0x00000001) == 0x00000001)) {
      output.b(1, version);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      output.a(2, hostBytes());
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      output.d(3, region.a());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      output.a(4, aliasBytes());
    }
  }
  
  /**
   * -1 marks an uncomputed size. It is never reset, so fields must not change afterwards.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Sums only fields whose bit is set. With flags 0x9, only version and alias count.
    size = 0;
    if (((flags & 0x00000001) == 0x00000001)) {
      size += com.a.a.br
        .g(1, version);
    }
    if (((flags & 0x00000002) == 0x00000002)) {
      size += com.a.a.br
        .c(2, hostBytes());
    }
    if (((flags & 0x00000004) == 0x00000004)) {
      size += com.a.a.br
        .j(3, region.a());
    }
    if (((flags & 0x00000008) == 0x00000008)) {
      size += com.a.a.br
        .c(4, aliasBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static com.zentarel.proto.Session parseFrom(
      com.a.a.dx data)
      throws com.a.a.fk {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().b(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(
      com.a.a.dx data,
      com.a.a.fw extensionRegistry)
      throws com.a.a.fk {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(byte[] data)
      throws com.a.a.fk {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().b(data))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(
      byte[] data,
      com.a.a.fw extensionRegistry)
      throws com.a.a.fk {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().b(data, extensionRegistry))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(java.io.InputStream input)
      throws com.a.a.fk {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().c(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(
      java.io.InputStream input,
      com.a.a.fw extensionRegistry)
      throws com.a.a.fk {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().c(input, extensionRegistry))
      .buildParsed();
  }
  /**
   * Returns null when the builder reports that nothing was read; callers must handle null.
   */
  public static com.zentarel.proto.Session parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    com.zentarel.proto.NicknameBuilder builder = newBuilder();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Session parseDelimitedFrom(
      java.io.InputStream input,
      com.a.a.fw extensionRegistry)
      throws java.io.IOException {
    com.zentarel.proto.NicknameBuilder builder = newBuilder();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static com.zentarel.proto.Session parseFrom(com.a.a.cf input)
      throws com.a.a.fk {
    return ((com.zentarel.proto.NicknameBuilder) newBuilder().b(input))
      .buildParsed();
  }
  public static com.zentarel.proto.Session parseFrom(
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
  public NicknameBuilder h_() {
    return newBuilder();
  }
  public static NicknameBuilder newBuilder() {
    return NicknameBuilder.create();
  }
  public static NicknameBuilder newBuilder(
      com.zentarel.proto.Session prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public NicknameBuilder g_() {
    return newBuilder(this);
  }
  
  @Override
  protected java.lang.Object e_() {
    return super.e_();
  }
  
  static {
    // initFields gives the default instance empty strings and CN_DEFAULT instead of null.
    DEFAULT_INSTANCE = new Session(true);
    DEFAULT_INSTANCE.initFields();
  }
}

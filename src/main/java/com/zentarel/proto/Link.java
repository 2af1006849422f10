package com.zentarel.proto;

import com.a.a.br;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with four optional fields. Bit n-1 of bitField0 marks field n as set, and only set
 * fields are written or sized.
 */
public final class Link extends go
    implements LabeledValueOrBuilder {

  Link(WebsiteBuilder builder) {
    super(builder);
  }

  /**
   * Only for the default instance. initFields fills its fields from the static block and leaves
   * bitField0 at 0, so every has* method returns false.
   */
  private Link(boolean noInit) {}

  private final static Link defaultInstance = new Link(true);

  public static Link getDefaultInstance() {
    return defaultInstance;
  }

  public static Link parseFrom(
      com.a.a.cf data)
      throws fk {
    return ((WebsiteBuilder) WebsiteBuilder.create()
            .b(data)).buildParsed();
  }

  public static Link parseFrom(
          com.a.a.cf data,
      fw extensionRegistry)
      throws fk {
    return WebsiteBuilder.create()
            .d(data, extensionRegistry)
            .buildParsed();
  }

  public static Link parseFrom(byte[] data)
      throws fk {
    return ((WebsiteBuilder) WebsiteBuilder.create().b(data)).buildParsed();
  }

  public static Link parseFrom(byte[] data,
      fw extensionRegistry)
      throws fk {
    return ((WebsiteBuilder) WebsiteBuilder.create().b(data, extensionRegistry))
            .buildParsed();
  }

  public static Link parseFrom(InputStream input)
      throws fk {
    return ((WebsiteBuilder) WebsiteBuilder.create().c(input)).buildParsed();
  }

  public static Link parseFrom(InputStream input,
      fw extensionRegistry)
      throws fk {
    return ((WebsiteBuilder) WebsiteBuilder.create().c(input, extensionRegistry))
            .buildParsed();
  }

  /**
   * Returns null instead of an exception when builder.b(input) returns false.
   */
  public static Link parseDelimitedFrom(
      InputStream input)
  throws IOException {
    WebsiteBuilder builder = WebsiteBuilder.create();
    if (builder.b(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Link parseDelimitedFrom(
      InputStream input,
      fw extensionRegistry)
  throws IOException {
    WebsiteBuilder builder = WebsiteBuilder.create();
    if (builder.a(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Link parseFrom(
          dx data)
      throws fk {
    return ((WebsiteBuilder) WebsiteBuilder.create().b(data)).buildParsed();
  }
  public static Link parseFrom(dx data,
      fw extensionRegistry)
      throws fk {
    return ((WebsiteBuilder) WebsiteBuilder.create().b(data, extensionRegistry))
            .buildParsed();
  }

  public static WebsiteBuilder newBuilder() {
    return WebsiteBuilder.create();
  }

  public static WebsiteBuilder toBuilder(Link prototype) {
      return WebsiteBuilder.create().a(prototype);
  }

  int bitField0;
  public static final int ID_FIELD_NUMBER = 1;
  long id;

  /**
   * Accessor names follow the interface, not the fields. The Timestamp pair serves id, the Label
   * pair serves url, and the Kind pair serves type.
   */
  @Override
public boolean hasTimestamp() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  @Override
public long getTimestamp() {
    return id;
  }
  public static final int URL_FIELD_NUMBER = 2;
  /**
   * Either a String or a dx. getLabel may store the decoded String, and getUrlBytes stores the
   * encoded bytes. Any other type throws a ClassCastException.
   */
  Object url;

  @Override
public boolean hasLabel() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  @Override
public String getLabel() {
    final Object ref = url;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final dx bs = (dx) ref;
      // Decoded on every call until com.a.a.eo.a accepts the bytes. Then the String replaces them.
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        url = s;
      }
      return s;
    }
  }
  
  private dx getUrlBytes() {
    final Object ref = url;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      url = b;
      return b;
    } else {
      return (dx) ref;
    }
  }
  public static final int TYPE_FIELD_NUMBER = 3;
  /**
   * a and b_ call type.a() when bit 0x4 is set, so type must be non-null then. The default is
   * CW_HOMEPAGE.
   */
  WebsiteType type;
  @Override
  public boolean hasKind() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  @Override
  public WebsiteType getKind() {
    return type;
  }
  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  Object description;
  @Override
  public boolean hasDescription() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  @Override
  public String getDescription() {
    final Object ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final dx bs = (dx) ref;
      final String s = bs.e();
      if (com.a.a.eo.a(bs)) {
        description = s;
      }
      return s;
    }
  }
  private dx getDescriptionBytes() {
    final Object ref = description;
    if (ref instanceof String) {
      final dx b = 
          dx.a((String) ref);
      description = b;
      return b;
    } else {
      return (dx) ref;
    }
  }

  private void initFields() {
    id = 0L;
    url = "";
    type = WebsiteType.CW_HOMEPAGE;
    description = "";
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean i() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Nothing is required, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(br output)
                      throws IOException {
    // Fills the size cache before writing. Fields then follow in ascending number order.
    b_();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, getUrlBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.d(3, type.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, getDescriptionBytes());
    }
  }

  /**
   * -1 means not computed. The first result stays cached, so fields must not change afterwards.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b_() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += br
        .g(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += br
        .c(2, getUrlBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += br
        .j(3, type.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += br
        .c(4, getDescriptionBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
protected Object e_() {
    return super.e_();
  }

  @Override
  public Link s() {
    return getDefaultInstance();
  }

  @Override
  public WebsiteBuilder h_() {
    return newBuilder();
  }

  @Override
  public WebsiteBuilder g_() {
    return toBuilder(this);
  }

  static {
    defaultInstance.initFields();
  }

}

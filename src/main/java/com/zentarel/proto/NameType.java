/*
 * Maps five name kinds to wire numbers 1 to 5, with forNumber as the reverse lookup and
 * internalGetValueMap exposing a PhoneTypeMap instance.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

/**
 * The index argument is ignored. getNumber() and forNumber use only the second number, 1 to 5, which must
 * match the *_NUMBER constants below.
 */
public enum NameType
    implements com.google.protobuf.Internal.EnumLite {
  CN_DEFAULT(0, 1),
  CN_OTHER_NAME(1, 2),
  CN_MAINDEN_NAME(2, 3),
  CN_SHORT_NAME(3, 4),
  CN_INITIALS(4, 5),
  ;
  
  public static final int NAME_TYPE_DEFAULT_NUMBER = 1;
  public static final int NAME_TYPE_OTHER_NAME_NUMBER = 2;
  public static final int NAME_TYPE_MAIDEN_NAME_NUMBER = 3;
  public static final int NAME_TYPE_SHORT_NAME_NUMBER = 4;
  public static final int NAME_TYPE_INITIALS_NUMBER = 5;
  
  /**
   * Created once at class load and returned unchanged by every internalGetValueMap() call.
   */
  private static Internal.EnumLiteMap
  internalValueMap =
    new PhoneTypeMap();
  
  @Override
  public final int getNumber() { return value; }
  
  
  /**
   * Any number outside 1 to 5, including 0, yields null; for example forNumber(3) returns
   * CN_MAINDEN_NAME, whose getNumber() is 3.
   */
  public static NameType forNumber(int value) {
    switch (value) {
      case 1: return CN_DEFAULT;
      case 2: return CN_OTHER_NAME;
      case 3: return CN_MAINDEN_NAME;
      case 4: return CN_SHORT_NAME;
      case 5: return CN_INITIALS;
      default: return null;
    }
  }
  public static Internal.EnumLiteMap
  internalGetValueMap() {
    return internalValueMap;
  }
  private final int value;
  private NameType(int index, int value) {
    this.value = value;
  }
}

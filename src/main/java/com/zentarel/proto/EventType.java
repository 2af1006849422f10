/*
 * Lite protobuf enum of three event kinds with wire numbers 1 to 3. fromNumber maps a number back
 * to its constant and returns null for any other number, such as 0 or 4.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

public enum EventType
  implements com.google.protobuf.Internal.EnumLite
{
  /**
   * The constructor ignores the first argument. Only the second becomes the value returned by getNumber(),
   * so CE_BIRTHDAY gives 3.
   */
  CE_ANNIVERSARY(0, 1),
  CE_OTHER(1, 2),
  CE_BIRTHDAY(2, 3);

  public static final int ANNIVERSARY_NUMBER = 1;
  public static final int OTHER_NUMBER = 2;
  public static final int BIRTHDAY_NUMBER = 3;
  /**
   * Returned by internalGetValueMap. Its lookup goes through fromNumber, so unknown numbers give
   * null there too.
   */
  private static Internal.EnumLiteMap internalValueMap = new EventTypeMap();
  private final int value;

  public static EventType fromNumber(int paramInt) {
    switch (paramInt)
    {
    case 1:
      return CE_ANNIVERSARY;
    case 2:
      return CE_OTHER;
    case 3:
      return CE_BIRTHDAY;
    }
    return null;
  }

  public static Internal.EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }

  @Override
  public final int getNumber() {
    return this.value;
  }

  private EventType(int paramInt1, int paramInt2)
  {
    this.value = paramInt2;
  }
}

/*
 * Looks up NameType constants by wire number through NameType.forNumber.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class PhoneTypeMap
  implements Internal.EnumLiteMap
{
  @Override
  public NameType findValueByNumber(int paramInt)
  {
    return NameType.forNumber(paramInt);
  }
}

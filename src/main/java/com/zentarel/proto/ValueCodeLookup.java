/*
 * Maps a wire number to its ContactInfoType by delegating to ContactInfoType.forNumber.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class ValueCodeLookup implements Internal.EnumLiteMap
{
  @Override
  public ContactInfoType findValueByNumber(int paramInt)
  {
    return ContactInfoType.forNumber(paramInt);
  }
}

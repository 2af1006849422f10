/*
 * Looks up CallType constants by wire number through CallType.forNumber.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class ContactLabelTypeMap
  implements Internal.EnumLiteMap
{
  @Override
  public CallType findValueByNumber(int paramInt)
  {
    return CallType.forNumber(paramInt);
  }
}

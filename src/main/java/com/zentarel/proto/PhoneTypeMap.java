package com.zentarel.proto;

import com.a.a.gf;

/**
 * Maps numbers to NameType by delegating to NameType.forNumber. Unknown numbers get whatever that
 * method returns.
 */
final class PhoneTypeMap
  implements gf
{
  @Override
  public NameType b(int paramInt)
  {
    return NameType.forNumber(paramInt);
  }
}

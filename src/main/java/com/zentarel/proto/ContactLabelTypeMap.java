package com.zentarel.proto;

import com.a.a.gf;

/**
 * Maps numbers to CallType by delegating to CallType.forNumber. Unknown numbers get whatever that
 * method returns.
 */
final class ContactLabelTypeMap
  implements gf
{
  @Override
  public CallType b(int paramInt)
  {
    return CallType.forNumber(paramInt);
  }
}

package com.zentarel.proto;

import com.a.a.gf;

final class ValueCodeLookup implements gf
{
  /**
   * Passes the number straight to ContactInfoType.forNumber without any checks of its own.
   */
  @Override
  public ContactInfoType b(int paramInt)
  {
    return ContactInfoType.forNumber(paramInt);
  }
}

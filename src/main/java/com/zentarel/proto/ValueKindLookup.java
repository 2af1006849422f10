package com.zentarel.proto;

import com.a.a.gf;

final class ValueKindLookup implements gf
{
  /**
   * Passes the number straight to ImProtocol.fromId without any checks of its own.
   */
  @Override
  public ImProtocol b(int paramInt)
  {
    return ImProtocol.fromId(paramInt);
  }
}

/*
 * Maps a wire number to its ImProtocol through ImProtocol.fromId.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class ValueKindLookup implements Internal.EnumLiteMap
{
  @Override
  public ImProtocol findValueByNumber(int paramInt)
  {
    return ImProtocol.fromId(paramInt);
  }
}

/*
 * Maps a wire number to an EventType through EventType.fromNumber, giving null outside 1 to 3.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class EventTypeMap
  implements Internal.EnumLiteMap
{
  @Override
  public EventType findValueByNumber(int paramInt)
  {
    return EventType.fromNumber(paramInt);
  }
}

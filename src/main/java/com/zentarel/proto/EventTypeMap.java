package com.zentarel.proto;

import com.a.a.gf;

/**
 * Maps numbers to EventType through fromNumber, so anything other than 1, 2 or 3 yields null.
 */
final class EventTypeMap
  implements gf
{
  @Override
  public EventType b(int paramInt)
  {
    return EventType.fromNumber(paramInt);
  }
}

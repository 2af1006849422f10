package com.b.a.backup;

import com.google.protobuf.Internal;

final class StateInternalMap implements Internal.EnumLiteMap {
   @Override
public JobPhase findValueByNumber(int number) {
      return JobPhase.forNumber(number);
   }
}

package com.b.a.backup;

import com.a.a.gf;

final class StateInternalMap implements gf {
   @Override
public JobPhase b(int number) {
      return JobPhase.forNumber(number);
   }
}

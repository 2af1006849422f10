package com.b.a.backup;

import com.a.a.gf;

final class LevelInternalMap implements gf {
   @Override
public JobState b(int number) {
      return JobState.forNumber(number);
   }
}

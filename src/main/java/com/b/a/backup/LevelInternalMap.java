package com.b.a.backup;

import com.a.a.gf;

/**
 * Maps numbers to JobState through forNumber. Unknown numbers give null.
 */
final class LevelInternalMap implements gf {
    @Override
    public JobState b(int value) {
      return JobState.forNumber(value);
    }
  }

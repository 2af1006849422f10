package com.b.a.backup;

import com.google.protobuf.Internal;

/**
 * Maps numbers to JobState through forNumber. Unknown numbers give null.
 */
final class LevelInternalMap implements Internal.EnumLiteMap {
    @Override
    public JobState findValueByNumber(int value) {
      return JobState.forNumber(value);
    }
  }

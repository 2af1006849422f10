package com.b.a.backup;

import com.google.protobuf.Internal;

/**
 * Numbers run from 1 to 6. The first constructor argument is not stored; only value is kept.
 */
public enum JobState
    implements Internal.EnumLite {
  READY(0, 1),
  RUNNING(1, 2),
  PAUSED(2, 3),
  STOPPED(3, 4),
  FINISHED(4, 5),
  ERROR(5, 6),
  ;

  
  @Override
  public final int getNumber() { return value; }
  
  /**
   * 0 and anything above 6 give null, and callers must handle that.
   */
  public static JobState forNumber(int value) {
    switch (value) {
      case 1: return READY;
      case 2: return RUNNING;
      case 3: return PAUSED;
      case 4: return STOPPED;
      case 5: return FINISHED;
      case 6: return ERROR;
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap
      internalValueMap =
        new LevelInternalMap();
  
  private final int value;
  
  private JobState(int index, int value) {
    this.value = value;
  }
  
  public static final int READY_VALUE = 1;
  public static final int RUNNING_VALUE = 2;
  public static final int PAUSED_VALUE = 3;
  public static final int STOPPED_VALUE = 4;
  public static final int FINISHED_VALUE = 5;
  public static final int ERROR_VALUE = 6;
  
  
}

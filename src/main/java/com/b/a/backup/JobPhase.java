package com.b.a.backup;

import com.google.protobuf.Internal;

/**
 * Numbers run from 1 to 3. getNumber() returns the second constructor argument.
 */
public enum JobPhase
    implements Internal.EnumLite {
  READY(0, 1),
  RUNNING(1, 2),
  FINISHED(2, 3),
  ;

  
  @Override
  public final int getNumber() { return value; }
  
  /**
   * Any other number, including 0, gives null.
   */
  public static JobPhase forNumber(int value) {
    switch (value) {
      case 1: return READY;
      case 2: return RUNNING;
      case 3: return FINISHED;
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap
      internalValueMap =
        new StateInternalMap();
  
  private final int value;
  
  private JobPhase(int index, int value) {
    this.value = value;
  }
  
  public static final int READY_VALUE = 1;
  public static final int RUNNING_VALUE = 2;
  public static final int FINISHED_VALUE = 3;
  
  
}

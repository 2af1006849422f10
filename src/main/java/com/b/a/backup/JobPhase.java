package com.b.a.backup;

import com.a.a.ce;
import com.a.a.gf;

/**
 * Numbers run from 1 to 3. a() returns the second constructor argument.
 */
public enum JobPhase
    implements ce {
  READY(0, 1),
  RUNNING(1, 2),
  FINISHED(2, 3),
  ;

  
  @Override
  public final int a() { return value; }
  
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
  
  public static gf
      internalGetValueMap() {
    return internalValueMap;
  }
  private static gf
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

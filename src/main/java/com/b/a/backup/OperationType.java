package com.b.a.backup;

import com.a.a.ce;
import com.a.a.gf;

/**
 * a() returns the second constructor argument. forNumber and the *_VALUE constants must stay in
 * step with it.
 */
public enum OperationType
    implements ce {
  BACKUP(0, 1),
  RESTORE(1, 2),
  ;

  
  @Override
  public final int a() { return value; }
  
  /**
   * Any number other than 1 or 2 gives null.
   */
  public static OperationType forNumber(int value) {
    switch (value) {
      case 1: return BACKUP;
      case 2: return RESTORE;
      default: return null;
    }
  }
  
  public static gf
      internalGetValueMap() {
    return internalValueMap;
  }
  private static gf
      internalValueMap =
        new OperationTypeValueMap();
  
  private final int value;
  
  private OperationType(int index, int value) {
    this.value = value;
  }
  
  public static final int BACKUP_VALUE = 1;
  public static final int RESTORE_VALUE = 2;
  
  
}

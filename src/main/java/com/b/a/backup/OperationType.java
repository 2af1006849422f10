package com.b.a.backup;

import com.google.protobuf.Internal;

/**
 * getNumber() returns the second constructor argument. forNumber and the *_VALUE constants must stay in
 * step with it.
 */
public enum OperationType
    implements Internal.EnumLite {
  BACKUP(0, 1),
  RESTORE(1, 2),
  ;

  
  @Override
  public final int getNumber() { return value; }
  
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
  
  public static Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap
      internalValueMap =
        new OperationTypeValueMap();
  
  private final int value;
  
  private OperationType(int index, int value) {
    this.value = value;
  }
  
  public static final int BACKUP_VALUE = 1;
  public static final int RESTORE_VALUE = 2;
  
  
}

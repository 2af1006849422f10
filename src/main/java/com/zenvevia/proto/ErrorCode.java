/*
 * Gives each error constant a fixed wire number for protobuf lite and maps numbers back to
 * constants. The second constructor argument is stored and returned by getNumber, forNumber
 * reverses it with a switch, and the shared ErrorCodeValueMap hands its lookups to forNumber. The
 * int _CODE constants repeat the same numbers as compile-time constants.
 */
package com.zenvevia.proto;

import com.google.protobuf.Internal;

/**
 * Wire numbers are separate from declaration order. Ordinals 0 to 6 match their numbers, but
 * UNKNOWN_ERROR is 9999 and the remaining errors run from 10001 to 10007, so ordinal() cannot
 * stand in for getNumber().
 */
public enum ErrorCode
    implements Internal.EnumLite {

  OK(0, 0),

  FILE_NOT_FOUND(1, 1),

  FILE_IO_ERROR(2, 2),

  METHOD_NOT_FOUND(3, 3),

  PARAMETER_NOT_FOUND(4, 4),

  PARAMETER_FORMAT_NOT_SUPPORTED(5, 5),

  PARAMETER_FORMAT_ERROR(6, 6),

  UNKNOWN_ERROR(7, 9999),

  FILE_FORMAT_ERROR(8, 10001),

  TASK_ALREADY_RUNNING(9, 10002),

  NO_TASK_RUNNING(10, 10003),

  NO_TASK_PAUSED(11, 10004),

  NO_TASK_STOPPABLE(12, 10005),

  NO_TASK_ONGOING(13, 10006),

  NO_TASK_INTERRUPTED(14, 10007),
  ;

  /**
   * Each of these must stay equal to the second constructor argument of the matching enum
   * constant; because they are constant expressions they can serve as switch case labels.
   */
  public static final int NO_TASK_PAUSED_CODE = 10004;

  public static final int NO_TASK_STOPPABLE_CODE = 10005;

  public static final int NO_TASK_ONGOING_CODE = 10006;

  public static final int NO_TASK_INTERRUPTED_CODE = 10007;

  public static final int OK_CODE = 0;

  public static final int FILE_NOT_FOUND_CODE = 1;

  public static final int FILE_IO_ERROR_CODE = 2;

  public static final int METHOD_NOT_FOUND_CODE = 3;

  public static final int PARAMETER_NOT_FOUND_CODE = 4;

  public static final int PARAMETER_FORMAT_NOT_SUPPORTED_CODE = 5;

  public static final int PARAMETER_FORMAT_ERROR_CODE = 6;

  public static final int UNKNOWN_ERROR_CODE = 9999;

  public static final int FILE_FORMAT_ERROR_CODE = 10001;

  public static final int TASK_ALREADY_RUNNING_CODE = 10002;

  public static final int NO_TASK_RUNNING_CODE = 10003;

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * Numbers with no case give null, so callers must check the result: forNumber(7) is null even
   * though UNKNOWN_ERROR has ordinal 7, and forNumber(10000) is null because the codes jump from
   * 9999 to 10001.
   */
  public static ErrorCode forNumber(int value) {
    switch (value) {
      case 0: return OK;
      case 1: return FILE_NOT_FOUND;
      case 2: return FILE_IO_ERROR;
      case 3: return METHOD_NOT_FOUND;
      case 4: return PARAMETER_NOT_FOUND;
      case 5: return PARAMETER_FORMAT_NOT_SUPPORTED;
      case 6: return PARAMETER_FORMAT_ERROR;
      case 9999: return UNKNOWN_ERROR;
      case 10001: return FILE_FORMAT_ERROR;
      case 10002: return TASK_ALREADY_RUNNING;
      case 10003: return NO_TASK_RUNNING;
      case 10004: return NO_TASK_PAUSED;
      case 10005: return NO_TASK_STOPPABLE;
      case 10006: return NO_TASK_ONGOING;
      case 10007: return NO_TASK_INTERRUPTED;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One map instance is shared by every caller of internalGetValueMap.
   */
  private static Internal.EnumLiteMap
      internalValueMap =
        new ErrorCodeValueMap();
  private final int number;

  /**
   * index is not stored; only value is kept for getNumber.
   */
  private ErrorCode(int index, int value) {
    this.number = value;
  }


}

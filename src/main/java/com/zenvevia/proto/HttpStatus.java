/*
 * Pairs each constant with an HTTP status number for protobuf lite. getNumber returns the stored
 * number, forNumber maps a number back through a switch, and HttpStatusValueMap hands its lookups
 * to forNumber.
 */
package com.zenvevia.proto;

import com.google.protobuf.Internal;

public enum HttpStatus
    implements Internal.EnumLite {

  OK(0, 200),

  PartialContent(1, 401),

  BadRequest(2, 400),

  Forbidden(3, 403),

  NotFound(4, 404),

  RequestedRangeNotSatisfiable(5, 416),

  InternalServerError(6, 500),

  NotImplemented(7, 501),
  ;

  /**
   * Each int constant repeats the second constructor argument of an enum constant, so if one
   * changes the other must change with it.
   */
  public static final int OK_CODE = 200;

  public static final int PARTIAL_CONTENT_CODE = 401;

  public static final int BAD_REQUEST_CODE = 400;

  public static final int FORBIDDEN_CODE = 403;

  public static final int NOT_FOUND_CODE = 404;

  public static final int RANGE_NOT_SATISFIABLE_CODE = 416;

  public static final int INTERNAL_ERROR_CODE = 500;

  public static final int NOT_IMPLEMENTED_CODE = 501;


  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * A number with no case, such as 302, yields null rather than an exception.
   */
  public static HttpStatus forNumber(int value) {
    switch (value) {
      case 200: return OK;
      case 401: return PartialContent;
      case 400: return BadRequest;
      case 403: return Forbidden;
      case 404: return NotFound;
      case 416: return RequestedRangeNotSatisfiable;
      case 500: return InternalServerError;
      case 501: return NotImplemented;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap
      internalValueMap =
        new HttpStatusValueMap();
  private final int number;

  /**
   * index is ignored; only value is kept and returned by getNumber().
   */
  private HttpStatus(int index, int value) {
    this.number = value;
  }


}

package com.zentarel.proto;

import com.google.protobuf.Internal;

/**
 * Maps a number to ContactSource. Unknown numbers yield whatever ContactSource.forNumber returns.
 */
final class CompanyTypeConverter implements Internal.EnumLiteMap {

  @Override
  public ContactSource findValueByNumber(int fieldSize) {
      return ContactSource.forNumber(fieldSize);
  }
}

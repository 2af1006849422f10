package com.zentarel.proto;

import com.a.a.gf;

/**
 * Maps a number to ContactSource. Unknown numbers yield whatever ContactSource.forNumber returns.
 */
final class CompanyTypeConverter implements gf {

  @Override
  public ContactSource b(int fieldSize) {
      return ContactSource.forNumber(fieldSize);
  }
}

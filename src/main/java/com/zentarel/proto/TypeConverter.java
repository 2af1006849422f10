package com.zentarel.proto;

import com.a.a.gf;

final class TypeConverter implements gf {
  /**
   * Passes each number it receives straight to ContactType.forNumber.
   */
  @Override
  public ContactType b(int number) {
    return ContactType.forNumber(number);
  }
}

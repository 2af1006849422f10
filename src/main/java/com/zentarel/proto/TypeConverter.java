/*
 * EnumLiteMap that looks up ContactType values by wire number through ContactType.forNumber.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class TypeConverter implements Internal.EnumLiteMap {
  @Override
  public ContactType findValueByNumber(int number) {
    return ContactType.forNumber(number);
  }
}

package com.b.a.backup;

import com.google.protobuf.Internal;

final class ContactTypeInternalMap implements Internal.EnumLiteMap {
   @Override
public ContactType findValueByNumber(int number) {
      return ContactType.forNumber(number);
   }
}

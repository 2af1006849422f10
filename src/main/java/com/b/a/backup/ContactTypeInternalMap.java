package com.b.a.backup;

import com.a.a.gf;

final class ContactTypeInternalMap implements gf {
   @Override
public ContactType b(int number) {
      return ContactType.forNumber(number);
   }
}

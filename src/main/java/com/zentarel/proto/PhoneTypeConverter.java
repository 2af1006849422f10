package com.zentarel.proto;

import com.a.a.gf;

/**
 * Delegates to forNumber, so any unknown number yields null.
 */
final class PhoneTypeConverter implements gf {
    @Override
    public PhoneType b(int i) {
        return PhoneType.forNumber(i);
    }
}

package com.zentarel.proto;

import com.a.a.gf;

final class VisibilityMap implements gf {
    VisibilityMap() {
    }

    /**
     * Delegates to AddressType.forNumber; no lookup happens in this class.
     */
    @Override
    public AddressType b(int number) {
        return AddressType.forNumber(number);
    }
}

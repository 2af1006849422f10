/*
 * Protobuf lite enum lookup that turns a wire number into an AddressType by delegating to
 * AddressType.forNumber().
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class VisibilityMap implements Internal.EnumLiteMap {
    VisibilityMap() {
    }

    @Override
    public AddressType findValueByNumber(int number) {
        return AddressType.forNumber(number);
    }
}

/*
 * Number-to-PhoneType lookup for protobuf that delegates to PhoneType.forNumber and returns null
 * when nothing matches.
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class PhoneTypeConverter implements Internal.EnumLiteMap {
    @Override
    public PhoneType findValueByNumber(int i) {
        return PhoneType.forNumber(i);
    }
}

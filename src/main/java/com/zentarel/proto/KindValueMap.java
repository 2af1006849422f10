package com.zentarel.proto;

import com.google.protobuf.Internal;

/**
 * WebsiteType's value map: delegates to WebsiteType.forNumber, so unknown numbers give null.
 */
final class KindValueMap implements Internal.EnumLiteMap {
    @Override
    public WebsiteType findValueByNumber(int number) {
        return WebsiteType.forNumber(number);
    }
}

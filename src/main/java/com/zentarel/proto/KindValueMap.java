package com.zentarel.proto;

import com.a.a.gf;

/**
 * WebsiteType's value map: delegates to WebsiteType.forNumber, so unknown numbers give null.
 */
final class KindValueMap implements gf {
    @Override
    public WebsiteType b(int number) {
        return WebsiteType.forNumber(number);
    }
}

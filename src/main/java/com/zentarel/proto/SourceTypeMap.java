package com.zentarel.proto;

import com.a.a.gf;

final class SourceTypeMap implements gf {
    SourceTypeMap() {
    }

    /**
     * Delegates to Relationship.forNumber; no lookup or caching happens in this class.
     */
    @Override
    public Relationship b(int number) {
        return Relationship.forNumber(number);
    }
}

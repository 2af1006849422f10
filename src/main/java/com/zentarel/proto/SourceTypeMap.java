/*
 * Protobuf lite enum lookup that turns a wire number into a Relationship by delegating to
 * Relationship.forNumber().
 */
package com.zentarel.proto;

import com.google.protobuf.Internal;

final class SourceTypeMap implements Internal.EnumLiteMap {
    SourceTypeMap() {
    }

    @Override
    public Relationship findValueByNumber(int number) {
        return Relationship.forNumber(number);
    }
}

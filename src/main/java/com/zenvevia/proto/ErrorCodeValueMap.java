/*
 * Lets protobuf lite map wire numbers to ErrorCode through ErrorCode.forNumber, getting null for
 * unknown numbers.
 */
package com.zenvevia.proto;

import com.google.protobuf.Internal;

final class ErrorCodeValueMap
        implements Internal.EnumLiteMap {

    @Override
    public ErrorCode findValueByNumber(int value) {

        return ErrorCode.forNumber(value);
    }
}

/*
 * Lets protobuf lite map wire numbers to HttpStatus through HttpStatus.forNumber, getting null for
 * unknown numbers.
 */
package com.zenvevia.proto;

import com.google.protobuf.Internal;

final class HttpStatusValueMap
        implements Internal.EnumLiteMap {

    @Override
    public HttpStatus findValueByNumber(int value) {
        return HttpStatus.forNumber(value);
    }
}

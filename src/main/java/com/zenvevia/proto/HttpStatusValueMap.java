package com.zenvevia.proto;

import com.a.a.gf;

/**
 * Delegates to forNumber, so an unknown code yields null rather than a default.
 */
final class HttpStatusValueMap
        implements gf {

    @Override
    public HttpStatus b(int value) {
        return HttpStatus.forNumber(value);
    }
}

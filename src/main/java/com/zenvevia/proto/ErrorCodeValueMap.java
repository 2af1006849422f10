package com.zenvevia.proto;

import com.a.a.gf;

/**
 * Delegates to forNumber, so unknown numbers come back as null rather than a default.
 */
final class ErrorCodeValueMap
        implements gf {

    @Override
    public ErrorCode b(int value) {

        return ErrorCode.forNumber(value);
    }
}

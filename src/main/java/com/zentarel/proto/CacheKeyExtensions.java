package com.zentarel.proto;

import com.a.a.fw;

public final class CacheKeyExtensions {
    private CacheKeyExtensions() {
    }

    /**
     * Registers nothing; the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(fw registry) {
    }
}

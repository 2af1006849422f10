package com.zentarel.proto;

import com.a.a.fw;

public final class ContactRegistry {
    private ContactRegistry() {
    }

    /**
     * Empty body: the registry is left as it was and nothing is registered.
     */
    public static void registerAllExtensions(
            fw registry) {
    }
}

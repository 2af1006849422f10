/*
 * Exposes an empty registerAllExtensions hook; the private constructor blocks instantiation.
 */
package com.zentarel.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ContactRegistry {
    private ContactRegistry() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}

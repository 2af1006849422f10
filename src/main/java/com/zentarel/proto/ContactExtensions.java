/*
 * Offers a registerAllExtensions hook that adds nothing to the registry; the class cannot be
 * instantiated.
 */
package com.zentarel.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ContactExtensions {
    private ContactExtensions() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}

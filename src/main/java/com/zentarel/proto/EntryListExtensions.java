/*
 * Non-instantiable holder; its registerAllExtensions() body is empty and registers nothing.
 */
package com.zentarel.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class EntryListExtensions {
    private EntryListExtensions() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}

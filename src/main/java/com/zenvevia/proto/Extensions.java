/*
 * Registers no extensions: registerAllExtensions leaves the given registry unchanged.
 */
package com.zenvevia.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class Extensions {
  private Extensions() {}
  public static void registerAllExtensions(
    ExtensionRegistryLite registry) {
  }
}

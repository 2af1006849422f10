/*
 * Uninstantiable holder whose registerAllExtensions adds nothing to the registry.
 */
package com.zentarel.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProfileProto {
  private ProfileProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}

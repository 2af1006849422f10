package com.zenvevia.proto;

import com.a.a.fw;

/**
 * Holds no instances. registerAllExtensions adds nothing to the registry.
 */
public final class Extensions {
  private Extensions() {}
  public static void registerAllExtensions(
    fw registry) {
  }
}

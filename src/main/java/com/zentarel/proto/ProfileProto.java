package com.zentarel.proto;

import com.a.a.fw;

/**
 * Cannot be instantiated. registerAllExtensions leaves the registry it is given untouched.
 */
public final class ProfileProto {
  private ProfileProto() {}
  public static void registerAllExtensions(
      fw registry) {
  }
}

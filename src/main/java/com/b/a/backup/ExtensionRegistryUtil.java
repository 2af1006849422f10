package com.b.a.backup;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryUtil {
   private ExtensionRegistryUtil() {
   }

   /**
    * Adds nothing to the registry, so any argument, including null, has no effect.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }
}

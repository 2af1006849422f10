package com.b.a.backup;

import com.a.a.fw;

public final class ExtensionRegistryUtil {
   private ExtensionRegistryUtil() {
   }

   /**
    * Adds nothing to the registry, so any argument, including null, has no effect.
    */
   public static void registerAllExtensions(fw registry) {
   }
}

// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): fw is ExtensionRegistryLite. The
// messages define no extensions, so it is an empty marker; a is the empty registry.
package com.a.a;

public final class fw {
    public static final fw a = new fw();
}

// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): eo is Internal of protobuf-java
// 2.6.1.
package com.a.a;

import com.google.protobuf.Internal;

public final class eo {
    private eo() {
    }

    /** Whether the bytes are valid UTF-8. */
    public static boolean a(dx bytes) {
        return Internal.isValidUtf8(bytes.bytes);
    }
}

// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): cc is MessageLiteOrBuilder, the
// base of every *OrBuilder interface.
package com.a.a;

public interface cc {
}

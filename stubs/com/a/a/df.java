// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): df is MessageLite of protobuf-java
// 2.6.1.
package com.a.a;

import com.google.protobuf.MessageLite;

public interface df extends cc, MessageLite {
}

// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): ce is Internal.EnumLite; a() is
// the enum's number.
package com.a.a;

import com.google.protobuf.Internal;

public interface ce extends Internal.EnumLite {
    int a();

    @Override
    default int getNumber() {
        return a();
    }
}

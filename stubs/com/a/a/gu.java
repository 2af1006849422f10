// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): gu is LazyStringList, a list of
// strings that also gives each element as bytes.
package com.a.a;

import java.util.List;

public interface gu extends List<String> {
    /** Element i as UTF-8 bytes. */
    dx c(int index);
}

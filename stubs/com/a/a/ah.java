// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): ah is LazyStringArrayList; a is
// the shared empty list, which must not be changed.
package com.a.a;

import java.util.ArrayList;
import java.util.Collection;

public class ah extends ArrayList<String> implements gu {
    private static final long serialVersionUID = 1L;

    public static final gu a = new ah();

    public ah() {
    }

    public ah(Collection<String> values) {
        super(values);
    }

    @Override
    public dx c(int index) {
        return dx.a(get(index));
    }
}

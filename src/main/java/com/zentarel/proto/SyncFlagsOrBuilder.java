package com.zentarel.proto;

import com.a.a.cc;

/**
 * Only presence checks are declared; there are no getters for the values.
 */
public interface SyncFlagsOrBuilder extends cc {
    boolean hasDeleted();

    boolean hasDirty();
}

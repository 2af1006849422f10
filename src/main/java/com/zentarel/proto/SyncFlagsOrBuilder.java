/*
 * Read access exposing only two presence checks, one per flag.
 */
package com.zentarel.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncFlagsOrBuilder extends MessageLiteOrBuilder {
    boolean hasDeleted();

    boolean hasDirty();
}

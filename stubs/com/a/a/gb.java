// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): gb is GeneratedMessageLite.Builder
// of protobuf-java 2.6.1, the base of every message builder. The first commit never names it.
// The builders use the library's names for everything else; gb keeps the two things the library's
// Builder does not have: isInitialized() and buildChecked().
package com.a.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class gb<M extends GeneratedMessageLite, B extends gb<M, B>> extends GeneratedMessageLite.Builder<M, B> {

    protected gb() {
    }

    @Override
    public abstract M buildPartial();

    @Override
    public boolean isInitialized() {
        return buildPartial().isInitialized();
    }

    /** buildParsed: the message read from the input; a missing required field is an InvalidProtocolBufferException. */
    protected M buildChecked() throws InvalidProtocolBufferException {
        M result = buildPartial();
        if (!result.isInitialized()) {
            throw new InvalidProtocolBufferException("Message missing required fields");
        }
        return result;
    }
}

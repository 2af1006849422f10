// Base of every message builder, in the package of the obfuscated protobuf-lite runtime (com.a.a)
// that the message classes were written against: protobuf-java 2.6.1's GeneratedMessageLite.Builder
// with the two things it does not have that the builders use, isInitialized() and buildChecked().
package com.a.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class MessageBuilder<M extends GeneratedMessageLite, B extends MessageBuilder<M, B>> extends GeneratedMessageLite.Builder<M, B> {

    protected MessageBuilder() {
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

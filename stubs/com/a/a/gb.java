// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): gb is GeneratedMessageLite.Builder
// of protobuf-java 2.6.1, the base of every message builder. The first commit never names it.
// It maps the obfuscated mergeFrom overloads that the message classes call onto the library's,
// reporting failures as fk; d(cf, fw) is each builder's own field reader.
package com.a.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public abstract class gb<M extends go, B extends gb<M, B>> extends GeneratedMessageLite.Builder<M, B> {

    protected gb() {
    }

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite): reads fields until the input ends. */
    public abstract B d(cf input, fw registry) throws fk;

    /** build: the message, or an exception when a required field is missing. */
    public abstract M D();

    @Override
    public abstract M buildPartial();

    @Override
    public M build() {
        return D();
    }

    @Override
    public boolean isInitialized() {
        return buildPartial().i();
    }

    /** buildParsed: the message read from the input; a missing required field is an fk. */
    protected M buildChecked() throws fk {
        M result = buildPartial();
        if (!result.i()) {
            throw new fk("Message missing required fields");
        }
        return result;
    }

    @Override
    public B mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return d(new cf(input), fw.a);
    }

    public B b(cf input) throws fk {
        return d(input, fw.a);
    }

    public B b(dx data) throws fk {
        return b(data, fw.a);
    }

    public B b(dx data, fw registry) throws fk {
        try {
            return mergeFrom(data.bytes);
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public B b(byte[] data) throws fk {
        return b(data, fw.a);
    }

    public B b(byte[] data, fw registry) throws fk {
        try {
            return mergeFrom(data);
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public B c(InputStream input) throws fk {
        return c(input, fw.a);
    }

    public B c(InputStream input, fw registry) throws fk {
        try {
            return mergeFrom(input);
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    /** mergeDelimitedFrom: false when the input was already at its end. */
    public boolean b(InputStream input) throws IOException {
        return mergeDelimitedFrom(input);
    }

    public boolean a(InputStream input, fw registry) throws IOException {
        return mergeDelimitedFrom(input);
    }
}

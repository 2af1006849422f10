// Stand-in for the obfuscated protobuf-lite runtime (com.a.a): cf is CodedInputStream, a thin
// wrapper that hands on to protobuf-java 2.6.1. Every read reports a failure as fk.
package com.a.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class cf {
    private final CodedInputStream in;

    public cf(CodedInputStream in) {
        this.in = in;
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws fk {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    /** Skips the field with the given tag; false when the tag ends a group. */
    public boolean skipField(int tag) throws fk {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public int readInt32() throws fk {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public long readInt64() throws fk {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public boolean readBool() throws fk {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public int readEnum() throws fk {
        try {
            return in.readEnum();
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public double readDouble() throws fk {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public float readFloat() throws fk {
        try {
            return in.readFloat();
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    public dx readBytes() throws fk {
        try {
            return new dx(in.readBytes());
        } catch (IOException e) {
            throw fk.from(e);
        }
    }

    /** Reads a length-delimited message into the builder, merging it with what it holds. */
    public void readMessage(gb<?, ?> builder, fw registry) throws fk {
        try {
            in.readMessage(builder, ExtensionRegistryLite.getEmptyRegistry());
        } catch (IOException e) {
            throw fk.from(e);
        }
    }
}

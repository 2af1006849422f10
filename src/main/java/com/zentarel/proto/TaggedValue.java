package com.zentarel.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.dx;
import com.a.a.eo;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;

/**
 * Field 1 (number) is exposed as getTimestamp() and field 2 (text) as getLabel(). Their presence
 * is tracked in bitField as 0x1 and 0x2.
 */
public final class TaggedValue extends go implements LabeledTimestampOrBuilder
{
    public static final int FIELD_1;
    public static final int FIELD_2;
    /**
     * Bit 0x1 is set when field 1 has a value and bit 0x2 when field 2 does.
     */
    int bitField;
    private int serializedSize;
    private static final TaggedValue DEFAULT_INSTANCE;
    long number;
    // Holds either a String or its dx form, converted on demand
    Object text;
    private byte initializedFlag;
    
    static {
        FIELD_1 = 1;
        FIELD_2 = 2;
        (DEFAULT_INSTANCE = new TaggedValue(true)).initFields();
    }
    
    TaggedValue(final NoteBuilder delivery) {
        super(delivery);
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    private TaggedValue(final boolean b) {
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    public static NoteBuilder toBuilder(final TaggedValue taggedValue) {
        return newBuilder().mergeFrom(taggedValue);
    }
    
    public static TaggedValue getDefaultInstance() {
        return TaggedValue.DEFAULT_INSTANCE;
    }
    
    public static TaggedValue parseFrom(final cf cf) throws fk {
        return ((NoteBuilder)newBuilder().b(cf)).text();
    }
    
    public static TaggedValue parseFrom(final cf cf, final fw fw) throws fk {
        return newBuilder().d(cf, fw).text();
    }
    
    /**
     * Stores the dx form back, so repeated serialization skips reconverting. getLabel() may later
     * turn it back into a String.
     */
    private dx getTextBytes() {
        final Object text = this.text;
        if (text instanceof String) {
            final dx a = dx.a((String)text);
            this.text = a;
            return a;
        }
        return (dx)text;
    }
    
    public static TaggedValue parseFrom(final dx dx) throws fk {
        return ((NoteBuilder)newBuilder().b(dx)).text();
    }
    
    public static TaggedValue parseFrom(final dx dx, final fw fw) throws fk {
        return ((NoteBuilder)newBuilder().b(dx, fw)).text();
    }
    
    public static TaggedValue parseFrom(final InputStream inputStream) throws fk {
        return ((NoteBuilder)newBuilder().c(inputStream)).text();
    }
    
    public static TaggedValue parseFrom(final InputStream inputStream, final fw fw) throws fk {
        return ((NoteBuilder)newBuilder().c(inputStream, fw)).text();
    }
    
    private void initFields() {
        this.number = 0L;
        this.text = "";
    }
    
    public static TaggedValue parseFrom(final byte[] array) throws fk {
        return ((NoteBuilder)newBuilder().b(array)).text();
    }
    
    @Override
    public void a(final br br) throws IOException {
        // The size is cached before writing. a() and b_() must test the same bits in the same
        // order.
        this.b_();
        if((this.bitField & 0x1) == 0x1) {
            br.b(1, this.number);
        }
        if((this.bitField & 0x2) == 0x2) {
            br.a(2, this.getTextBytes());
        }
    }
    
    public static TaggedValue parseFrom(final byte[] array, final fw fw) throws fk {
        return ((NoteBuilder)newBuilder().b(array, fw)).text();
    }
    
    @Override
    public TaggedValue s() {
        return TaggedValue.DEFAULT_INSTANCE;
    }
    
    @Override
    public int b_() {
        // This local, despite its name, holds the running size total, not presence bits. A value
        // of -1 in serializedSize marks it as not yet computed.
        int bitField = this.serializedSize;
        if (bitField == -1) {
            bitField = 0;
            if((this.bitField & 0x1) == 0x1) {
                bitField = 0 + br.g(1, this.number);
            }
            if((this.bitField & 0x2) == 0x2) {
                bitField += br.c(2, this.getTextBytes());
            }
            this.serializedSize = bitField;
        }
        return bitField;
    }
    
    /**
     * Returns null when builder.b(inputStream) returns false, so callers must check before use.
     */
    public static TaggedValue parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final NoteBuilder builder = newBuilder();
        if (builder.b(inputStream)) {
            return builder.text();
        }
        return null;
    }
    
    @Override
    public NoteBuilder h_() {
        return newBuilder();
    }
    
    public static NoteBuilder newBuilder() {
        return NoteBuilder.create();
    }
    
    @Override
    protected Object e_() {
        return super.e_();
    }
    
    @Override
    public boolean hasTimestamp() {
        return(0x1 & this.bitField) == 0x1;
    }
    
    @Override
    public long getTimestamp() {
        return this.number;
    }
    
    public static TaggedValue parseDelimitedFrom(final InputStream inputStream, final fw fw) throws IOException {
        final NoteBuilder builder = newBuilder();
        if (builder.a(inputStream, fw)) {
            return builder.text();
        }
        return null;
    }
    
    @Override
    public NoteBuilder g_() {
        return toBuilder(this);
    }
    
    @Override
    public final boolean i() {
        // Only -1 and 1 are ever stored, so this always returns true.
        final byte initializedFlag = this.initializedFlag;
        if (initializedFlag != -1) {
            return initializedFlag == 1;
        }
        else {
            this.initializedFlag = 1;
            return true;
        }
    }
    
    @Override
    public boolean hasLabel() {
        return(0x2 & this.bitField) == 0x2;
    }
    
    @Override
    public String getLabel() {
        // The converted String is cached only when eo.a returns true. Otherwise text stays in dx
        // form and each call converts again.
        final Object text = this.text;
        if (text instanceof String) {
            return (String)text;
        }
        final String e = ((dx)text).e();
        if (eo.a((dx)text)) {
            this.text = e;
        }
        return e;
    }
}

package com.zentarel.proto;

import com.a.a.br;
import com.a.a.cf;
import com.a.a.df;
import com.a.a.dx;
import com.a.a.fk;
import com.a.a.fw;
import com.a.a.go;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with a single repeated field 1, entries, and no presence bits. An empty list writes
 * nothing and sizes to 0.
 */
public final class EntryList2 extends go implements GroupOrBuilder2
{
    private byte initializedFlag;
    private static final EntryList2 DEFAULT_INSTANCE;
    /**
     * A value of -1 means not computed. 0 is a valid cached size when there are no entries.
     */
    private int serializedSize;
    List entries;
    public static final int FIELD_1;
    static {
        FIELD_1 = 1;
        (DEFAULT_INSTANCE = new EntryList2(true)).initFields();
    }
    
    
    EntryList2(final EntryListBuilder builder) {
        super(builder);
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    private EntryList2(final boolean b) {
        this.initializedFlag = -1;
        this.serializedSize = -1;
    }
    
    public static EntryListBuilder toBuilder(final EntryList2 entryList2) {
        return newBuilder().mergeFrom(entryList2);
    }
    
    public static EntryList2 getDefaultInstance() {
        return EntryList2.DEFAULT_INSTANCE;
    }
    
    private void initFields() {
        this.entries = Collections.emptyList();
    }
    
    public static EntryList2 parseFrom(final cf cf) throws fk {
        return ((EntryListBuilder)newBuilder().b(cf)).header();
    }
    
    /**
     * getEntry casts to Contact and getEntryAt casts to TaggedValueView over the same list. Each
     * element read must fit the chosen cast, or ClassCastException is thrown.
     */
    @Override
    public Contact getEntry(final int n) {
        return (Contact)this.entries.get(n);
    }
    
    public static EntryList2 parseFrom(final cf cf, final fw fw) throws fk {
        return newBuilder().d(cf, fw).header();
    }
    
    public static EntryList2 parseFrom(final dx dx) throws fk {
        return ((EntryListBuilder)newBuilder().b(dx)).header();
    }
    
    public static EntryList2 parseFrom(final dx dx, final fw fw) throws fk {
        return ((EntryListBuilder)newBuilder().b(dx, fw)).header();
    }
    
    public static EntryList2 parseFrom(final InputStream inputStream) throws fk {
        return ((EntryListBuilder)newBuilder().c(inputStream)).header();
    }
    
    public static EntryList2 parseFrom(final InputStream inputStream, final fw fw) throws fk {
        return ((EntryListBuilder)newBuilder().c(inputStream, fw)).header();
    }
    
    public static EntryList2 parseFrom(final byte[] array) throws fk {
        return ((EntryListBuilder)newBuilder().b(array)).header();
    }

    public TaggedValueView getEntryAt(final int index) {
        return (TaggedValueView)this.entries.get(index);
    }
    
    public static EntryList2 parseFrom(final byte[] array, final fw fw) throws fk {
        return ((EntryListBuilder)newBuilder().b(array, fw)).header();
    }

    @Override
    public void a(final br outputStream) throws IOException {
        // The size is cached before any entry is written.
        this.b_();
        for (int i = 0; i < entries.size(); i++) {
            outputStream.c(1, (df)entries.get(i));
        }
    }

    /**
     * Returns null when builder.b(inputStream) returns false.
     */
    public static EntryList2 parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final EntryListBuilder builder = newBuilder();
        if (builder.b(inputStream)) {
            return builder.header();
        }
        return null;
    }
    
    @Override
    public EntryList2 s() {
        return EntryList2.DEFAULT_INSTANCE;
    }
    
    public static EntryListBuilder newBuilder() {
        return EntryListBuilder.create();
    }
    
    @Override
    public int b_() {
        // Sums br.g(1, entry) over every element. The total is stored once and returned unchanged
        // on later calls.
        int memoizedSerializedSize = 0;
        int n = this.serializedSize;
        if (n == -1) {
            for (int i = 0; i < entries.size(); i++) {
                memoizedSerializedSize += br.g(1, (df)this.entries.get(i));
            }
            this.serializedSize = memoizedSerializedSize;
            n = memoizedSerializedSize;
        }
        return n;
    }
    
    /**
     * Returns the same list object as getEntryList(), not a copy.
     */
    public List getEntries() {
        return this.entries;
    }

    @Override
    protected Object e_() {
        return super.e_();
    }
    
    @Override
    public List getEntryList() {
        return this.entries;
    }
    
    @Override
    public int getEntryCount() {
        return this.entries.size();
    }
    
    @Override
    public EntryListBuilder h_() {
        return newBuilder();
    }
    
    public static EntryList2 parseDelimitedFrom(final InputStream inputStream, final fw fw) throws IOException {
        final EntryListBuilder builder = newBuilder();
        if (builder.a(inputStream, fw)) {
            return builder.header();
        }
        return null;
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
    public EntryListBuilder g_() {
        return toBuilder(this);
    }
}

/*
 * Stores a table of variable-length cells in one ByteBuffer: a header of three ints (tag, row
 * count, column count), then the cells in row-major order. Each cell is an int length followed by
 * that many bytes; a null or empty cell is written as a negative length with no payload. A table
 * built from its dimensions is filled in order with writeString, writeBuffer or writeBytes, then
 * exported with prepareForRead or toByteArray. A table built from a buffer reads its header, and
 * buildOffsets scans each length prefix once. getCell, readString and readBytes then jump straight
 * to any cell.
 */
package com.wd.core.datatable;

import com.wd.util.CommonUtils;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

public class IndexedTable {

    /**
     * Byte positions of the header ints, four bytes apart; OFFSET_12 is where the first cell
     * starts in a buffer this class writes.
     */
    public static final int OFFSET_0 = 0;
    public static final int OFFSET_4 = OFFSET_0 + 4;
    public static final int OFFSET_8 = OFFSET_4 + 4;
    public static final int OFFSET_12 = OFFSET_8 + 4;

    public int tag;
    public int rowCount;
    public int columnCount;
    /**
     * offsets[row][col] is the absolute buffer position of that cell's length prefix; it stays
     * null until buildOffsets runs, and for a table with zero rows or columns.
     */
    public int[][] offsets;
    private final int bufferSize = 16 * 1024;
    /**
     * All bits set, so it reads back as the int -1, which getCell treats as a null cell; empty
     * strings and arrays therefore read back as null.
     */
    final byte[] nullMarker = new byte[]{-1, -1, -1, -1};
    Charset charset = Charset.forName("UTF-8");
    CharsetDecoder decoder = charset.newDecoder();
    CharsetEncoder encoder = charset.newEncoder();
    private ByteBuffer buffer;

    // This signature allocates a new buffer for writing data cell by cell;
    // the offsets are only built when buildOffsets() is called
    public IndexedTable(final int tag, final int rowCount, final int columnCount) {
        buffer = ByteBuffer.allocate(bufferSize);
        CommonUtils.writeIntToBuffer(buffer, tag);
        CommonUtils.writeIntToBuffer(buffer, rowCount);
        CommonUtils.writeIntToBuffer(buffer, columnCount);

        this.tag = tag;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        offsets = null;
    }

    // This signature of the constructor always creates a ReadOnly view of the buffer
    // The offsets are generated in the constructor
    public IndexedTable(final ByteBuffer buffer) {

        // The read-only view has its own position and limit, so reading cells never moves the
        // caller's buffer; the header is read from the caller's current position.
        this.buffer = buffer.asReadOnlyBuffer();
        tag = CommonUtils.readIntFromBuffer(this.buffer);
        rowCount = CommonUtils.readIntFromBuffer(this.buffer);
        columnCount = CommonUtils.readIntFromBuffer(this.buffer);
        buildOffsets();
    }

    // Same as above but the tag is already known and not read from the buffer
    public IndexedTable(final ByteBuffer buffer, final int tag) {
        this.buffer = buffer.asReadOnlyBuffer();
        this.tag = tag;
        rowCount = CommonUtils.readIntFromBuffer(this.buffer);
        columnCount = CommonUtils.readIntFromBuffer(this.buffer);
        buildOffsets();
    }

    private void ensureCapacity(final int needed) {
        // For a writable buffer the limit equals the capacity, so this is a free-space check.
        // Example: capacity 16384, position 16380, 10 bytes needed gives a new capacity of 32768.
        if (buffer.position() + needed > buffer.limit()) {
            // Grow by doubling the capacity until the data fits
            int nextSize = buffer.capacity() * 2;
            while (nextSize < buffer.position() + needed) nextSize *= 2;
            try {
                ByteBuffer nextBuffer = ByteBuffer.allocate(nextSize);
                // flip bounds the copy to the bytes written so far, and put leaves the new buffer
                // positioned after them, so writing resumes in place.
                buffer.flip();
                nextBuffer.put(buffer);
                buffer = nextBuffer;
            } catch (final OutOfMemoryError e) {
                throw e;
            }
        }
    }

    public ByteBuffer prepareForRead() {
        // For a writable table this must follow all writes, because flip sets the limit to the end
        // of the written data and the position to zero.
        if (buffer.isReadOnly()) buffer.rewind();
        else buffer.flip();
        return buffer;
    }

    public ByteBuffer getCell(final int row, final int column) {
        ByteBuffer cell;
        if (row < 0 || column < 0 || row >= rowCount || column >= columnCount) cell = null;
        else {
            int len;
            // Reading the prefix moves the shared buffer position; the slice then starts at the
            // payload, and limiting it to len keeps it to this cell.
            buffer.position(offsets[row][column]);
            len = CommonUtils.readIntFromBuffer(buffer);
            if (len < 0) cell = null;
            else {
                cell = buffer.slice();
                cell.limit(len);
            }
        }
        return cell;
    }

    public void writeString(final String str) {
        // Null and empty strings both become the null marker.
        if (str == null || str.length() == 0) writeBytes(null);
        else {
            try {
                encoder.reset();
                writeBuffer(encoder.encode(CharBuffer.wrap(str)));
            } catch (final CharacterCodingException e) {
                // Falls back to the platform default charset's bytes.
                writeBytes(str.getBytes());
            }
        }
    }

    public void writeBuffer(final ByteBuffer src) {
        // The bytes from src's position to its limit are written, and put advances src past them.
        final int remaining = src != null ? src.limit() - src.position() : 0;
        if (src == null || remaining == 0) {
            ensureCapacity(nullMarker.length);
            buffer.put(nullMarker);
        } else {
            // Four extra bytes hold the length prefix.
            ensureCapacity(remaining + 4);
            CommonUtils.writeIntToBuffer(buffer, remaining);
            buffer.put(src);
        }
    }

    public void writeBytes(final byte[] data) {
        final int len = data == null ? 0 : data.length;
        if (data == null || len == 0) {
            ensureCapacity(nullMarker.length);
            buffer.put(nullMarker);
        } else {
            ensureCapacity(len + 4);
            CommonUtils.writeIntToBuffer(buffer, len);
            buffer.put(data);
        }
    }

    public String readString(final int row, final int column) {
        String str;
        if (row < 0 || column < 0 || row >= rowCount || column >= columnCount) str = null;
        else {
            final ByteBuffer cell = getCell(row, column);
            if (cell == null) str = null;
            else {
                try {
                    decoder.reset();
                    str = decoder.decode(cell).toString();
                } catch (final CharacterCodingException e) {
                    // The failed decode may have consumed bytes; charset.decode replaces malformed
                    // input instead of throwing.
                    cell.rewind();
                    str = charset.decode(cell).toString();
                }
            }
        }
        return str;
    }

    public byte[] toByteArray() {
        final ByteBuffer tmpBuffer = prepareForRead();
        final byte[] bytes = new byte[tmpBuffer.limit()];
        tmpBuffer.get(bytes);
        return bytes;
    }

    public void buildOffsets() {
        if (rowCount == 0 || columnCount == 0) offsets = null; // NULL TABLE
        else {
            // A read-only table is positioned just past its header; a writable one keeps its cells
            // from OFFSET_12.
            int index = buffer.isReadOnly() ? buffer.position() : OFFSET_12, len, cellLen;
            // Every cell needs at least four bytes, so the product is computed in long to avoid
            // overflow. For example, 1000 x 1000 cells need 4,000,000 bytes after index.
            if (rowCount < 0 || columnCount < 0
                    || (long) rowCount * columnCount * 4L > (long) (buffer.limit() - index)) {
                throw new IllegalArgumentException("Invalid table dimensions: " + rowCount + " x " + columnCount);
            }
            final int[] dimensions = new int[]{rowCount, columnCount};
            offsets = (int[][]) Array.newInstance(int.class, dimensions);
            for (int row = 0; row < rowCount; row++) {
                for (int col = 0; col < columnCount; col++) {
                    offsets[row][col] = index;
                    buffer.position(index);
                    len = CommonUtils.readIntFromBuffer(buffer);
                    // A null marker has no payload, so the next cell starts four bytes later.
                    if (len < 0) len = 0;
                    if (len > buffer.limit() - buffer.position()) {
                        throw new IllegalArgumentException("Invalid cell length: " + len);
                    }
                    // Example: a 5-byte cell at index 12 puts the next cell at 21.
                    cellLen = 4 + len;
                    index += cellLen;
                }
            }
        }
    }
    public byte[] readBytes(final int row, final int column) {
        byte[] bytes;
        if (row < 0 || column < 0 || row >= rowCount || column >= columnCount) bytes = null;
        else {
            final ByteBuffer cell = getCell(row, column);
            if (cell == null) bytes = null;
            else {
                // The result is a copy, so it does not share content with the table buffer.
                bytes = new byte[cell.limit()];
                cell.get(bytes);
            }
        }
        return bytes;
    }
}

package com.wd.DataSolve;

import com.wd.Utils;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * <p/>
 * 描述：二维表的基本数据结构，主要是打包，解包
 */
public class DataTable {
    // 队列的初始长度
    private final int mInitialCapacity = 16 * 1024;
    public static final int TYPE_INDEX = 0;

    final byte[] nullBytes = {-1, -1, -1, -1};
    public static final int ROWS_INDEX = 4;
    public static final int COLS_INDEX = 8;
    public static final int DATA_START = 12;
    /**
     * 标识类型的值
     */
    public int type;

    /**
     * 行数与列数
     */
    public int rows, cols;

    /**
     * 索引缓存，每个单元的起始地址。
     */
    public int[][] indexTable;

    /**
     * 底层的二进制存储
     */
    private java.nio.ByteBuffer data;

    Charset csets = Charset.forName("UTF-8");
    CharsetDecoder decoder = csets.newDecoder();
    CharsetEncoder encoder = csets.newEncoder();

    /**
     * 用于创建一个空的数据集
     */

    public DataTable(int ItemType, int Rows, int Cols) {
        this.data = ByteBuffer.allocate(16 * 1024);
        /* 设置表头 */
        Utils.putInt32(this.data, ItemType);
        Utils.putInt32(this.data, Rows);
        Utils.putInt32(this.data, Cols);
        this.type = ItemType;
        this.rows = Rows;
        this.cols = Cols;
        this.indexTable = null;
    }

    /**
     * 用于构造由二进制流所获得的表数据
     *
     * @param recvData 完整的流
     */
    public DataTable(ByteBuffer recvData) {
        this.data = recvData.asReadOnlyBuffer();
        this.type = Utils.getInt32(this.data);
        this.rows = Utils.getInt32(this.data);
        this.cols = Utils.getInt32(this.data);
        makeIndex();
    }

    /**
     * 用于构造由不含类型的二进制流所获得的表数据
     *
     * @param recvData 流数据(不包含表类型部份）
     * @param tableType 表的类型
     */
    public DataTable(ByteBuffer recvData, int tableType) {
        this.data = recvData.asReadOnlyBuffer();
        this.type = tableType;
        this.rows = Utils.getInt32(this.data);
        this.cols = Utils.getInt32(this.data);
        makeIndex();
    }

    /**
     * 获取此包的数据
     *
     * @return 完整的流数据
     */
    public ByteBuffer getTableData() {

        if (this.data.isReadOnly()) {
            ((Buffer) this.data).rewind();
        } else {
            ((Buffer) this.data).flip();
        }
        return this.data;
    }

    /**
     * 获取此包的数据
     *
     * @return 完整的流数据
     */
    public byte[] getTableBytes() {
        ByteBuffer bb = getTableData();
        byte[] buf = new byte[bb.limit()];
        bb.get(buf);
        return buf;
    }

    /**
     * 由表生成索引表，提升读表速度。
     */
    public void makeIndex() {
        if (this.rows == 0 || this.cols == 0) {
            indexTable = null;
            return;
        }
        // 读入的表从表头之后的当前位置开始；正在写的表从 DATA_START 开始
        int pos = data.isReadOnly() ? data.position() : DATA_START;
        // 每个单元至少占4字节（长度字段），行列数不能超出流中剩余的数据
        long cellCount = (long) rows * (long) cols;
        if (rows < 0 || cols < 0 || cellCount > (data.limit() - pos) / 4) {
            indexTable = null;
            throw new IllegalArgumentException("Invalid table size: rows=" + rows + ", cols=" + cols);
        }
        indexTable = (int[][]) Array.newInstance(int.class, rows, cols);

        for (int x = 0; x < rows; x++)
            for (int y = 0; y < cols; y++) {
                indexTable[x][y] = pos;
                ((Buffer) data).position(pos);
                int dataLength = Utils.getInt32(data);
                // 当负数时，设置长度为0
                dataLength = (dataLength < 0) ? 0 : dataLength;
                dataLength += 4;
                pos += dataLength;
            }
    }

    /* 以下为写入数据部份 */

    /**
     * 保证当前缓冲长度的函数
     *
     * @param bufLength
     */
    private void EnsureBufferSize(int bufLength) {
        int minLimit = data.position() + bufLength;
        if (minLimit > data.limit()) {
            // 增长队列长度,但保证不漏掉
            int newCapacity;
            for (newCapacity = data.capacity() * 2; newCapacity < minLimit; newCapacity *= 2)
                ;
            // 分配新队列
            ByteBuffer tmpBuf = ByteBuffer.allocate(newCapacity);
            ((Buffer) data).flip();
            // 将原队列数据拷贝至新队列
            tmpBuf.put(data);
            data = tmpBuf;
        }
    }

    /**
     * 添加一串明文数据
     *
     * @param str
     */
    public void addData(String str) {
        /* 假设都是ＵＴＦ8编码 */
        if (str == null || str.length() == 0) {
            addData((byte[]) null);
        } else {
            try {
                encoder.reset();
                addData(encoder.encode(CharBuffer.wrap(str)));
            } catch (CharacterCodingException e) {
                addData(str.getBytes());
            }
        }
    }

    /**
     * 将一个字节缓冲区写入表的一个单元
     *
     * @param bb 缓冲区
     */
    public void addData(ByteBuffer bb) {
        int bb_length = 0;
        if (bb != null)
            bb_length = bb.limit() - bb.position();
        if (bb == null || bb_length == 0) {
            /* 增长一个 */
            EnsureBufferSize(nullBytes.length);
            data.put(nullBytes);
        } else {
            EnsureBufferSize(4 + bb_length);
            // 先写入长度
            Utils.putInt32(data, bb_length);

            data.put(bb);
        }
    }

    /**
     * 添加一串已经转换为二进制数据的UTF8字串
     *
     * @param elm 素材的二进制形式
     */
    public void addData(byte[] elm) {
        if (elm == null || elm.length == 0) {
            /* 增长一个 */
            EnsureBufferSize(nullBytes.length);
            data.put(nullBytes);
        } else {
            EnsureBufferSize(4 + elm.length);
            // 先写入长度
            Utils.putInt32(data, elm.length);

            data.put(elm);
        }
    }

    /**
     * 从表中获取ＢＹＴＥ缓冲数组
     *
     * @param row 行号
     * @param col 列号
     * @return 需要的数据
     */
    public ByteBuffer getData(int row, int col) {
        if (row < 0 || col < 0
                || row >= rows || col >= cols) {
            return null;
        }
        ByteBuffer eleBuffer;
        ((Buffer) data).position(indexTable[row][col]);
        int dataLength = Utils.getInt32(data);
        if (dataLength < 0) {
            return null;
        }
        eleBuffer = data.slice();
        ((Buffer) eleBuffer).limit(dataLength);
        return eleBuffer;

    }

    /**
     * 从表中获取明文
     *
     * @param row 行号
     * @param col 列号
     * @return
     */
    public String getString(int row, int col) {

        if (row < 0 || col < 0
                || row >= rows || col >= cols) {
            return null;
        }

        ByteBuffer eleBuffer = getData(row, col);
        if (eleBuffer == null)
            return null;
        String Str;
        try {
            decoder.reset();
            Str = decoder.decode(eleBuffer).toString();

        } catch (CharacterCodingException e) {
            ((Buffer) eleBuffer).rewind();
            Str = csets.decode(eleBuffer).toString();
        }
        return Str;
    }

    /**
     * 从表中获取字节数组
     *
     * @param row 行号
     * @param col 列号
     * @return
     */
    public byte[] getBytes(int row, int col) {
        if (row < 0 || col < 0
                || row >= rows || col >= cols) {
            return null;
        }
        byte[] d;
        ByteBuffer eleBuffer = getData(row, col);
        if (eleBuffer == null)
            return null;
        d = new byte[eleBuffer.limit()];
        eleBuffer.get(d);
        return d;
    }

}

package com.wd.core.file;

import com.wd.core.server.tcp.TcpServer;

import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteBuffer;

/**
 *         A writer that buffers data and sends it to the session in chunks
 */

public class ChunkWriter extends Writer {
    private static final int BUFFER_SIZE = 16 * 1024;
    private static TcpServer session = null;
    private static String path = null;
    private static int offset = 0;
    private static int total = 0;
    private static int buffLength = 0;
    private static byte[] buff = new byte[BUFFER_SIZE];

    public ChunkWriter(TcpServer tcpServer) {
        session = tcpServer;
    }

    public ChunkWriter(String filePath) throws UnsupportedEncodingException {
        super();
        path = filePath;
        offset = 0;
        total = 0;

        if (session != null && path != null) {
            byte[] data = path.getBytes("UTF-8");
            ByteBuffer buffer = ByteBuffer.allocate(1);
            session.sendPacket(offset, total, data, buffer);
        }
    }

    @Override
    public void close() throws UnsupportedEncodingException {
        offset = total;
        if (session != null && path != null) {
            byte[] data = path.getBytes("UTF-8");
            ByteBuffer buffer = ByteBuffer.allocate(1);
            session.sendPacket(offset, total, data, buffer);
        }
    }

    @Override
    public void flush() throws UnsupportedEncodingException {
        offset = Integer.MAX_VALUE;

        if (session != null && path != null && buffLength > 0) {
            byte[] data = path.getBytes("UTF-8");
            byte[] realBuff = new byte[buffLength];
            System.arraycopy(buff, 0, realBuff, 0, buffLength);
            ByteBuffer buffer = ByteBuffer.wrap(realBuff);
            session.sendPacket(offset, total, data, buffer);
        }
        buffLength = 0;
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws UnsupportedEncodingException {
        if (len <= BUFFER_SIZE) {
            if (buffLength + len > BUFFER_SIZE) {
                flush();
            }
            for (int i = 0; i < len; i++) {
                buff[buffLength + i] = (byte) cbuf[off + i];
            }
            buffLength += len;
            total += len;
        }
    }

}

package com.wd.filesolve;

import com.wd.TCPChannel.Receiver;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteBuffer;

public class RemoteFileWriter extends Writer {
    private static final int BUF_SIZE = 16 * 1024;
    private static Receiver receiver = null;
    private static String path = null;
    private static int total = 0;
    private static int current = 0;
    private static int offset = 0;
    private static byte[] buffer = new byte[BUF_SIZE];

    public RemoteFileWriter(Receiver rc) {
        receiver = rc;
    }

    public RemoteFileWriter(String remotePath) throws UnsupportedEncodingException {
        path = remotePath;
        total = 0;
        current = 0;

        if ((receiver != null) && (path != null)) {
            byte[] filenamebytes = path.getBytes("UTF-8");
            receiver.doSendFile(total, current, filenamebytes, ByteBuffer.allocate(1));
        }
    }

    @Override
    public void close() throws IOException {
        total = current;

        if ((receiver != null) && (path != null)) {
            byte[] filenamebytes = path.getBytes("UTF-8");
            receiver.doSendFile(total, current, filenamebytes, ByteBuffer.allocate(1));
        }
    }

    @Override
    public void flush() throws IOException {
        total = Integer.MAX_VALUE;

        if ((receiver != null) && (path != null) && (offset > 0)) {
            byte[] filenamebytes = path.getBytes("UTF-8");
            byte[] data = new byte[offset];
            System.arraycopy(buffer, 0, data, 0, offset);
            receiver.doSendFile(total, current, filenamebytes, ByteBuffer.wrap(data));
        }

        offset = 0;
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        // 超过缓存大小的数据不写入
        if (len > BUF_SIZE) {
            return;
        }

        // 缓存已满
        if ((offset + len) > BUF_SIZE) {
            flush();
        }

        // chars cannot be copied into a byte array with System.arraycopy
        for (int i = 0; i < len; i++) {
            buffer[offset + i] = (byte) cbuf[off + i];
        }
        offset += len;
        current += len;
        return;
    }

}

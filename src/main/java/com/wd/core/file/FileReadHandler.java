package com.wd.core.file;

import android.content.Context;

import com.wd.core.server.tcp.TcpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Read a file in a chunk.
 */

public class FileReadHandler implements FileCommandHandler {

    @Override
    public HandlerResult handle(TcpServer session, Context context, int length, int offset, byte[] data, ByteBuffer buffer) throws IOException {
        String fileName = new String(data, "UTF-8");
        ByteBuffer readbuf = ByteBuffer.allocate(1024 * 256);
        HandlerResult result = new HandlerResult(length, offset, data, readbuf);
        File file = new File(fileName);
        if (file != null && file.exists() && file.canRead()) {
            result.length = (int) file.length();
            result.offset = offset;

            FileInputStream inputStream = new FileInputStream(file);
            FileChannel channel = inputStream.getChannel();
            channel.position(offset);
            channel.read(readbuf);
            channel.close();
            inputStream.close();
            ((Buffer) readbuf).flip();
        }

        return result;
    }

}

package com.wd.core.file;

import android.content.Context;

import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Write a file to phone sent from PC at a time.
 */

public class FileWriteHandler implements FileCommandHandler {
    static File outFile = null;

    @Override
    public HandlerResult handle(TcpServer session, Context context, int length, int offset, byte[] data, ByteBuffer buffer) throws IOException {
        String fileName = new String(data, "UTF-8");
        HandlerResult result = new HandlerResult(0, 0, data);

        if (offset == 0 || outFile == null) {
            outFile = new File(fileName);
            if (outFile.exists() && outFile.length() == length) {
                CommonUtils.logDebug("[MUSIC]", "file exist and the same");
                result.length = length;
                result.offset = length;
                outFile = null;
                return result;
            } else if (outFile.exists()) {
                CommonUtils.logDebug("[MUSIC]", "file exist but not the same");
                int dot = fileName.lastIndexOf(".");
                if (dot <= fileName.lastIndexOf("/")) {
                    dot = fileName.length();
                }
                String left = fileName.substring(0, dot);
                String right = fileName.substring(dot, fileName.length());
                int i = 0;
                while (i++ < 1000) {
                    outFile = null;
                    outFile = new File(left + "(" + String.valueOf(i) + ")" + right);
                    if (outFile.exists()) {
                        continue;
                    } else {
                        break;
                    }
                }

                if (i > 1000) { //rename file failed
                    result.offset = -5;
                    outFile = null;
                    CommonUtils.logDebug("[MUSIC]", "file rename failed");
                    return result;
                }

            }

            String dirs = fileName.substring(0, fileName.lastIndexOf("/") + 1);
            File outDir = new File(dirs);
            outDir.mkdirs();
            if (!outFile.createNewFile()) {
                result.offset = -2;
                outFile = null;
                CommonUtils.logDebug("[MUSIC]", "file -2");
                return result;
            } else if (!outFile.canWrite()) {
                result.offset = -3;
                outFile = null;
                CommonUtils.logDebug("[MUSIC]", "file -3");
                return result;
            }
        }

        FileOutputStream outputStream = new FileOutputStream(outFile, true);

        if (outputStream == null) {
            result.offset = -4;
            outFile = null;
            CommonUtils.logDebug("[MUSIC]", "file -4");
            return result;
        }

        int bufLength = Math.min(buffer.limit() - buffer.position(), length - offset);
        int endPos = buffer.position() + bufLength;
        if (endPos < buffer.limit()) {
            ((Buffer) buffer).limit(endPos);
        }
        try {
            outputStream.write(buffer.array(), buffer.position(), bufLength);
        } finally {
            outputStream.close();
        }

        result.length = length;
        result.offset = offset + bufLength;
        result.data = outFile.getPath().getBytes(); // Set corresponding data
        return result;
    }
}

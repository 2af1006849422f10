package com.wd.filesolve;

import android.content.Context;

import com.wd.TCPChannel.Receiver;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class PullFileCommand implements FileCommand {

    @Override
    public FileReturn doThing(Receiver rc, Context context, int total, int current,
            byte[] filenamebytes, ByteBuffer data) throws Exception {
        String filename = new String(filenamebytes, "UTF-8");
        ByteBuffer bb = ByteBuffer.allocate(256 * 1024);

        FileReturn ret = new FileReturn(total, current, filenamebytes, bb);

        File f = new File(filename);
        if ((f != null) && f.exists() && f.canRead()) {
            // 确认文件存在并可读
            ret.total = (int) f.length();
            ret.current = current;

            FileInputStream fIn = new FileInputStream(f);
            FileChannel fc = fIn.getChannel();

            fc.position(current);

            fc.read(bb);

            fc.close();

            fIn.close();

            bb.flip();
        }
        return ret;
    }

}

package com.wd.filesolve;

import android.content.Context;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class PushFileCommand implements FileCommand {

    @Override
    public FileReturn doThing(Receiver rc, Context context, int total, int current,
            byte[] filenamebytes, ByteBuffer data) throws Exception {
        String filename = new String(filenamebytes, "UTF-8");

        FileReturn ret = new FileReturn(0, 0, filenamebytes);
        File f = new File(filename);
        // 开始推送第一块
        if (current == 0) {
            // 如果文件存在，并且文件长度和需要接受的文件长度相同，则认为文件存在了，直接返回已经收到的是整个文件
            if (f.exists() && (f.length() == total)) {
                ret.total = total;
                ret.current = total;
                Utils.Logd("[MUSIC]", "file 0");

                return ret;
            } else if (f.exists()) {
                // 如果文件存在，但是长度和需要接受到的文件长度不同，认为该文件不是想要的文件
                f.delete();
            } else {
                /*
                 * 当文件不存在的时候，需要先创建文件夹
                 */
                String path = filename.substring(0, filename.lastIndexOf("/"));
                File dirs = new File(path);
                dirs.mkdirs();
            }
            // 创建文件，如果失败，返回
            if (!f.createNewFile()) {
                ret.current = -2;
                Utils.Logd("[MUSIC]", "file -2");

                return ret;
            }
            // 如果文件不可写，返回
            if (!f.canWrite()) {
                ret.current = -3;
                Utils.Logd("[MUSIC]", "file -3");

                return ret;
            }
        }

        FileOutputStream fout = new FileOutputStream(f, true);

        if (fout == null) {
            ret.current = -4;
            Utils.Logd("[MUSIC]", "file -4");

        } else {
            int dataSent = data.limit() - data.position();
            int dataRequired = total - current;
            int dataConsumed = Math.min(dataSent, dataRequired);

            int maxLimit = data.position() + dataConsumed;

            // 如果数据多，丢弃一部分
            if (maxLimit < data.limit()) {
                data.limit(maxLimit);
            }
            try {
                fout.write(data.array(),data.position(),dataConsumed);
            } finally {
                fout.close();
            }

            ret.total = total;
            ret.current = current + dataConsumed;
        }
        return ret;
    }
}

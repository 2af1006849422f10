package com.wd.filesolve;

import android.content.Context;

import com.wd.DataSolve.Pack;
import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.basicstructs.WDPack;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.json.JSONException;

/**
 * 对文件操作的命令行进行解析，并完成接下来的操作
 *
 */
public class FileCmd implements Pack {
    private FileCommand fc;
    private Receiver rc;

    public FileCmd(Receiver r) {
        rc = r;
    }

    @Override
    public ByteBuffer doCmd(ByteBuffer data, Context context, int cmd) throws JSONException,
            IllegalAccessException, InstantiationException, UnsupportedEncodingException, Exception {

        long startTime,newTime;
        startTime = System.currentTimeMillis();
        Utils.Logd("[FILE]", "doCmd start:" + 0 + "ms");

        int total = Utils.getInt32(data);
        int current = Utils.getInt32(data);

        // 读出的就是文件的全路径
        int namelen = Utils.getInt32(data);
        byte[] filenamebytes = new byte[namelen];
        data.get(filenamebytes);

        // 最后一个int，可能拿来干一些别的事，现在暂时预留
        Utils.getInt32(data);

        newTime = System.currentTimeMillis();
        Utils.Logd("[FILE]", "doCmd copy data finish:" + (newTime - startTime));
        startTime = newTime;

        FileReturn ret = null;
        switch (cmd) {
            case 101:
                /*
                 * push file
                 */
                newTime = System.currentTimeMillis();
                Utils.Logd("[FILE]", "doCmd doThing start:" + (newTime - startTime));
                startTime = newTime;

                fc = new PushFileCommand();
                ret = fc.doThing(rc, context, total, current, filenamebytes, data);

                newTime = System.currentTimeMillis();
                Utils.Logd("[FILE]", "doCmd doThing finish:" + (newTime - startTime));
                startTime = newTime;

                break;
            case 102:
                fc = new PullFileCommand();
                ret = fc.doThing(rc, context, total, current, filenamebytes, data);
                break;
            case 103:
                fc = new WriteStreamCommand();
                ret = fc.doThing(rc, context, total, current, filenamebytes, data);
                break;
            case 104:
                fc = new ReadStreamCommand();
                ret = fc.doThing(rc, context, total, current, filenamebytes, data);
                break;
            default:
                break;
        }

        if (ret != null && ret.cansend)
        {
            rc.doSendFile(ret.total, ret.current, ret.filenamebytes, ret.filedata);

            newTime = System.currentTimeMillis();
            Utils.Logd("[FILE]", "doCmd doSendFile:" + (newTime - startTime));
        }

        return null;
    }

    public boolean doCmd(Context context, int cmdTag, int errCode, String content) throws JSONException,
            IllegalAccessException, InstantiationException, UnsupportedEncodingException, Exception {
        return false;
    }

    @Override
    public boolean doCmd(Context context, int cmdTag, int errCode, WDPack pack) throws JSONException,
            IllegalAccessException, InstantiationException, UnsupportedEncodingException, Exception {
        return false;
    }

}

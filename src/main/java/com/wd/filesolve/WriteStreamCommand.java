package com.wd.filesolve;

import android.content.Context;

import com.wd.TCPChannel.Receiver;

import java.nio.ByteBuffer;

public class WriteStreamCommand implements FileCommand {

    protected static RemoteFileWriter rfw = null;

    @Override
    public FileReturn doThing(Receiver rc, Context context, int total, int current,
            byte[] filenamebytes, ByteBuffer data) throws Exception {
        rfw = new RemoteFileWriter(rc);
        return null;
    }
}

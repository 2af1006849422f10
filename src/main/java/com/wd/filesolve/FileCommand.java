package com.wd.filesolve;

import android.content.Context;

import com.wd.TCPChannel.Receiver;

import java.nio.ByteBuffer;

public interface FileCommand {
    FileReturn doThing(Receiver rc, Context context, int total, int current, byte[] filenamebytes,
            ByteBuffer data) throws Exception;
}

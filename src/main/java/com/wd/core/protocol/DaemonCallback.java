package com.wd.core.protocol;

import com.wd.AndroidDaemon.WandouService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.json.JSONException;

/**
 * Entry points the daemon calls for incoming commands and data transfers.
 */
public interface DaemonCallback
{
    /**
     * Takes a command code, a request id and the text payload.
     */
    public boolean handleCommand( WandouService c, int cmd, int id, String message )
            throws UnsupportedEncodingException, JSONException;

    /**
     * Takes a request id, a key, the data buffer and the command code, and returns a ByteBuffer.
     */
    public ByteBuffer transferData( int id, byte[] key, ByteBuffer data, WandouService c, int code ) throws IOException;
}

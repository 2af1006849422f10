/*
 * Mutable holder for one framed message, tied to the TcpConnectionServer passed in; only owner and
 * flags are set at construction, and other fields keep their default values.
 */
package com.wd.core.server.tcp;

import java.nio.ByteBuffer;

class Packet {
    public static final int KIND_BINARY = 1;
    public static final int KIND_TEXT = 0;

    final TcpConnectionServer owner;
    public byte header[] = null;
    public int sessionId;

    Packet(TcpConnectionServer handler){
        owner = handler;
        flags = 0;
    }

    public int flags;
    public ByteBuffer body;
    public int packageLength;
}

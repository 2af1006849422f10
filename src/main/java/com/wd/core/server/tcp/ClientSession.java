package com.wd.core.server.tcp;

import java.nio.channels.SocketChannel;

class ClientSession {
    public SocketChannel channel;
    public byte[] header; // 4 bytes of package length
    public byte[] body; // package contents between the length header and the tail
    public int headerRead;  // bytes of the current package read so far
    public int packageLength ;// package length read from header, including the length of header
    final TcpConnectionServer server; // outer class

    ClientSession(final TcpConnectionServer server) {
        this.server = server;
        header = new byte[4];
        body = null;
        headerRead = 0;
        packageLength = 0;
    }


    public void reset() {
        header[0] = 0;
        header[1] = 0;
        header[2] = 0;
        header[3] = 0;

        body = null;

        headerRead = 0;
        packageLength = 0;
    }
}

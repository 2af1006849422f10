/*
 * Runs the server's network loop on one thread: binds the server channel, registers it with a
 * selector, then accepts clients and reads their bytes. Each accepted channel gets a ClientSession
 * attached to its selection key and is entered in the server's session map. parseData reassembles
 * packages framed as a 4-byte big-endian length, a body and a '^' tail, keeping partial state in
 * the session between reads, and hands each complete body to the server's listener. stopThread
 * ends the loop, after which closeResources closes every session channel, the selector and the
 * server channel.
 */
package com.wd.core.server.tcp;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

class ReceiveThread extends Thread {

    /**
     * Set by bindPort once a bind succeeds; openSelector refuses to run while it is false.
     */
    private boolean bound = false;

    final int HEADER_LENGTH = 4, PORT_STEP = 1;
    /**
     * Consumes bytes of one package from receivedData at offset and returns how many it used, or
     * -1 on a bad length or tail. session.headerRead counts every package byte taken except the
     * tail, so the body position is headerRead minus 4. Example, packageLength 10 (5-byte body): a
     * 7-byte read fills the header and 3 body bytes and returns 7; a 3-byte read then takes 2 body
     * bytes and the tail, dispatches, resets and returns 3.
     */
    private int parseData(final ClientSession session, final byte[] receivedData, int received, int offset, SelectionKey key) {
        int readed = 0;

        // read package length header
        if (session.headerRead < HEADER_LENGTH) {
            // The header can arrive split across reads, so only the bytes still missing from the 4
            // are copied.
            int toReadHeader = Math.min(received, HEADER_LENGTH - session.headerRead);

            // read some length data into header field
            System.arraycopy(receivedData, offset, session.header, session.headerRead, toReadHeader);
            session.headerRead += toReadHeader;

            received -= toReadHeader;
            offset += toReadHeader;

            readed += toReadHeader;
        }

        // header is finished
        if (session.headerRead >= HEADER_LENGTH && received > 0) {
            // read package length
            if (session.packageLength == 0) {
                // Decoded once per package while packageLength is 0; a read ending exactly after
                // the header leaves it 0 until the next call.
                session.packageLength = readInt(session.header, 0);

                // that's bad, hang up !
                if (session.packageLength <= HEADER_LENGTH) {
                    // A length of 4 or less leaves no room for the tail; the caller closes the
                    // connection on -1.
                    Log.e("[TCP]", "(Main Thread) ##enter partition data: pkgLen invalid: " + session.packageLength);
                    return -1;
                }
            }

            // the whole body is not readed
            int skipPartedHeader = session.headerRead - HEADER_LENGTH;
            // packageLength minus the header and the tail is the body size, so this is the count
            // of body bytes still missing.
            if ((session.packageLength - HEADER_LENGTH - 1 - skipPartedHeader) > 0) {
                int readBodyLength = Math.min(received, session.packageLength - HEADER_LENGTH - 1 - skipPartedHeader);

                // grow the body with the data actually received, up to the full body length
                session.body = growBody(session.body, skipPartedHeader + readBodyLength, session.packageLength - HEADER_LENGTH - 1);
                // growBody sizes the array to the bytes held so far, so the array grows with the
                // data rather than being allocated from the header value alone.
                System.arraycopy(receivedData, offset, session.body, skipPartedHeader, readBodyLength);

                session.headerRead += readBodyLength;
                received -= readBodyLength;
                readed += readBodyLength;
                offset += readBodyLength;
            }

            //current body is all read, only the tail is left
            if (session.headerRead + 1 == session.packageLength && received >= 1) {
                // A packageLength of 5 has an empty body and never reaches the copy step, so body
                // is still null here.
                if (session.body == null) {
                    session.body = new byte[0];
                }
                // The tail is the byte right after the body; it is only checked when this read has
                // a byte left, otherwise the check waits for the next read.
                byte end = receivedData[offset];
                // the end mark tail is wrong
                if (end != '^') {
                    Log.e("[TCP]", "(Main Thread)ERROR(101): a tcp package is corrupted !!!! \n " +
                            "------------------------------\t\n" +
                            "pkg length is :" + session.body.length + "4\n" +
                            "tail is : " + end);

                    // stop working
                    return -1;
                } else {
                    // Dispatch comes before reset, which drops the body reference; the next
                    // package then gets a new array from growBody, so the buffer given to the
                    // listener is not overwritten.
                    ++readed;
                    dispatchData(session.body, key);
                    session.reset();
                }
            }
        }

        return readed;
    }

    /**
     * Returns an array of at least required bytes with the old contents, doubling the capacity but
     * never past total. Example: capacity 100, required 150, total 1000 gives 200; capacity 3,
     * required 5, total 5 gives 5.
     */
    private byte[] growBody(byte[] body, int required, int total) {
        int capacity = body == null ? 0 : body.length;
        if (capacity >= required) {
            return body;
        }
        int newCapacity = Math.max(required, (int) Math.min((long) capacity * 2, (long) total));
        return body == null ? new byte[newCapacity] : Arrays.copyOf(body, newCapacity);
    }

    /**
     * Decodes 4 bytes as a big-endian int, the inverse of TcpConnectionServer.toBytes; bytes 00 00
     * 01 0A give 266.
     */
    private int readInt(byte[] buffer, int offset) {
        int dataLen = 0;
        dataLen += (buffer[offset] & 0xff) << 24;
        dataLen += (buffer[offset + 1] & 0xff) << 16;
        dataLen += (buffer[offset + 2] & 0xff) << 8;
        dataLen += (buffer[offset + 3] & 0xff);
        return dataLen;
    }

    /**
     * Returns 1 after onData, or -1 when the key is no longer in the session map or the listener
     * throws; parseData ignores the result, so a failed dispatch keeps the connection open.
     */
    private int dispatchData(byte[] data, SelectionKey key) {
        int sessionId = server.findSessionId(key);
        if (sessionId < 0) {
            Log.e("[TCP]", "ERROR: received data on key" + key + "but no session attached. Session: " + server.sessionKeys);
            return -1;
        } else {
            Log.e("[TCP]", "@Dispathing " + data.length + " bytes data to session: " + sessionId);
            try {
                //trigger the message receive event
                ByteBuffer receivedMessage = ByteBuffer.wrap(data);
                receivedMessage.rewind();
                server.receiver.onData(sessionId, receivedMessage);
            } catch (Exception ex) {//handle any exception happend when it was notifying listeners
                Log.e("[TCP]", "ERROR: exception raised when dispatching data to session: " + sessionId);
                ex.printStackTrace();
                return -1;
            }
            return 1;
        }
    }

    ReceiveThread(final TcpConnectionServer server){
        this.server = server;
    }

    /**
     * Adds each of server.portOffsets to 10101 and stops at the first successful bind; with
     * offsets { 0 } only port 10101 is tried. An IOException moves to the next offset, a
     * SecurityException aborts at once.
     */
    private void bindPort() throws Exception {

        for (int portOffset : server.portOffsets) {
            int port = 10101 + portOffset;

            System.setProperty("java.net.preferIPv6Addresses", "false");
            InetSocketAddress localHost = new InetSocketAddress(server.host, port);
            Log.e("[TCP]", "Trying to bind with ip :" + server.host + " and port: " + port);
            try {
                server.serverChannel.socket().bind(localHost);
                bound = true;
                Log.e("[TCP]", "TCPServer binded on port:" + port);
                break;
            } catch (IOException e) {
                Log.e("[TCP]", "Binding failed on port:" + port);
                e.printStackTrace();
            } catch (SecurityException e) {
                Log.e("[TCP]", "Binding failed because of security ban");
                e.printStackTrace();
                throw new Exception("ERROR: the bind is not allow");
            }
        }

        if (!bound) {
            Log.e("[TCP]", "All ports tried, no port can be bound");
            throw new Exception("ERROR: bind failed");
        }

    }

    private void openSelector() throws Exception {
        if (!bound)
            throw new Exception("ERROR: can not open because the socket is not binded yet");

        try {
            server.selector = Selector.open();
            // Registering requires the non-blocking mode set on the server channel in
            // TcpConnectionServer.start.
            server.serverChannel.register(server.selector, SelectionKey.OP_ACCEPT).attach(server.serverChannel);
        } catch (IOException e) {
            Log.e("[TCP]", e.getMessage());
            e.printStackTrace();
            throw e;
        }
    }

    final TcpConnectionServer server; // outer class

    /**
     * One try block covers every close, so the first exception, for example from a selector never
     * opened, ends the sequence and is only logged.
     */
    final void closeResources() {
        try {
            for (int key : (Set<Integer>) server.sessionKeys.keySet()) {
                SelectionKey selKey = (SelectionKey) server.sessionKeys.get(key);
                SocketChannel sktChannel = ((ClientSession) selKey.attachment()).channel;
                Log.e("[TCP]", "(Server Thread) closing socket channel:" + key);
                sktChannel.close();
            }
            server.selector.close();
            server.serverChannel.socket().close();
            server.serverChannel.close();
            Log.e("[TCP]", "(Server Thread) selector and channel are colsed");
        } catch (Exception ex) {
            Log.e("[TCP]", "(Server Thread)ERROR: exception on close,"+ex.getMessage());
            ex.printStackTrace();
        }
        Log.e("[TCP]", "(Server Thread)TCP connection server closed");
    }

    /**
     * The selector wakeup lets a blocked select return so run sees the interrupt; the notify wakes
     * the send thread, which waits on the same lock object.
     */
    public void stopThread() {
        interrupt();
        if(server.selector != null){
            server.selector.wakeup();
        }
        synchronized (server.lock){
            server.lock.notify();
        }
    }

    public void run() {
        try {
            // Binding happens here, after start has returned, so a bind or selector failure shows
            // only in the log.
            bindPort();
        } catch (Exception e) {
            closeResources();
            Log.e("[TCP]", "(Main Thread)ERROR:the thead will not be started because of socket binding failure");
            return;
        }

        try {
            openSelector();
        } catch (Exception e) {
            closeResources();
            Log.e("[TCP]", "(Main Thread)ERROR:the thead will not be started because of socket opening failure");
            return;
        }

        //keep looping until the thread is interrupted
        while (true) {
            if (Thread.currentThread().isInterrupted()) {
                break;}

            Log.d("[TCP]", "(Main Thread) ready to select");

            try {
                server.selector.select();
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }

                Iterator iter = server.selector.selectedKeys().iterator();
                while (iter.hasNext()) {
                    SelectionKey key = (SelectionKey) iter.next();
                    // Selected keys stay in the set until removed; without this each would be
                    // handled again after the next select.
                    iter.remove();

                    // hey, someone is calling us by socket, attach in the selector
                    if ((key.readyOps() & SelectionKey.OP_ACCEPT) == SelectionKey.OP_ACCEPT) {
                        ServerSocketChannel server_ = (ServerSocketChannel) key.channel();
                        SocketChannel channel = server_.accept();

                        channel.socket().setSendBufferSize(65536);

                        try {
                            channel.configureBlocking(false);
                            SelectionKey serverKey = channel.register(server.selector, SelectionKey.OP_READ);

                            // create client session
                            ClientSession clientSession = new ClientSession(server);
                            clientSession.channel = channel;
                            serverKey.attach(clientSession);

                            // The key gets the next integer id, which the listener and sendData
                            // use; connected and clientAddress reflect the latest accepted client.
                            server.registerSession(serverKey);
                            server.connected = true;

                            InetAddress address = channel.socket().getInetAddress();
                            server.clientAddress = address.getHostAddress();
                        } catch (Exception e) {
                            Log.e("[TCP]", "(Main Thread)excption happened with registering a socket with OP_READ mode "+e.getMessage());
                            e.printStackTrace();
                            channel.close();
                            continue;
                        }
                    }

                    // is data come in ?
                    if ((key.readyOps() & SelectionKey.OP_READ) == SelectionKey.OP_READ) {
                        Log.e("[TCP]", "(Main Thread)Data Received: A channel is readable");
                        ClientSession session = (ClientSession) key.attachment();

                        SocketChannel channel = session.channel;
                        try {
                            // The one receiveBuffer is reused by every read, so parseData copies
                            // body bytes out into session.body before the next read.
                            ByteBuffer tempBuffer = ByteBuffer.wrap(server.receiveBuffer);
                            int receivedBytes = channel.read(tempBuffer);
                            if (receivedBytes == -1) {
                                Log.w("[TCP]", "(Main Thread)a connection is closed #1");
                                session.body = null;
                                channel.close();
                                server.removeSession(key);
                            } else if (receivedBytes != 0) {
                                // Without a listener the bytes are dropped unparsed and the
                                // session's partial-package state is not advanced.
                                if (server.receiver == null) {
                                    Log.e("[TCP]", "(Main Thread)ERROR: receiver is NULL, the data will be discarded");
                                } else {

                                    if (receivedBytes > 0) {
                                        int offset = 0;
                                        int unprocessed = receivedBytes;

                                        do {
                                            // One read can hold several packages or part of one;
                                            // each call finishes at most one. Example: a 20-byte
                                            // read with two 10-byte packages takes two calls
                                            // returning 10 each.
                                            int receivedCount = parseData(session, server.receiveBuffer, unprocessed, offset, key);
                                            // -1 means bad framing and closes the connection; 0
                                            // stops parsing the rest of this read.
                                            if (receivedCount <= 0) {
                                                if (receivedCount < 0) {
                                                    session.body = null;
                                                    channel.close();
                                                    server.removeSession(key);
                                                }
                                                break;
                                            }

                                            offset += receivedCount;
                                            unprocessed = receivedBytes - offset;
                                        }
                                        while (unprocessed > 0);
                                    }
                                }
                            }
                        } catch (IOException ie) {
                            Log.e("[TCP]", "a connection is closed #2");
                            ie.printStackTrace();
                            channel.close();
                            server.removeSession(key);
                        }
                    }
                }
            } catch (IOException ie) {
                Log.e("[TCP]", "***************************************************** \n" +
                        " \t\tIT'S TIME TO STOP ROCK&ROLL\t\t\t\t\t\n" +
                        "ERROR: Exception caught in server thread!!!!!!!!!!!!!\n error message: " + ie.getMessage());
                ie.printStackTrace();
                // Any exception escaping the key loop ends the server, since closeResources then
                // closes all sessions.
                break;
            } catch (Exception e) {
                Log.e("[TCP]", "***************************************************** \n" +
                        " \t\tIT'S TIME TO STOP ROCK&ROLL\t\t\t\t\t\n" +
                        "ERROR: Exception caught in server thread!!!!!!!!!!!!!\n error message: " + e.getMessage()+e.getStackTrace());
                e.printStackTrace();
                break;
            }
        }
        Log.e("[TCP]", "(ServerThread)TCP server socket is going to be closed!!!!");
        closeResources();
    }
}

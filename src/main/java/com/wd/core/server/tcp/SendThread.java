/*
 * Drains the server's send queue on its own thread, waiting on the lock shared with
 * TcpConnectionServer until packets arrive. Each data Packet is written to its session's channel
 * as one gathering write of length plus header, body and a '^' tail; a close Packet writes a fixed
 * 6-byte frame. A write failure reports the session to the listener and removes it from the
 * session map.
 */
package com.wd.core.server.tcp;

import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

class SendThread extends Thread {
    private final byte[] TAIL_MARKER = {(byte)'^'};

    private ByteBuffer tailBuffer = ByteBuffer.allocate(TAIL_MARKER.length);
    /**
     * Holds the 4 length bytes plus request.header, so a header longer than 4 bytes raises
     * BufferOverflowException, which reaches the handler in run.
     */
    private ByteBuffer headerBuffer = ByteBuffer.allocate(8);

    private ByteBuffer[] writeBuffers = new ByteBuffer[3]; // for header buffer, body, and tail
    private ByteBuffer[] tailWriteBuffers= new ByteBuffer[2];

    private Object lock;

    /**
     * The buffers are shared fields reused for each packet, which works only because this thread
     * alone sends.
     */
    private void sendRequest(Packet request) {
        SelectionKey key = server.getSessionKey(request.sessionId);
        if (key == null) {
            Log.e("[TCP]", "(sending thread)ERROR: can not find selection key for session: "+request+". the data is going to be discarded");
            return;
        }

        try {
            SocketChannel channel = ((ClientSession) key.attachment()).channel;
            if (channel == null) {
                Log.e("[TCP]", "(sending thread)ERROR: the socket channel attached with session "+request+" is empty. the data is going to be discarded");
                return;
            } else { // successfully get the channel, try to send the data
                //send header,  4 bytes of package length, plus header,
                if (request.flags == 0){
                    headerBuffer.clear();
                    headerBuffer.put(server.toBytes(request.packageLength)); // 4 bytes for package length
                    headerBuffer.put(request.header);
                    headerBuffer.flip();

                    // Each write consumes the tail buffer's single byte, so it is rewound before
                    // every packet.
                    tailBuffer.rewind();

                    writeBuffers[0] = headerBuffer;
                    writeBuffers[1] = request.body;
                    writeBuffers[2] = tailBuffer;

                    writeAll(channel, writeBuffers);
                } else if (request.flags == TcpConnectionServer.SEND_TYPE_CLOSE){
                    headerBuffer.clear();
                    // 6 counts the 4 length bytes, the '^' put here and the '^' from tailBuffer.
                    headerBuffer.put(server.toBytes(6)); // package length: 4 length bytes, '^' and the tail
                    headerBuffer.put((byte)'^');
                    headerBuffer.flip();

                    tailBuffer.rewind();

                    tailWriteBuffers[0] = headerBuffer;
                    tailWriteBuffers[1] = tailBuffer;

                    writeAll(channel, tailWriteBuffers);

                    Log.d("[TCP]", "(sending thread) FINISH: a session is closed because all data is transferred");

                }


            }
        } catch (IOException e) {
            Log.e("[TCP]", "(sending thread)ERROR: IOException "+e.getMessage()+","+e.toString());
            e.printStackTrace();
            // if error happened with sending data, report it and drop the session
            if (server.receiver != null)
                server.receiver.onSessionError(request.sessionId, 2);
            server.removeSession(key);
        }
    }

    // write the whole buffer out, yielding between partial writes
    private void writeBuffer(SocketChannel channel, ByteBuffer buffer) throws IOException {
        int actualSent = 0;
        while(buffer.remaining() > 0) {
            actualSent = channel.write(buffer);
            Log.d("[TCP]", "(sending thread)#Sended bytes: $" + actualSent+"@remained: "+buffer.remaining());
            if (buffer.remaining() == 0)
                break;
            Thread.yield();
        }
    }

    /**
     * Client channels are non-blocking, so a write may send fewer bytes or none; this repeats the
     * gathering write, yielding between tries, until the summed remaining bytes are sent.
     */
    private void writeAll(SocketChannel channel, ByteBuffer[] buffers) throws IOException {
        long bytesToWrite = 0;
        for (int i=0; i< buffers.length; i++){
            bytesToWrite = bytesToWrite + buffers[i].remaining();
        }
        long actualSent = 0;
        while(actualSent < bytesToWrite) {
            actualSent = actualSent + channel.write(buffers);
            Log.d("[TCP]", "(sending thread)#Sended bytes: $" + actualSent);
            Thread.yield();
        }
    }


    public void stopThread() {
        interrupt();
        synchronized (lock){
            lock.notify();
        }
    }

    final TcpConnectionServer server; // outer class

    public SendThread(final TcpConnectionServer server, Object lock){
        this.server = server;
        Log.e("[TCP]", "##TCP-SND:(SendThread) sending thread started");
        this.lock = lock;
        tailBuffer.put(TAIL_MARKER);
        tailBuffer.rewind();
    }

    /**
     * An interrupt during lock.wait throws InterruptedException, caught by the outer handler,
     * which ends the loop; the 1-second timeout also re-checks the flag when no notify comes.
     */
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                synchronized (lock) {
                    while (server.sendQueue.isEmpty()) {
                        lock.wait(1000L);
                        if(Thread.currentThread().isInterrupted()){
                            Log.e("[TCP]","(Send Thread) stop is true  !!");
                            break;
                        }
                    }
                }


                if(Thread.currentThread().isInterrupted())
                {
                    break;
                }

            Packet request = null;
            try {
                // The queue was seen non-empty under the lock and only this thread removes from
                // it, so remove finds an element.
                request = (Packet)server.sendQueue.remove();

                sendRequest(request);

            } catch (Exception e) {
                Log.e("[TCP]", "(SendThread)ERROR: TCP-SND -> Exception happened when sending..."+e.getMessage()+" :"+e.toString());
                e.printStackTrace();
                if (server.receiver != null)
                    server.receiver.onSessionError(request != null ? request.sessionId : 0, 2);
            }
            } catch (Exception e) {
                Log.e("[TCP]", "(SendThread)ERROR: TCP-SND lock.wait() error: "+e.getMessage()+" -> "+e.toString());
                e.printStackTrace();
                break;
            }
        }
        Log.e("[TCP]", "(SendThread)stop == true, sending thread is going to shut down");
    }
}

/*
 * Exchanges length-framed packages with TCP clients using two worker threads that share this
 * object's state. start opens a non-blocking server channel and starts a ReceiveThread, which
 * binds, accepts and parses input, and a SendThread, which writes queued packets. sendData and
 * finishSession build Packets and add them to sendQueue under lock with a notify; sessionKeys maps
 * integer session ids to selection keys for both threads. stop interrupts and joins the receive
 * thread first, then the send thread.
 */
package com.wd.core.server.tcp;

import android.util.Log;

import com.wd.core.server.NetworkUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.GZIPOutputStream;

/**
 * A TCP server that accepts client connections and exchanges
 * length-prefixed packages with them
 */
public class TcpConnectionServer {

    public static final int STATUS_ACTIVE = 0;
    public static final int SEND_TYPE_CLOSE =1;
    public static final int STATUS_READY = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CLOSED = 4;
    public static final int MAX_SESSIONS = 100;

    public static final String ERROR_NOT_CONNECTED = "not connected";
    public static final String ERROR_NOT_BINDED = "not binded";
    public static final String ERROR_SEND = "send error";
    public static final String ERROR_RECEIVE_FAILED = "receive failed";
    public static final String ERROR_CONNECTION_LOST = "connection lost";
    public static final String ERROR_UNKNOWN = "unknow error";

    private static final long WAIT_TIMEOUT_MS = 1000;

    /**
     * Static, so it is shared by all instances and set once any server finishes stop.
     */
    public static boolean stopped=false;

    private final int PORT_BASE = 10101;
    String host = "127.0.0.1";
    SessionListener receiver = null;
    boolean connected = false;

    Object lock = new Object();
    ServerSocketChannel serverChannel = null;
    Selector selector = null;

    private ReceiveThread receiveThread;
    private SendThread sendThread;

    ConcurrentHashMap sessionKeys;
    ConcurrentLinkedQueue sendQueue;
    /**
     * Added to 10101 by ReceiveThread.bindPort, one bind attempt per entry.
     */
    final int[] portOffsets = { 0 };

    private final int sendBufferSize = 64 * 1024;
    private final int receiveBufferSize= 64 * 1024;

    /**
     * Static, so ids keep increasing across every server instance and are never reused after
     * removeSession.
     */
    private static int nextSessionId = 0;

    byte[] receiveBuffer = new byte[receiveBufferSize];

    String clientAddress;

    public TcpConnectionServer(boolean localOnly) {
        sessionKeys = new ConcurrentHashMap();
        sendQueue = new ConcurrentLinkedQueue();

        Log.d("[TCP]", " ###TCPConnectionServer created");

        if(localOnly) {
            host = "127.0.0.1";
        } else {
            String localHost = NetworkUtils.localIp;

            if(localHost != null) {
                Log.d("[TCP]", "wifi mode is set successully");
                host = localHost;
            } else {
                Log.e("[TCP]", "wifi mode is set, but local ip address can not be obtained");

                host = "127.0.0.1";
            }
        }

        clientAddress = null;
    }

    int registerSession(SelectionKey key) {
        // Always returns 1; the id given to the key is the counter value before the increment.
        sessionKeys.put(nextSessionId, key);
        nextSessionId++;
        return 1;
    }

    SelectionKey getSessionKey(Integer sessionId) {
        return (SelectionKey)sessionKeys.get(sessionId);
    }

    /**
     * Closing the buffered stream flushes it and makes the GZIP stream write its trailer, so
     * toByteArray must come after close. Any exception, including a null input, gives null, and
     * sendData then drops the packet.
     */
    private byte[] gzipCompress(byte[] data)
    {
        byte[] compressed = null;
        ByteArrayOutputStream out = null;
        BufferedOutputStream gzip = null;

        try {
            out = new ByteArrayOutputStream();
            gzip = new BufferedOutputStream(new GZIPOutputStream(out));
            gzip.write(data);
            gzip.close();

            compressed = out.toByteArray();
            out.close();
        } catch(Exception e) {
            compressed = null;
        }

        return compressed;
    }

    /**
     * Finds the key by identity with a linear scan and removes only the map entry, neither closing
     * the channel nor cancelling the key; returns 1 if found, -1 otherwise.
     */
    int removeSession(SelectionKey key) {
        boolean found = false;

        for (Iterator<Integer> iter = sessionKeys.keySet().iterator(); iter.hasNext();) {
            int sessionId = (int)iter.next();

            if ((SelectionKey)sessionKeys.get(sessionId) == key) {
                iter.remove();
                found = true;
                break;
            }
        }

        return found ? 1 : -1;
    }

    /**
     * Big-endian encoding read back by ReceiveThread.readInt; 266 gives 00 00 01 0A.
     */
    byte[] toBytes(int i)
    {
        byte[] result = new byte[4];

        result[0] = (byte) ((i >> 24) & 0xFF);
        result[1] = (byte) ((i >> 16) & 0xFF);
        result[2] = (byte) ((i >> 8) & 0xFF);
        result[3] = (byte) (i & 0xFF);
        return result;
    }

    /**
     * Returns -1 once the key has been removed from the map, which dispatchData treats as no
     * session.
     */
    final int findSessionId(SelectionKey cmp) {
        for (Iterator<Integer> iter = sessionKeys.keySet().iterator(); iter.hasNext();) {
            int key = (int)iter.next();
            SelectionKey k = (SelectionKey)sessionKeys.get(key);

            if (k == cmp) {
                return key;
            }
        }

        Log.e("[TCP]","key is not found");
        return -1;
    }

    /**
     * Queues a close packet rather than closing the channel; SendThread writes a 6-byte frame for
     * it.
     */
    public void finishSession(int sessionId) {
        Log.d("[TCP]", "(MainThread) finishSession is called #1");

        // so, determine if it's correct by connection state
        if (connected) {
            // enqueue
            Packet packet = new Packet(this);
            packet.flags = SEND_TYPE_CLOSE;
            packet.sessionId = sessionId;
            synchronized(lock) {
                sendQueue.add(packet);//sendqueue is a message queue
                lock.notify();
            }
        } else {
            Log.e("[TCP]", "the connection is not established #1");
            // sneakyThrow lets a checked Exception leave this method without a throws clause; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(new Exception("no connection is available"));
        }
    }

    public void start(SessionListener listener) {
        Log.d("[TCP]", " ###TCPConnectionServer start");
        Log.d("[TCP]", "TCP server is starting");
        receiver = listener;
        if (receiver == null) {
            Log.w("[TCP]", "WARNING: accepted a null receiver, all data received will be discarded");
        }

        try {
            serverChannel = ServerSocketChannel.open();
            // Non-blocking mode is required before ReceiveThread registers this channel with a
            // selector.
            serverChannel.configureBlocking(false);
        } catch (Exception ex) {
            Log.e("[TCP]","can not open socket channel :"+ex.getMessage());
            ex.printStackTrace();
            return;
        }

        receiveThread=new ReceiveThread(this);
        // The receive thread binds the port after start returns, so start succeeding does not mean
        // the port is bound.
        receiveThread.start();

        sendThread = new SendThread(this,lock);
        sendThread.start();

        Log.d("[TCP]", "tcp server is started");
    }

    public void sendData(byte[] actualHeader, ByteBuffer dataBuffer, int sessionId) {
        sendData(actualHeader, dataBuffer, sessionId, CompressionType.GZIP);
    }

    /**
     * queues a package to be sent to a session by the sending thread
     * @param actualHeader header bytes written after the package length
     * @param dataBuffer  package body
     * @param sessionId target session
     * @param compressionType how the body is compressed before sending
     */
    public void sendData(byte[] actualHeader, ByteBuffer dataBuffer, int sessionId, CompressionType compressionType) {
        // first indicate if the connection is still established
        if (connected) {
            // enqueue, let a another thread to send the data
            if (dataBuffer != null && dataBuffer.hasArray()) {
                Log.e("[TCP]", "(Observer Thread): #sendData orignal size is: "+dataBuffer.array().length);
            }
            Packet request = new Packet(this);
            request.flags = 0;
            request.sessionId = sessionId;
            request.header = actualHeader;

            //compress data
            byte[] afterCompress = null;
            ByteBuffer uncompressedBuffer = dataBuffer;
            byte[] uncompressedData = null;

            if(uncompressedBuffer != null) {
                uncompressedData = new byte[uncompressedBuffer.remaining()];
                // duplicate copies the remaining bytes without moving the caller's buffer
                // position.
                uncompressedBuffer.duplicate().get(uncompressedData);
            }

            switch(compressionType) {
                case GZIP:
                {
                    afterCompress = gzipCompress(uncompressedData);
                    if(afterCompress == null) {
                        Log.e("[TCP]", "gzip data failed !!!!!");
                        return;
                    }
                    break;
                }
                default:
                {
                    if(uncompressedData != null) {
                        afterCompress = uncompressedData;
                    } else {
                        Log.e("[TCP]", "To-send data is null !!!!!");
                        return;
                    }
                    break;
                }
            }

            Log.e("[TCP]"," the data length is:"+afterCompress.length);

            ByteBuffer finalBuffer = ByteBuffer.wrap(afterCompress);
            int remain = finalBuffer.limit() - finalBuffer.position();
            request.body = finalBuffer;
            // package length: 4 length bytes, header, body and the tail
            request.packageLength = actualHeader.length+4+remain+1;

            Log.e("[TCP]", "(Observer Thread): #Request sending data to session: " + sessionId
                    + " data size is "+request.packageLength);
            Log.d("[TCP]", "(Observer Thread) to add data to sendQueue ");
            // Adding and notifying under lock wakes SendThread from its wait on the same object.
            synchronized (lock) {
                sendQueue.add(request);//sendqueue is a message queue
                lock.notify();
            }
        } else {
            Log.e("[TCP]", "the connection is not established #1");

            throw sneakyThrow(new Exception("no connection is available"));
        }

    }

    public void sendData(byte[] actualHeader, byte[] dataBuffer, int sessionId) {
        sendData(actualHeader, ByteBuffer.wrap(dataBuffer), sessionId);
    }

    public void sendData(byte[] actualHeader, byte[] dataBuffer, int sessionId, CompressionType compressionType) {
        sendData(actualHeader, ByteBuffer.wrap(dataBuffer), sessionId, compressionType);
    }

    /**
     * check if a client is connected
     */
    public boolean isConnected() {
        return connected;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public void stop() {
        Log.d("[TCP]", "TCPConnectionServer is stop...");

        if(receiveThread != null) {
            receiveThread.stopThread();
        }

        try {
            Log.d("[TCP]", "TCPConnectionServer is waiting for main thread stopping");
            if(receiveThread != null) {
                // The receive thread is joined first so its closeResources finishes before the
                // send thread stops.
                receiveThread.join();
            }
            Log.d("[TCP]", "TCPConnectionServer's main thread is stopped");
        } catch(InterruptedException e) {
            e.printStackTrace();

            Log.d("[TCP]", "TCPConnectionServer's main thread is stopped");

            if(receiveThread != null) {
                // If joining is interrupted, resources are closed from this thread while the
                // receive thread may still be running.
                receiveThread.closeResources();
            }
        }

        if(sendThread != null) {
            sendThread.stopThread();
        }

        try {
            Log.d("[TCP]", "TCPConnectionServer is waiting for sending thread stopping");
            if(sendThread != null) {
                sendThread.join();
            }
            Log.d("[TCP]", "TCPConnectionServer is stopped");
            stopped = true;
        } catch(InterruptedException e) {
            Log.d("[TCP]", "TCPConnectionServer's sending thread is stopped");
            e.printStackTrace();

            stopped = true;
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Routes framed requests arriving on TCP sessions to protocol handlers and sends replies back.
 * onData reads a 4-byte session header and a 4-byte little-endian code, then dispatches: 100 to a
 * JSON CommandDispatcher, 101–109 to a FileCommandDispatcher, 8888 to the heartbeat
 * RequestDispatcher, and every other code to a DataTableHandler. Handshake and file requests store
 * the session, header and code in instance fields, which sendJson, sendPacket, sendJsonNoFlush and
 * onMessage reuse, so those calls answer the latest such request. Code 0 marks a session as the
 * system connection, kept in static state shared by every instance.
 */
package com.wd.core.server.tcp;

import android.util.Log;

import com.wd.AndroidDaemon.Version;
import com.wd.AndroidDaemon.WandouApplication;
import com.wd.AndroidDaemon.WandouService;
import com.wd.c.progress.Message;
import com.wd.c.progress.MessageListener;
import com.wd.core.protocol.DaemonCallback;
import com.wd.core.datatable.DataTableHandler;
import com.wd.core.datatable.IndexedTable;
import com.wd.core.file.FileCommandDispatcher;
import com.wd.core.restore.CommandDispatcher;
import com.wd.core.server.RequestDispatcher;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class TcpServer implements MessageListener, SessionListener {
    /**
     * systemConnected and systemSession are static and so shared across all TcpServer instances,
     * while systemSessionId belongs to each instance.
     */
    public static boolean systemConnected = false;
    public static final int NO_SESSION = -1;
    /**
     * Copy of the system connection's 4-byte session header, filled when a code-0 request arrives
     * and used as the header in sendToSystem.
     */
    public byte[] systemSessionId = new byte[4];

    private static int systemSession;

    private WandouService service;
    private TcpConnectionServer connectionServer;
    private RequestDispatcher heartbeatHandler;

    /**
     * These three are set only by handshake and file requests in onData, and until then they hold
     * NO_SESSION, null and -1.
     */
    private int session = NO_SESSION;
    private byte[] headerBytes = null;
    private int requestCode = -1;

    /**
     * Width in bytes of every integer field in a frame; toBytes, readInt and the frame builders
     * all treat ints as four bytes.
     */
    private final int headerLength = 4;
    private final Charset utf8 = Charset.forName("UTF-8");
    /**
     * One decoder is reused for every request, which is why onData calls reset before each decode.
     */
    private final CharsetDecoder utf8Decoder = utf8.newDecoder();
    private DaemonCallback handler;


    public TcpServer(WandouService service, boolean localOnly) {
        this.service = service;
        this.connectionServer = new TcpConnectionServer(localOnly);
        this.heartbeatHandler = new RequestDispatcher(service, this);
    }

    public static int getSystemSession() {
        // Returns NO_SESSION whenever systemConnected is false, even if systemSession still holds
        // an earlier id.
        return systemConnected ? systemSession : NO_SESSION;
    }

    /**
     * Codes in this list count as recognized. For any other code, callers pass true as
     * shutDownAfterDone, so the session is finished after the reply. For example, sendJson with
     * dynamicCode 51 keeps the session open, and 52 closes it.
     */
    private boolean isUnrecognized(int command) {
        return !(command == 0
                || command == 50
                || command == 51
                || command == 100
                || command == 200
                || command == 205
                || command == 206
                || command == 209
                || command == 210
                || command == 212
                || command == 217
                || command == 299
                || command == 301
                || command == 302
                || command == 303
                || command == 400
                || command == 801
                || command == 802
                || command == 803
                || command == 10000
                || command == 10001
                || command == 100001
        );
    }

    /**
     * GZIP-compresses the UTF-8 bytes of str. Closing the buffered stream flushes it and finishes
     * the gzip stream before the array is read. On any exception the method logs and returns null.
     */
    private static byte[] compress(String str) {
        byte[] compressedByte = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            BufferedOutputStream bos = new BufferedOutputStream(new GZIPOutputStream(out));
            bos.write(str.getBytes("UTF-8"));
            bos.close();
            compressedByte = out.toByteArray();
            out.close();
        } catch (Exception ex) {
            Log.e("[TCP]", "Compress data failed");
            ex.printStackTrace();
            compressedByte = null;
        }
        return compressedByte;
    }

    /**
     * The body here is gzip data built from the JSON text, separate from the CompressionType later
     * chosen in sendToSession.
     */
    private byte[] buildFrame(String jsonStr, int commandType, byte[] code, byte[] subCode) {
        byte[] gzip = compress(jsonStr);
        return buildFrame(gzip, commandType, code, subCode);
    }

    /**
     * Lays out commandType, code and subCode as three 4-byte fields, followed by raw. For example,
     * 10 raw bytes give a 22-byte frame. code and subCode must each hold at least four bytes.
     */
    private byte[] buildFrame(byte[] raw, int commandType, byte[] code, byte[] subCode) {
        byte[] frame = new byte[raw.length + 3*headerLength];
        System.arraycopy(toBytes(commandType), 0, frame, 0, headerLength);
        System.arraycopy(code, 0, frame, headerLength, headerLength);
        System.arraycopy(subCode, 0, frame, 2*headerLength, headerLength);
        System.arraycopy(raw, 0, frame, 3*headerLength, raw.length);
        return frame;
    }

    private int readInt(ByteBuffer buf) {
        // Reads four bytes as a little-endian int, with the masks removing the sign extension from
        // byte promotion. For example, bytes 0x64 00 00 00 give 100.
        return buf.get() & 0xFF | buf.get() << 8 & 0xFF00 | buf.get() << 16 & 0xFF0000 | buf.get() << 24 & 0xFF000000;
    }

    /**
     * Reverses readInt by writing number little-endian: 100 becomes 0x64, 0, 0, 0, and -1 becomes
     * four 0xFF bytes.
     */
    private byte[] toBytes(int number) {
        byte[] ret = new byte[headerLength];
        ret[0] = (byte)(0xff & number);
        ret[1] = (byte)((0xff00 & number) >> 8);
        ret[2] = (byte)((0xff0000 & number) >> 16);
        ret[3] = (byte)((0xff000000 & number) >> 24);
        return ret;
    }

    private boolean isHandshake(int code){
        return code == 100;
    }

    private boolean isFileCode(int code){
        return code >= 101 && code <= 109;
    }

    private boolean isPingCode(int code){
        return code == 8888;
    }

    @Override
    public void onSessionError(int session, int errorCode) {
        // The error code only selects a log message. Code 1 falls through, so it logs both "not
        // binded" and "send error".
        switch (errorCode) {
            case 0:
                Log.d("[TCP]", "not connected");
                break;
            case 1:
                Log.d("[TCP]", "not binded");
                // fall through
            case 2:
                Log.d("[TCP]", "send error");
                break;
            case 3:
                Log.d("[TCP]", "receive failed");
                break;
            case 4:
                Log.d("[TCP]", "connection lost");
                break;
            case 100:
                Log.d("[TCP]", "unknow error");
                break;
            default:
                break;
        }
        // An error on the session recorded as systemSession clears systemConnected, so
        // getSystemSession returns NO_SESSION and sendToSystem stops sending.
        if (session == systemSession) {
            Log.d("[TCP]","Error on system connection(session:"+ systemSession +"),shut it down!");
            systemConnected = false;
        }
    }

    /**
     * Replies with the requestCode, session and headerBytes saved from the latest handshake or
     * file request, and finishes the session unless dynamicCode is in isUnrecognized's list.
     */
    public void sendJson(int dynamicCode, int statusCode, String jsonString) {
        byte[] buf = buildFrame(jsonString, requestCode, toBytes(dynamicCode), toBytes(statusCode));
        sendBytes(session, headerBytes, buf, isUnrecognized(dynamicCode));
    }

    public void sendPacket(int dynamicCode, int status, byte[] header, ByteBuffer body){
        // The layout is requestCode, dynamicCode, status, header length, header, body length,
        // body, so five 4-byte ints are needed. For example, a 3-byte header and a 10-byte body
        // need 20+3+10 = 33 bytes.
        int len = header.length + 5*headerLength +  ((null == body) ? 0 : body.limit());
        ByteBuffer res = ByteBuffer.allocate(len);
        res.put(toBytes(requestCode));
        res.put(toBytes(dynamicCode));
        res.put(toBytes(status));
        res.put(toBytes(header.length));
        res.put(header);
        if(null != body){
            res.put(toBytes(body.limit()));
            res.put(body);
        }else{
            res.put(toBytes(0));
        }
        // rewind moves the position back to 0 so the whole buffer is sent; allocate sized it
        // exactly, so the limit equals the capacity.
        res.rewind();
        // sendPacket always finishes the session after this reply.
        sendToSession(session, headerBytes, res, true);
    }

    @Override
    public void onData(int session, ByteBuffer data) throws JSONException {
        byte[] sessionHeader = new byte[headerLength];
        Log.d("[TCP]", "onData() on session:" + session + ",data bytes count:" + data.limit());
        // The first four bytes are the session header, echoed on replies; the next four are the
        // request code.
        data.get(sessionHeader);
        int code = readInt(data);

        // A handshake body holds dynamicCode and statusCode, followed by UTF-8 JSON text up to the
        // buffer limit. The session state is saved before handleCommand runs, so any replies sent
        // during handling reach this session.
        if (isHandshake(code)) {
            handler = new CommandDispatcher(this);
            this.session = session;
            headerBytes = sessionHeader;
            requestCode = code;
            int dynamicCode = readInt(data);
            int statusCode = readInt(data);
            Log.d("[PROTOCOL_JSON]", dynamicCode + "");
            try{
                utf8Decoder.reset();
                String msg = utf8Decoder.decode(data).toString();
                handler.handleCommand(service, dynamicCode, statusCode, msg);
                // Dynamic codes 216 and 219 finish the session right after successful handling.
                if(dynamicCode == 216
                        || dynamicCode == 219){
                    connectionServer.finishSession(session);
                }
            }catch (Exception e){
                Log.e("[PROTOCOL_JSON]", "Handle json protocol request failed");
                e.printStackTrace();
                JSONObject errInfo = new JSONObject();
                errInfo.put("msg", "示例助手发生数据处理异常，请重试");
                sendJson(dynamicCode, 2, errInfo.toString());
            }
        } else if (isFileCode(code)) {
            handler = new FileCommandDispatcher(this);
            this.session = session;
            headerBytes = sessionHeader;
            requestCode = code;
            try{
                handler.transferData(session, sessionHeader, data, service, code);
            }catch (Exception e){
                Log.d("[PROTOCOL_FILE]", "Handle file protocol request failed");
                e.printStackTrace();
                sendPacket(0,0,new byte[1],ByteBuffer.allocate(1));
            }
        }else if(isPingCode(code)){
            byte[] ret = heartbeatHandler.handleRequest(data, session, sessionHeader).toByteArray();
            sendBytes(session, sessionHeader, ret, false);
        } else {
            // Remaining codes replace handler with a DataTableHandler but leave session,
            // headerBytes and requestCode unchanged.
            handler = new DataTableHandler(this);
            // Code 0 records this session as the system connection and sends no reply. If one
            // already existed, the record is overwritten and logged as refreshed.
            if (code == 0) {
                systemSession = session;
                System.arraycopy(sessionHeader, 0, systemSessionId, 0, headerLength);
                if (systemConnected) {
                    Log.d("[TCP]","System Connection(session:"+ systemSession 
                    		+") refreshed");
                } else {
                    systemConnected = true;
                    Log.d("[TCP]", "HaveSysCon = true");
                    Log.d("[TCP]","System Connection(session:"+ systemSession 
                    		+") established");
                }
                Log.d("[TCP]", "System Connection Session=" + session);
                service.showNotification();
            } else if (code == 10001) {
                Log.d("[TCP]","Get heart beat data on session:"+ session);
                sendToSession(session, sessionHeader, data, false);
            } else {
                // For codes 10 and 12 the handler's return value is discarded, and nothing is sent
                // here on success.
                if(code == 12 || code == 10){
                    try{
                        handler.transferData(session, sessionHeader, data, service, code);
                    }catch (Exception e){
                        e.printStackTrace();
                        // The error reply is an IndexedTable holding "2" and the exception text,
                        // and the session is finished after it is sent.
                        IndexedTable errInfo = new IndexedTable(-1,1,2);
                        errInfo.writeString("2");
                        errInfo.writeString(e.toString());
                        sendToSession(session, sessionHeader, errInfo.prepareForRead(), true);
                    }
                }else{
                    try {
                        // Other codes send the handler's result, and the session is closed unless
                        // the code is in isUnrecognized's list.
                        ByteBuffer ret = handler.transferData(session, sessionHeader, data, service, code);
                        sendToSession(session, sessionHeader, ret, isUnrecognized(code));
                    } catch (Exception ex) {
                        Log.e("[TCP]","Handle datatable protocol request failed");
                        ex.printStackTrace();
                        IndexedTable errInfo = new IndexedTable(-1,1,2);
                        errInfo.writeString("2");
                        errInfo.writeString(ex.toString());
                        sendToSession(session, sessionHeader, errInfo.prepareForRead(), true);
                    }
                }
            }
        }
    }

    public void sendToSession(int sess, byte[] sessionHeader, ByteBuffer data, boolean shutDownAfterDone) {
        try {
            Version version = ((WandouApplication) service.getApplication()).getSettings();
            Version gzipOnVersion = new Version(1, 11, 0, 0);
            CompressionType type = CompressionType.GZIP;
            if (version.compareTo(gzipOnVersion) < 0) {
                type = CompressionType.NONE;
                Log.d("[TCP]", "GZip is off");
            }
            connectionServer.sendData(sessionHeader, data, sess, type);

            // The session is finished only if sendData returned normally. Any exception, including
            // one from finishSession, is logged and swallowed, so callers never see send failures.
            if (shutDownAfterDone) {
                connectionServer.finishSession(sess);
            }
        } catch (Exception e) {
            Log.e("[TCP]","Send data failed");
            e.printStackTrace();
        }
    }

    public void sendBytes(int sess, byte[] sessionHeader, byte[] data, boolean shutDownAfterDone) {
        ByteBuffer tobs = ByteBuffer.wrap(data);
        sendToSession(sess, sessionHeader, tobs, shutDownAfterDone);
    }

    @Override
    public void onMessage(Message msg) throws JSONException {
        String jsonString = msg.toJson().toString();
        byte[] buf = buildFrame(jsonString, requestCode, toBytes(51), toBytes(0));
        sendBytes(session, headerBytes, buf, isUnrecognized(51));
    }

    /**
     * Sends data to the recorded system session using the header copied in onData, through the
     * sendData form that takes no CompressionType. Any exception clears systemConnected.
     */
    public void sendToSystem(ByteBuffer data) {
        try {
            Log.d("[TCP]", "HaveSysCon on doSendSysSN(byte[] data) = " + systemConnected);
            if (systemConnected) {
                Log.d("[TCP]", "Send data to system connection(session:" + systemSession + ")");
                connectionServer.sendData(systemSessionId, data, systemSession);
            } else {
                Log.d("[TCP]", "No system session");
            }
        } catch (Exception ex) {
            Log.e("[TCP]", "Send data error on system connection(session:" + systemSession + ")");
            ex.printStackTrace();
            systemConnected = false;
        }
    }

    public String getClientAddress() {
        return connectionServer.getClientAddress();
    }

    /**
     * Builds the same frame as sendJson, but never finishes the session, whatever dynamicCode is.
     */
    public void sendJsonNoFlush(int dynamicCode, int statusCode, String jsonString) {
        byte[] buf = buildFrame(jsonString, requestCode, toBytes(dynamicCode), toBytes(statusCode));
        sendBytes(session, headerBytes, buf, false);
    }

    /**
     * Reads a static field of TcpConnectionServer, not state held by this instance.
     */
    public boolean isStopped() {
        return TcpConnectionServer.stopped;
    }

    /**
     * Passes this to connectionServer.start; a startup failure is logged, not thrown.
     */
    public void start() {
        try {
            connectionServer.start(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("[TCP]", "Start server failed");
        }
    }

    public void stop() {
        connectionServer.stop();
    }

    /**
     * Finishes the system session only while systemConnected is true. After a successful finish
     * the flag stays set; it is cleared only when finishSession throws.
     */
    public void closeSystemConnection() {
        try {
            if (systemConnected) {
                connectionServer.finishSession(systemSession);
            } else {
                Log.d("[TCP]", "No system session");
            }
        } catch (Exception ex) {
            Log.d("[TCP]", "Close System connection failed");
            ex.printStackTrace();
            systemConnected = false;
        }
    }

    public RequestDispatcher getHeartbeatHandler() {
        return heartbeatHandler;
    }


}

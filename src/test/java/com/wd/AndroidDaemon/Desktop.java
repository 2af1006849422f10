package com.wd.AndroidDaemon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wd.core.datatable.IndexedTable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * A desktop client on the service's TCP port 10101. A frame is [int32 BE length][4-byte session
 * header][body]['^']; a request body starts with the command code (int32 LE). While it waits for
 * a reply it keeps the phone's main looper running.
 */
public class Desktop implements Closeable {
    static final byte[] HEADER = {1, 2, 3, 4};
    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;

    public Desktop() throws IOException {
        socket = new Socket("127.0.0.1", 10101);
        socket.setSoTimeout(50);
        in = new DataInputStream(socket.getInputStream());
        out = socket.getOutputStream();
    }

    /** Sends one frame whose body (after the session header) is the given bytes. */
    public void send(byte[] body) throws IOException {
        ByteBuffer frame = ByteBuffer.allocate(4 + HEADER.length + body.length + 1);
        frame.putInt(4 + HEADER.length + body.length + 1).put(HEADER).put(body).put((byte) '^');
        out.write(frame.array());
        out.flush();
    }

    /** A body of the given code (LE) followed by the payload. */
    public static byte[] body(int code, byte[] payload) {
        return ByteBuffer.allocate(4 + payload.length).order(ByteOrder.LITTLE_ENDIAN).putInt(code).put(payload).array();
    }

    /**
     * The next frame's body without the session header and tail, gunzipped if it is gzip; null
     * for the frame that finishes a session.
     */
    public byte[] receive() throws IOException {
        long deadline = System.currentTimeMillis() + 30000;
        int first;
        while (true) {
            try {
                first = in.read();
                break;
            } catch (SocketTimeoutException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        if (first < 0) {
            throw new IOException("connection closed");
        }
        socket.setSoTimeout(30000);
        byte[] next = new byte[3];
        in.readFully(next);
        int length = first << 24 | (next[0] & 0xff) << 16 | (next[1] & 0xff) << 8 | (next[2] & 0xff);
        byte[] rest = new byte[length - 4];
        in.readFully(rest);
        socket.setSoTimeout(50);
        if (length == 6) {
            return null;
        }
        byte[] payload = new byte[rest.length - HEADER.length - 1];
        System.arraycopy(rest, HEADER.length, payload, 0, payload.length);
        return gunzip(payload);
    }

    static byte[] gunzip(byte[] data) throws IOException {
        if (data.length < 2 || data[0] != (byte) 0x1f || data[1] != (byte) 0x8b) {
            return data;
        }
        InputStream zip = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = zip.read(buf)) > 0; ) {
            plain.write(buf, 0, n);
        }
        return plain.toByteArray();
    }

    /** A request of the given rows; a String[] cell is a nested one-row table, a String[][] one of several rows. */
    public static IndexedTable table(int code, Object[]... rows) {
        IndexedTable table = new IndexedTable(code, rows.length, rows.length == 0 ? 0 : rows[0].length);
        for (Object[] row : rows) {
            for (Object cell : row) {
                if (cell instanceof byte[]) {
                    table.writeBytes((byte[]) cell);
                } else if (cell instanceof Object[][]) {
                    table.writeBytes(table(0, (Object[][]) cell).toByteArray());
                } else if (cell instanceof Object[]) {
                    table.writeBytes(table(0, (Object[]) cell).toByteArray());
                } else {
                    table.writeString((String) cell);
                }
            }
        }
        return table;
    }

    public static IndexedTable request(int code, Object... cells) {
        return table(code, cells);
    }

    /** Sends a DataTable request (its tag is the command) and reads the table of the reply. */
    public IndexedTable table(IndexedTable request) throws IOException {
        send(request.toByteArray());
        byte[] reply;
        while ((reply = receive()) == null) {
            // the frame that finished the previous request's session
        }
        return new IndexedTable(ByteBuffer.wrap(reply));
    }

    /** Sends a JSON command (code 100) and reads the reply: [100][command][status][gzip JSON]. */
    public JSONObject json(int command, String json) throws Exception {
        byte[] text = json.getBytes("UTF-8");
        send(body(100, ByteBuffer.allocate(8 + text.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(command).putInt(0).put(text).array()));
        return jsonReply();
    }

    /** Reads a JSON frame; its status and command go in as "_status" and "_command". */
    public JSONObject jsonReply() throws Exception {
        byte[] frame;
        while ((frame = receive()) == null) {
            // the frame that finished the previous request's session
        }
        ByteBuffer reply = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN);
        reply.getInt();
        int command = reply.getInt();
        int status = reply.getInt();
        byte[] rest = new byte[reply.remaining()];
        reply.get(rest);
        String text = new String(gunzip(rest), "UTF-8").trim();
        JSONObject object = text.startsWith("{") ? new JSONObject(text) : new JSONObject().put("_body", text);
        return object.put("_command", command).put("_status", status);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}

/*
 * Dispatches binary table commands arriving over the daemon's TCP link to Android services and
 * builds table replies. transferData wraps each incoming buffer in an IndexedTable, and
 * executeCommand switches on that table's tag. The commands cover content-provider deletes,
 * inserts, updates and queries, SMS sending, wallpaper and system settings, app and file
 * operations, and session setup. The IndexedTable that comes back is serialized with
 * prepareForRead. Nested cells inside request rows carry name lists, selection arguments and
 * key/value pairs, decoded by readColumnNames and toContentValues; batch commands report progress
 * every ten rows through the TcpServer given at construction.
 */
package com.wd.core.datatable;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.wd.AndroidDaemon.DaemonState;
import com.wd.AndroidDaemon.PreferenceStore;
import com.wd.AndroidDaemon.R;
import com.wd.AndroidDaemon.Version;
import com.wd.AndroidDaemon.WandouApplication;
import com.wd.AndroidDaemon.WandouService;
import com.wd.AndroidDaemon.WiFiActivity;
import com.wd.core.protocol.DaemonCallback;
import com.wd.core.server.tcp.TcpServer;
import com.wd.device.DeviceSession;
import com.wd.media.library.MediaScanner;
import com.wd.media.application.AppInstaller;
import com.wd.media.application.AppManager;
import com.wd.media.file.FileScanner;
import com.wd.media.image.FileThumbnailExtractor;
import com.wd.media.image.ThumbnailExtractor;
import com.wd.media.image.WallpaperUtil;
import com.wd.media.thumbnail.MediaStoreThumbnails;
import com.wd.media.thumbnail.UriReceiver;
import com.wd.media.thumbnail.VideoThumbnailer;
import com.wd.pim.PimManager;
import com.wd.pim.message.MmsReader;
import com.wd.pim.message.SmsSendManager;
import com.wd.util.CommonUtils;
import com.wd.util.CryptoUtils;
import com.wd.util.DigestEncoder;
import com.wd.util.FileServiceController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * DataTableHandler: Provide Command Service.
 */
public class DataTableHandler implements DaemonCallback {

    /**
     * Mapping table between column type and integer.
     */
    private static final int TYPE_UNKNOWN = -1;
    private static final int TYPE_BYTES = 0;
    private static final int TYPE_STRING = 1;
    private static final int TYPE_LONG = 2;

    /**
     * Matches the type name exactly and case-sensitively; any other text, including null-free
     * unknown names like "int", yields TYPE_UNKNOWN, which every caller here handles the same way
     * as a string.
     */
    private static int getColumnType(String col) {
        if (col.equals("bytes")) {
            return TYPE_BYTES;
        } else if (col.equals("string")) {
            return TYPE_STRING;
        } else if (col.equals("long")) {
            return TYPE_LONG;
        }

        return TYPE_UNKNOWN;
    }

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    protected final CharsetEncoder encoder = UTF8_CHARSET.newEncoder();
    /**
     * charArray is the backing array of charBuffer and byteBuffer wraps byteArray, so each pair
     * shares one storage area and writes through either side are seen by the other.
     */
    private final CharBuffer charBuffer = CharBuffer.allocate(1024);
    private final char[] charArray = charBuffer.array();
    private final byte[] byteArray = new byte[4096];
    private final ByteBuffer byteBuffer = ByteBuffer
            .wrap(byteArray);

    /**
     * Each row of the nested table is one pair: column 0 is the key and column 1 the value. The
     * row's type comes from columnNames at the same index, so the two lists must line up row for
     * row. Only "bytes" is stored as a byte array; "string", "long" and any unknown type are all
     * stored as strings. A null buffer gives null, which is passed on to the resolver unchanged.
     */
    private ContentValues toContentValues(ByteBuffer buffer,
                                          String[] columnNames) {
        if (buffer == null) {
            return null;
        } else {
            IndexedTable table = new IndexedTable(buffer);

            ContentValues values = new ContentValues();
            for (int i = 0; i < table.rowCount; i++) {
                int columnType = getColumnType(columnNames[i]);
                if (columnType == TYPE_BYTES) {
                    values.put(table.readString(i, 0),
                            table.readBytes(i, 1));
                } else if (columnType == TYPE_STRING) {
                    values.put(table.readString(i, 0),
                            table.readString(i, 1));
                } else {
                    values.put(table.readString(i, 0),
                            table.readString(i, 1));
                }
            }
            return values;
        }
    }

    /**
     * Reads every row and column of the provider at the given uri (no projection, selection or
     * sort) as strings into a table tagged with the caller's tag; the table is sized from the
     * cursor's row and column counts before any cell is written.
     */
    private IndexedTable queryTable(Context context, int tag, String uri) {
        Uri contentUri = Uri.parse(uri);
        Cursor cursor = context.getContentResolver().query(contentUri, null,
                null, null, null);

        IndexedTable table = new IndexedTable(tag,
                cursor.getCount(), cursor.getColumnCount());
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                table.writeString(cursor.getString(i));
            }
        }

        return table;
    }

    /**
     * Copies a window of rows, starting at index start and holding at most count rows, into a
     * tag-1 table whose width is the number of requested type names. Column i of the cursor is
     * read according to columns[i], so the type list must follow the projection order.
     */
    private IndexedTable cursorToTable(Cursor cursor, String[] columns, int start, int count) {
        IndexedTable table = null;
        if (cursor != null) {
            int cursorCount = cursor.getCount();
            int columnCount = columns.length;
            // Clamps the window to the rows that exist, e.g. 25 rows with start 20 and count 10
            // gives count 5, so the table is never sized past the cursor's end.
            if (start + count > cursorCount) {
                count = cursorCount - start;
            }

            table = new IndexedTable(1, count, columnCount);

            // position before the first requested row
            cursor.moveToPosition(start - 1);

            // type of the current column
            int columnType = 0;

            while (cursor.moveToNext()) {
                for (int i = 0; i < columns.length; i++) {
                    // The type lookup is repeated for every cell because the list may mix types
                    // column by column.
                    columnType = getColumnType(columns[i]);

                    if (columnType == TYPE_BYTES) {
                        table.writeBytes(cursor.getBlob(i));
                    } else if (columnType == TYPE_LONG) {
                        // Longs travel as decimal text, e.g. 1700 becomes "1700".
                        table.writeString(String.valueOf(cursor.getLong(i)));
                    } else if (columnType == TYPE_STRING) {
                        String v = cursor.getString(i);
                        // A null column value is written as a null byte cell instead of a string.
                        if (v == null) {
                            table.writeBytes((byte[]) null);
                        } else {
                            try {
                                table.writeString(v);
                            } catch (Exception e) {
                                // string could not be written, send bytes array instead
                                table.writeBytes(v.getBytes());
                            }
                        }
                    } else {
                        // Unknown type names follow the same path as "string".
                        String v = cursor.getString(i);
                        if (v == null) {
                            table.writeBytes((byte[]) null);
                        } else {
                            try {
                                table.writeString(v);
                            } catch (Exception e) {
                                // string could not be written, send bytes array instead
                                table.writeBytes(v.getBytes());
                            }
                        }
                    }
                }

                // check if count reached before cursor has next
                count--;
                // Stops once the requested number of rows has been written, even if the cursor has
                // more; with start 20 and count 5 the rows at indexes 20 to 24 are copied.
                if (count <= 0) {
                    break;
                }
            }
        }
        return table;
    }

    private String lastPathSegment(Uri uri) {
        if (uri == null) {
            return null;
        }

        String path = uri.toString();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Builds a one-row, two-column table tagged with the command's progress id and pushes it to
     * the client at once, ahead of the command's final reply.
     */
    private void sendProgress(int commandId, int current, int total) {
        // send current&total progress
        IndexedTable progressTable = new IndexedTable(commandId, 1, 2);
        // Both numbers go as decimal strings, e.g. 20 of 57 rows becomes "20" and "57".
        progressTable.writeString("" + current);
        progressTable.writeString("" + total);

        sender.sendToSystem(progressTable.prepareForRead());
    }

    /**
     * Used only by sendProgress to push intermediate tables while a batch command is still
     * running.
     */
    private TcpServer sender;

    public DataTableHandler(TcpServer sender) {
        this.sender = sender;
    }

    /**
     * Helper function for convert Drawable object to PNG byte array.
     * Returns null if the bitmap can't be allocated.
     */
    public static byte[] drawableToPng(Drawable d) {

        int intrinsicWidth = d.getIntrinsicWidth();
        int intrinsicHeight = d.getIntrinsicHeight();

        // Drawables that are not fully opaque are rendered into ARGB_4444 to keep transparency;
        // opaque ones use RGB_565, which has no alpha channel.
        Bitmap.Config config =
                d.getOpacity() != PixelFormat.OPAQUE
                        ? Bitmap.Config.ARGB_4444 : Bitmap.Config.RGB_565;

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, config);
        } catch (java.lang.OutOfMemoryError err) {
            Log.w("Image", err.getMessage());
            return null;
        }

        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set to the bitmap's size before draw, since a drawable paints only
        // inside its bounds.
        d.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        d.draw(canvas);

        ByteArrayOutputStream str = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 50 for this format.
        bitmap.compress(CompressFormat.PNG, 50, str);
        try {
            str.flush();
        } catch (Exception e) {
        }

        return str.toByteArray();
    }

    /**
     * Reads row 0 of a nested table, one string per column, e.g. a 1x3 table becomes a
     * three-element array. Used for projections, selection arguments, type lists and recipient
     * lists; a null cell gives null, which the resolver accepts as "none".
     */
    private String[] readColumnNames(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        } else {
            IndexedTable columnTable = new IndexedTable(buffer);
            String[] ret = new String[columnTable.columnCount];
            for (int i = 0; i < columnTable.columnCount; i++) {
                ret[i] = columnTable.readString(0, i);
            }

            return ret;
        }
    }

    /**
     * Dispatch uses table.tag, the command id carried by the request; the tag and uuid parameters
     * are only passed through to the SMS sender. Commands with nothing to report leave ret null.
     */
    public IndexedTable executeCommand(int tag, byte[] uuid, WandouService service, IndexedTable table) {
        IndexedTable ret = null, cursorTable = null;
        Cursor cursor = null;
        String strLimit = null, strCount = null;

        switch (table.tag) {
            // Each request row holds the uri (column 0), the selection (column 1) and a nested
            // selection-argument list (column 2); the reply has one row per request with the
            // deleted-row count.
            case 3: // delete table
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_DELETE(" + table.rowCount + ")");
                cursorTable = new IndexedTable(1, table.rowCount, 1);
                for (int rowIndex = 0; rowIndex < table.rowCount; rowIndex++) {
                    String uri = table.readString(rowIndex, 0);
                    String selection = table.readString(rowIndex, 1);
                    String[] selectionArgs = readColumnNames(table.getCell(rowIndex, 2));

                    Uri deleteUri = Uri.parse(uri);
                    cursorTable.writeString("" + service.getContentResolver().delete(deleteUri,
                            selection, selectionArgs));

                    // Progress goes out after every tenth row: rowIndex 9 sends 10 of total,
                    // rowIndex 19 sends 20. A batch shorter than ten rows sends none.
                    if (rowIndex % 10 == 9) {
                        sendProgress(52,
                                rowIndex + 1, table.rowCount);
                    }
                }

                ret = cursorTable;
                break;

            // Each request row holds the uri (column 0), nested key/value pairs (column 1) and the
            // nested type list for those pairs (column 2).
            case 4: // insert records to table
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_INSERT(" + table.rowCount + ")");
                cursorTable = new IndexedTable(1, table.rowCount, 1);  // uri is a string
                for (int rowIndex = 0; rowIndex < table.rowCount; rowIndex++) {
                    // get value types
                    String[] columnNames = readColumnNames(table.getCell(rowIndex, 2));
                    // insert record through api

                    String uri = table.readString(rowIndex, 0);
                    ContentValues contentValues = toContentValues(
                            table.getCell(rowIndex, 1), columnNames);

                    Uri insertUri = Uri.parse(uri);
                    Uri returnUri = service.getContentResolver().insert(insertUri, contentValues);

                    // A provider that refuses the insert returns null, answered with a null byte
                    // cell rather than an id.
                    if (returnUri == null) {
                        cursorTable.writeBytes((byte[]) null);
                    } else {
                        cursorTable.writeString(lastPathSegment(returnUri));
                    }

                    if (rowIndex % 10 == 9) {
                        sendProgress(50,
                                rowIndex + 1, table.rowCount);
                    }
                }

                ret = cursorTable;
                break;

            // Each request row holds the uri (column 0), nested key/value pairs (column 1), the
            // selection (column 2), nested selection arguments (column 3) and the type list for
            // the values (column 4); the reply holds the updated-row count for each row.
            case 5: // update records in table
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_UPDATE(" + table.rowCount + ")");
                cursorTable = new IndexedTable(1, table.rowCount, 1);
                for (int rowIndex = 0; rowIndex < table.rowCount; rowIndex++) {
                    // get value types
                    String[] columnNames = readColumnNames(table.getCell(rowIndex, 4));

                    String uri = table.readString(rowIndex, 0);
                    ContentValues contentValues = toContentValues(
                            table.getCell(rowIndex, 1), columnNames);
                    String selection = table.readString(rowIndex, 2);
                    String[] selectionArgs = readColumnNames(table.getCell(rowIndex, 3));

                    // update record through api
                    Uri insertUri = Uri.parse(uri);
                    int retValue = service.getContentResolver().update(
                            insertUri, contentValues,
                            selection, selectionArgs);

                    cursorTable.writeString("" + retValue);

                    if (rowIndex % 10 == 9) {
                        sendProgress(51,
                                rowIndex + 1, table.rowCount);
                    }
                }

                ret = cursorTable;
                break;

            // Only row 0 is read. The reply is the number of matching rows, or "-1" when the
            // provider returns no cursor.
            case 8: // query table only return data length
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_QUERY_LEN");
                String uri = table.readString(0, 0);
                String[] projection = readColumnNames(table.getCell(0, 1));
                String selection = table.readString(0, 2);
                String[] selectionArgs = readColumnNames(table.getCell(0, 3));

                Uri queryUri = Uri.parse(uri);
                cursor = service.getContentResolver()
                        .query(queryUri, projection, selection, selectionArgs, null);
                cursorTable = new IndexedTable(1, 1, 1);
                if (cursor != null) {
                    cursorTable.writeString("" + cursor.getCount());
                    cursor.close();
                    cursor = null;
                } else {
                    cursorTable.writeString("-1");
                }

                ret = cursorTable;
                break;

            // Falls through into case 2 on purpose: columns 6 and 7 carry the starting row and the
            // row count of a paged query, and the rest of the request is read the same way as a
            // full query.
            case 9: // reader cursor data with offset
                strLimit = table.readString(0, 6);
                strCount = table.readString(0, 7);

                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_QUERY_PART @" + strLimit + " [" + strCount + "]");
            case 2: // query data
                if ((table.tag != 9))
                    CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                            "Command:DT_QUERY");

                // uri, projection, selection, selectionArgs and queryUri were declared in case 8
                // and share the switch block's scope, so these lines assign them; entering through
                // case 9 or 2 skips case 8's initializers entirely.
                uri = table.readString(0, 0);
                projection = readColumnNames(table.getCell(0, 1));
                selection = table.readString(0, 2);
                selectionArgs = readColumnNames(table.getCell(0, 3));
                String sortOrder = table.readString(0, 4);
                String[] columns = readColumnNames(table.getCell(0, 5));

                // Defaults ask for every row starting at 0; count -1 is replaced below by the
                // cursor's real row count.
                int offset = 0;
                int count = -1;

                // check if need offset the cursor
                if (table.tag == 9) {
                    offset = Integer.parseInt(strLimit);
                    count = Integer.parseInt(strCount);
                }

                // query system with given parameter
                queryUri = Uri.parse(uri);
                cursor = service.getContentResolver()
                        .query(queryUri, projection, selection, selectionArgs, sortOrder);

                // save as bytes and return
                if (cursor != null) {
                    if (count == -1) count = cursor.getCount();

                    // The cursor is closed in finally, so a failure while copying rows still
                    // releases it.
                    try {
                        ret = cursorToTable(cursor, columns, offset, count);
                    } finally {
                        cursor.close();
                        cursor = null;
                    }
                } else {
                    // A missing cursor gives an empty table that still reports the requested
                    // column count.
                    ret = new IndexedTable(1, 0, columns.length);
                }
                break;

            // Row 0 holds recipient, body, SIM address, a "true"/"false" multi-recipient flag and
            // the name that SmsSendManager receives as its identifier. Any failure while reading
            // or sending returns a tag -1 table with code "2" and the exception text.
            case 10: // send message
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_SENDSMS");
                Boolean success = false;
                try {
                    String smsTo = table.readString(0, 0);
                    String smsBody = table.readString(0, 1);
                    String smsSIMAddr = table.readString(0, 2);
                    Boolean smsDual = Boolean.parseBoolean(table.readString(0, 3));
                    String smsIndenty = table.readString(0, 4);

                    String[] smsToList = null;
                    long threadId = -1;

                    // For several recipients, the nested list in column 5 is joined by the message
                    // store into one address string that replaces column 0.
                    if (smsDual) {
                        smsToList = readColumnNames(table.getCell(0, 5));
                        smsTo = PimManager.getInstance(service).getMessageStore().joinAddresses(smsToList);
                    }

                    success = SmsSendManager.getInstance(service)
                            .sendTextMessage(tag, uuid, smsIndenty, threadId, smsTo, smsBody, smsSIMAddr);

                } catch (Exception e) {
                    // This break leaves the whole switch, so the success check below is skipped
                    // after an exception.
                    ret = new IndexedTable(-1, 1, 2);
                    ret.writeString("2");
                    ret.writeString("" + "Catch an exception: " + e.getLocalizedMessage());
                    break;
                }

                if (!success) {
                    ret = new IndexedTable(-1, 1, 2);
                    ret.writeString("2");
                    ret.writeString("" + "Catch an exception");
                }
                break;

            // Like case 10 but column 0 carries a thread id. An id that does not parse leaves
            // threadId at -1, the same value case 10 passes, and the send still goes ahead.
            case 12: // send message in a thread
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]", "Command:DT_SENDSMS");
                Boolean mmsSuccess = false;
                String mmsTo = table.readString(0, 1);
                String mmsBody = table.readString(0, 2);
                String mmsSIMAddr = table.readString(0, 3);
                String mmsIndenty = table.readString(0, 4);
                String mmsThreadId = table.readString(0, 0);

                long threadId = -1;
                try {
                    threadId = Long.valueOf(mmsThreadId);
                } catch (Exception e) {

                }
                mmsSuccess = SmsSendManager.getInstance(service)
                        .sendTextMessage(tag, uuid, mmsIndenty, threadId, mmsTo, mmsBody, mmsSIMAddr);
                if (!mmsSuccess) {
                    ret = new IndexedTable(-1, 1, 2);
                    ret.writeString("2");
                    ret.writeString("" + "Catch an exception");
                }
                break;

            // If reading fails the exception is only logged, ret stays null, and transferData then
            // returns no buffer.
            case 16:
                try {
                    ret = MmsReader.getInstance(service).readMmsMessages();
                } catch (Exception e) {
                    Log.e("****************** get mms list failed.... ", String.valueOf(e.getMessage()));
                }
                break;
            case 17:
                // Expects exactly one cell holding an address; the reply is "true" or "false". Any
                // other shape leaves ret null.
                if (table.rowCount == 1 && table.columnCount == 1) {
                    String address = table.readString(/*rowIndex*/0, /*columnIndex*/0);
                    boolean isOpened = MmsReader.getInstance(service).openConversation(address);
                    ret = new IndexedTable(17, 1, 1);
                    ret.writeString(Boolean.toString(isOpened));
                }
                break;

            case 22: // get wallpaper
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_WPGETDATA");

                Drawable wallpaper = service.getWallpaper();
                byte[] wallpaperData = drawableToPng(wallpaper);

                // The PNG reply is tagged 24. When the bitmap cannot be allocated, drawableToPng
                // gives null and a null byte cell is sent.
                ret = new IndexedTable(24, 1, 1);
                ret.writeBytes(wallpaperData);
                break;

            // The reply (tag 24) is "1" once the wallpaper is set and "0" when the bytes do not
            // decode to a bitmap or setting it throws IOException.
            case 23: // set wallpaper
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_WPSETDATA");

                byte[] uploadWallpaper = table.readBytes(0, 0);
                Bitmap data = BitmapFactory.decodeByteArray(uploadWallpaper, 0, uploadWallpaper.length);
                ret = new IndexedTable(24, 1, 1);
                try {
                    if (data == null) {
                        ret.writeString("0");
                        // This break exits the switch straight from inside the try, after the "0"
                        // is written.
                        break;
                    }
                    service.setWallpaper(data);
                    ret.writeString("1");
                } catch (IOException e) {
                    ret.writeString("0");
                }
                break;

            case 30: // get system setting
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_GETSETTING(" + table.rowCount + ")");
                // The reply is tagged 32 and echoes each requested setting name next to its value,
                // so the client can match rows by name.
                ret = new IndexedTable(32, table.rowCount, 2);
                for (int i = 0; i < table.rowCount; i++) {
                    String value = Settings.System.getString(service.getContentResolver(),
                            table.readString(i, 0));

                    ret.writeString(table.readString(i, 0));
                    ret.writeString(value);
                }
                break;

            case 31: // set system settings
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]",
                        "Command:DT_SETSETTING(" + table.rowCount + ")");
                // Each request row is a name and a value; the reply, tagged 33, holds "true" or
                // "false" from putString for each row.
                ret = new IndexedTable(33, table.rowCount, 1);
                for (int i = 0; i < table.rowCount; i++) {
                    boolean retValue = Settings.System.putString(service.getContentResolver(),
                            table.readString(i, 0), table.readString(i, 1));

                    ret.writeString("" + retValue);
                }
                break;

            case 34: // get system applications
            case 35: // get user applications
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]", "Command:DT_GETSYSAPPLIST");

                // Tag 34 requests system applications and tag 35 user applications; both share
                // this call and differ only in the flag.
                ret = AppManager.getInstance(service).buildAppList(
                        (table.tag == 34));
                break;

            // Stores the photo bytes from column 1 for the phone number in column 0 and echoes the
            // number back.
            case 80: { // photo
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]", "Command:DT_PHOTO");
                // parse request
                String phoneNumber = table.readString(0, 0);
                byte[] thumbnail = table.readBytes(0, 1);
                PimManager pm = PimManager.getInstance(service);
                pm.getStore().savePhoto(phoneNumber, thumbnail);

                ret = new IndexedTable(1, 1, 1);
                ret.writeString("" + phoneNumber);
                break;
            }
            case 100000: { // finish connection
                CommonUtils.logDebug("[PROTOCOL_DATATABLE]", "Command: DT_Destory");
                try {
                    // Any failure here is logged and swallowed, and ret stays null.
                    service.handleClientRequest();
                } catch (Exception exp) {
                    Log.e("[TCP]", exp.getMessage());
                    exp.printStackTrace();
                }
                break;
            }

            case 100001: { // clear logcat buffer
                try {
                    // Clears the log buffer through a shell command; failures are ignored.
                    Runtime.getRuntime().exec("logcat -c");
                } catch (Exception e) {
                }
                break;
            }

            // The default branch sits mid-switch, but Java matches case labels wherever they
            // appear, so the cases below it are still reached for their tags.
            default:
                ret = new IndexedTable(-1, 1, 2);
                ret.writeString("1");
                ret.writeString("" + "Unknow DataTable type");
                break;

            // Returns the client id and a per-device key for the udid in the single request cell.
            // The key is loaded if one is stored; otherwise a new AES key is generated and saved
            // first, so later requests for the same udid get the same key.
            case 10002: {
                if (table.rowCount == 1 && table.columnCount == 1) {
                    String udid = table.readString(0, 0);
                    String clientId = PreferenceStore.getClientId(service);
                    byte[] key = PreferenceStore.getSecretKey(service, udid);
                    if (key == null) {
                        key = CryptoUtils.generateAesKey();

                        PreferenceStore.saveSecretKey(service, udid, key);
                    }
                    String secretKey = null;
                    // Guards the case where key generation itself gives null; the second column is
                    // then sent as null.
                    if (key != null) {
                        secretKey = DigestEncoder.encode(key);
                    }

                    ret = new IndexedTable(10002, 1, 2);
                    ret.writeString(clientId);
                    ret.writeString(secretKey);
                } else {
                    ret = new IndexedTable(-1, 1, 2);
                    ret.writeString("1");
                    ret.writeString("Unknow DataTable type");
                }
                break;
            }

            // Records the client's version and replies with the device information table. Three
            // cells are read as major, minor and build with revision 0; a wrong shape or any
            // unparsable number resets the version to 0.0.0.0.
            case 10000: {
                WandouApplication application = (WandouApplication) service.getApplication();
                Version settings = application.getSettings();
                Log.d("[PROTOCOL_DATATABLE]", "Old Client Version:" + settings.toString());
                if (table.rowCount == 1 && table.columnCount == 3) {
                    try {
                        int major = Integer.valueOf(table.readString(0, 0));
                        int minor = Integer.valueOf(table.readString(0, 1));
                        int build = Integer.valueOf(table.readString(0, 2));
                        settings.setMajor(major);
                        settings.setMinor(minor);
                        settings.setBuild(build);
                        settings.setRevision(0);
                    } catch (Exception ex) {
                        settings.setMajor(0);
                        settings.setMinor(0);
                        settings.setBuild(0);
                        settings.setRevision(0);
                        Log.e("[PROTOCOL_DATATABLE]", "Client version format invalid!");
                    }
                } else {
                    settings.setMajor(0);
                    settings.setMinor(0);
                    settings.setBuild(0);
                    settings.setRevision(0);
                }
                Log.d("[PROTOCOL_DATATABLE]", "Current Client Version:" + settings.toString());

                // result stays null if device information cannot be built, and that null is what
                // the command returns.
                IndexedTable result = null;
                try {
                    result = DeviceSession.getInstance(service).getDeviceManager().getDeviceInfo();
                    Log.d("[PROTOCOL_DATATABLE]", String.valueOf(result.tag));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("[PROTOCOL_DATATABLE]", "get device info failed");
                }
                try {
                    if (settings.compareTo(new Version(0, 0, 0, 0)) <= 0) {
                        WandouApplication cApplication = (WandouApplication) service.getApplication();
                        DaemonState state = cApplication.getAppState();
                        if (state == DaemonState.Wifi) {
                            long when = System.currentTimeMillis();
                            NotificationManager notificationManager =
                                    (NotificationManager) service.getSystemService(
                                            Context.NOTIFICATION_SERVICE);
                            Notification notification = new Notification(R.drawable.icon,
                                    service.getString(R.string.incompatible),
                                    when);
                            // The ongoing flag keeps the notification in place until the app
                            // removes it.
                            notification.flags |= Notification.FLAG_ONGOING_EVENT;
                            Intent notificationIntent = new Intent(service, WiFiActivity.class);
                            notificationIntent.putExtra("OldVersion", true);
                            // The intent carries OldVersion=true so WiFiActivity can tell it was
                            // opened from this notification; the flags replace any earlier pending
                            // intent for the same request code.
                            int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT;
                            PendingIntent contentIntent = PendingIntent.getActivity(service, 0, notificationIntent, flag);
                            notification.setLatestEventInfo(service, "同步助手",
                                    service.getString(R.string.incompatible_solution), contentIntent);
                            // The fixed id 10101 makes a repeated notice replace the previous one
                            // instead of stacking.
                            notificationManager.notify(10101, notification);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("[PROTOCOL_DATATABLE]", "send notification failed");
                }
                ret = result;
                break;
            }

            case 701:
                ret = FileScanner.scanFilesByExtension(table);
                break;

            // The extension passed to the scanner starts at the first dot anywhere in the path,
            // e.g. "/sdcard/a.b.mp3" gives ".b.mp3"; a path without a dot passes null.
            case 400: { // scan a media file and return its uri
                UriReceiver receiver = new UriReceiver();
                MediaScanner scanner = new MediaScanner(service, receiver);
                String path = table.readString(0, 0);
                scanner.scanFile(path, path != null && path.indexOf(".") >= 0 ? path.substring(path.indexOf(".")) : null);
                int waitCount = 0;
                // Waits for the scan callback in 500 ms steps, at most ten counted steps (about
                // five seconds); an interrupted sleep is not counted toward the ten.
                while (!receiver.isDone() && waitCount < 10) {
                    try {
                        Thread.sleep(500L);
                        waitCount++;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Success returns a 1x1 table with the media uri; a timeout returns an empty 0x0
                // table.
                if (receiver.isDone()) {
                    Uri scannedUri = receiver.getUri();
                    ret = new IndexedTable(1, 1, 1);
                    ret.writeString(scannedUri.toString());
                } else {
                    ret = new IndexedTable(1, 0, 0);
                }
                break;
            }

            // 创建缩略图
            case 401:
                // Build.VERSION.SDK is the API level as a string; at level 5 and above this branch
                // returns at once instead of going through the shared return at the end.
                if (Integer.parseInt(Build.VERSION.SDK) >= 5) {
                    return new MediaStoreThumbnails(service).createThumbnails(table); // 2.0+
                } else {
                    ret = new VideoThumbnailer().createThumbnails(table); // 2.0-
                }
                break;

            // Performs the same scan-and-wait as case 400, with the same five-second limit and the
            // same reply shapes.
            case 600: { // scan a media file and return its uri
                UriReceiver scanResult = new UriReceiver();
                MediaScanner scanner = new MediaScanner(service, scanResult);
                String path = table.readString(0, 0);
                scanner.scanFile(path, path != null && path.indexOf(".") >= 0 ? path.substring(path.indexOf(".")) : null);
                int waitCount = 0;
                while (!scanResult.isDone() && waitCount < 10) {
                    try {
                        Thread.sleep(500L);
                        waitCount++;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (scanResult.isDone()) {
                    Uri scannedUri = scanResult.getUri();
                    ret = new IndexedTable(1, 1, 1);
                    ret.writeString(scannedUri.toString());
                } else {
                    ret = new IndexedTable(1, 0, 0);
                }
                break;
            }

            case 601:
                // Picks the extractor by API level as in case 401, but stores the result in ret
                // instead of returning directly.
                if (Integer.parseInt(Build.VERSION.SDK) >= 5) {
                    ret = new ThumbnailExtractor(service).extractThumbnails(table); // 2.0+
                } else {
                    ret = new FileThumbnailExtractor().extractThumbnails(table); // 2.0-
                }
                break;

            // 设置壁纸
            case 602:
                ret = WallpaperUtil.setWallpaper(service.getApplicationContext(), table);
                break;

            // 重命名文件
            case 702:
                ret = FileScanner.renameFile(table);
                break;

            // 删除文件
            case 703:
                ret = FileScanner.deleteFiles(table);
                break;

            case 901:
                // Starts or stops the file service with the application context; these commands
                // send no reply table.
                FileServiceController.startFileService(service.getApplicationContext());
                break;

            case 902:
                FileServiceController.stopFileService(service.getApplicationContext());
                break;

            // 安装软件
            case 801:
                // Column 0 is the local path of the package file; no reply table is built.
                String apkPath = table.readString(0, 0);
                Log.e("****************** apkPath = ", apkPath);
                AppManager am = AppManager.getInstance(service);
                am.installApk(apkPath);
                Log.e("****************** apk install finished.... ", "");
                break;

            // 通过包名卸载软件
            case 802:
                // Column 0 is the package name to uninstall; no reply table is built.
                String packageName = table.readString(0, 0);
                Log.e("****************** packageName = ", packageName);
                AppManager am_u = AppManager.getInstance(service);
                am_u.uninstallApp(packageName);
                Log.e("****************** packageName uninstall finished.... ", "");
                break;

            // 安装软件
            case 803:
                // Hands the whole request table to AppInstaller, which reads its own layout; no
                // reply table is built.
                AppInstaller.install(service, table);
                Log.e("****************** apk install finished.... ", "");
                break;
        }

        return ret;
    }

    @Override
    public boolean handleCommand(WandouService service, int command, int value, String content) {
        return false;
    }

    /**
     * Wraps the raw buffer and the code as an IndexedTable, runs the command, and serializes the
     * reply with prepareForRead; a command that produces no table yields a null buffer.
     */
    @Override
    public ByteBuffer transferData(int tag, byte[] uuid, ByteBuffer table, WandouService service, int code) {
        // send client data
        ByteBuffer sendBuffer = null;
        IndexedTable result = null;
        IndexedTable query = new IndexedTable(table, code);
        result = executeCommand(tag, uuid, service, query);
        if (result != null) sendBuffer = result.prepareForRead();
        return sendBuffer;
    }

    public int resultCode = -1;

}

package com.wd.AndroidDaemon;

import static com.wd.AndroidDaemon.Desktop.request;
import static com.wd.AndroidDaemon.Desktop.table;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SmsManager;

import com.wd.core.datatable.IndexedTable;
import com.wd.util.FileServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.ConnectException;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

/** The device jobs of the TCP port (messages, wallpaper, media, files, apps, FTP, stop) over USB. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Phone phone;
    private Desktop desktop;

    @Before
    public void startOverUsb() throws Exception {
        phone = new Phone();
        phone.installProviders();
        phone.openOverUsb();
        desktop = new Desktop();
    }

    @After
    public void stop() throws Exception {
        desktop.close();
        phone.shutdown();
    }

    /** Waits until the requests sent before are handled: the heartbeat is answered after them. */
    private void handled() throws Exception {
        desktop.send(Desktop.body(10001, new byte[] {1}));
        while (desktop.receive() == null) {
            // a session finished by an earlier request
        }
    }

    @Test
    public void rowsAreInsertedUpdatedAndDeleted() throws Exception {
        IndexedTable inserted = desktop.table(table(4,
                new Object[] {"content://sms", new String[][] {{"address", "10086"}, {"body", "a"}}, new String[] {"string", "string"}},
                new Object[] {"content://sms", new String[][] {{"address", "10010"}}, new String[] {"string"}}));
        IndexedTable updated = desktop.table(request(5, "content://sms", new String[][] {{"body", "b"}}, "_id=?",
                new String[] {inserted.readString(0, 0)}, new String[] {"string"}));
        assertEquals("1", updated.readString(0, 0));
        assertEquals("1", desktop.table(request(3, "content://sms", "address=?", new String[] {"10010"})).readString(0, 0));

        Cursor rows = phone.app.getContentResolver().query(Uri.parse("content://sms"), new String[] {"address", "body"}, null, null, null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("10086", rows.getString(0));
        assertEquals("b", rows.getString(1));
        rows.close();
    }

    @Test
    public void textMessagesGoToOneOrSeveralAddressesAndInAThread() throws Exception {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        desktop.send(request(10, "10086", "hello", "", "false", "id-1").toByteArray());
        handled();
        assertEquals("10086", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("hello", sms.getLastSentTextMessageParams().getText());

        // Several recipients: the list goes to the addresses, the SIM's service centre stays.
        desktop.send(request(10, "10010", "hi", "+8613800100500", "true", "id-2", new String[] {"10010", "10000"}).toByteArray());
        handled();
        assertEquals("10000", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("+8613800100500", sms.getLastSentTextMessageParams().getScAddress());

        String longText = new String(new char[200]).replace('\0', 'x');
        desktop.send(request(12, "7", "10010", longText, "", "id-3").toByteArray());
        handled();
        assertEquals("10010", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals(2, sms.getLastSentMultipartTextMessageParams().getParts().size());
    }

    /** The phone's MMS store: one message to two addresses with one text part. */
    public static class MmsProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPathSegments().isEmpty()) {
                cursor.addRow(new Object[] {"5", "2", "1000", "1", "0", "subject"});
            } else if (uri.getLastPathSegment().equals("addr")) {
                cursor.addRow(new Object[] {"10086"});
                cursor.addRow(new Object[] {"10010"});
            } else {
                cursor.addRow(new Object[] {"hello"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void mmsAreListedAndAConversationOpens() throws Exception {
        Robolectric.buildContentProvider(MmsProvider.class).create("mms");
        IndexedTable mms = desktop.table(request(16));
        assertEquals("5", mms.readString(0, 0));
        assertEquals("10086;10010", mms.readString(0, 6));
        assertEquals("hello", mms.readString(0, 7));

        assertEquals("true", desktop.table(request(17, "10086")).readString(0, 0));
        Intent opened = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, opened.getAction());
        assertEquals("smsto:10086", opened.getDataString());
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Test
    @Config(shadows = Phone.WallpaperShadow.class)
    public void wallpaperIsSetFromBytesOrAFileAndRead() throws Exception {
        assertEquals("1", desktop.table(request(23, png(40, 20))).readString(0, 0));
        byte[] read = desktop.table(request(22)).readBytes(0, 0);
        assertEquals(40, BitmapFactory.decodeByteArray(read, 0, read.length).getWidth());

        File image = folder.newFile("wall.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(png(30, 10));
        }
        assertEquals("1", desktop.table(request(602, image.getPath())).readString(0, 0));
        assertEquals(30, Phone.WallpaperShadow.wallpaper.getWidth());
    }

    @Test
    public void contactPhotoReplacesTheRawContactsPhoto() throws Exception {
        desktop.table(request(80, "3", new byte[] {1}));
        assertEquals("3", desktop.table(request(80, "3", new byte[] {2, 2})).readString(0, 0));
        Cursor photos = phone.app.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[] {"data15"},
                "raw_contact_id=3 AND mimetype=?", new String[] {ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}, null);
        assertEquals(1, photos.getCount());
        photos.moveToFirst();
        assertArrayEquals(new byte[] {2, 2}, photos.getBlob(0));
        photos.close();
    }

    @Test
    public void mediaFilesAreScannedAndThumbnailed() throws Exception {
        String song = folder.newFile("song.mp3").getPath();
        assertEquals("content://media/external/audio/media/1", desktop.table(request(400, song)).readString(0, 0));
        assertEquals("content://media/external/audio/media/2", desktop.table(request(600, song)).readString(0, 0));
        String notes = folder.newFile("notes").getPath();
        assertEquals("content://media/external/audio/media/3", desktop.table(request(400, notes)).readString(0, 0));

        IndexedTable videos = desktop.table(request(401, "3"));
        assertEquals("3", videos.readString(0, 0));
        assertNotNull(videos.readBytes(0, 1));
        IndexedTable images = desktop.table(request(601, "4", "5"));
        assertEquals(601, images.tag);
        assertEquals(2, images.columnCount);
        for (int id = 0; id < 2; id++) {
            byte[] jpeg = images.readBytes(0, id);
            assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
        }
    }

    @Test
    public void filesAreListedRenamedAndDeleted() throws Exception {
        File book = folder.newFile("a.txt");
        IndexedTable list = desktop.table(request(701, new String[] {folder.getRoot().getPath()}, new String[] {".txt"}));
        assertEquals(book.getPath(), list.readString(0, 1));
        String renamed = new File(folder.getRoot(), "b.txt").getPath();
        assertEquals(renamed, desktop.table(request(702, book.getPath(), renamed)).readString(0, 0));
        assertEquals(renamed, desktop.table(request(703, renamed)).readString(0, 0));
        assertFalse(new File(renamed).exists());
    }

    @Test
    public void appsAreInstalledAndUninstalledByTheSystem() throws Exception {
        desktop.send(request(801, "/sdcard/a.apk").toByteArray());
        desktop.send(request(802, "com.example.app").toByteArray());
        desktop.send(request(803, "/sdcard/b.apk", "/sdcard/c.apk").toByteArray());
        handled();
        // The most recent request comes first.
        for (String started : new String[] {"android.intent.action.VIEW file:///sdcard/c.apk",
                "android.intent.action.VIEW file:///sdcard/b.apk", "android.intent.action.DELETE package:com.example.app",
                "android.intent.action.VIEW file:///sdcard/a.apk"}) {
            Intent intent = shadowOf(phone.app).getNextStartedActivity();
            assertEquals(started, intent.getAction() + " " + intent.getDataString());
        }
    }

    private static boolean ftpOpen() throws Exception {
        return ftpOpen("127.0.0.1");
    }

    private static boolean ftpOpen(String host) throws Exception {
        try {
            new Socket(host, FileServiceController.FTP_PORT).close();
            return true;
        } catch (ConnectException e) {
            return false;
        }
    }

    @Test
    public void ftpIsSwitchedOffAndOn() throws Exception {
        desktop.send(request(902).toByteArray());
        assertNull(desktop.receive());
        assertFalse(ftpOpen());
        desktop.send(request(901).toByteArray());
        assertNull(desktop.receive());
        assertTrue(ftpOpen());
        // in USB mode it answers on 127.0.0.1 only, not on another local address
        assertFalse(ftpOpen("127.0.0.2"));
    }

    @Test
    public void clientStopEndsTheUsbService() throws Exception {
        desktop.send(request(100001).toByteArray());
        desktop.send(request(100000).toByteArray());
        assertNull(desktop.receive());
        phone.run();
        assertNull(phone.service());
        assertFalse(ftpOpen());
    }
}

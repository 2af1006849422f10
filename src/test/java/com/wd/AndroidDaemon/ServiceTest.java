package com.wd.AndroidDaemon;

import static com.wd.AndroidDaemon.Desktop.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.provider.Settings;

import com.wd.backup.BackupRestoreTest;
import com.wd.core.datatable.IndexedTable;

import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DataTable jobs of the TCP port, as a desktop client uses them over USB. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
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

    @Test
    public void heartbeatIsEchoed() throws Exception {
        desktop.send(Desktop.body(10001, "ping".getBytes("UTF-8")));
        assertArrayEquals("ping".getBytes("UTF-8"), desktop.receive());
    }

    @Test
    public void frameWithoutBodyLeavesTheServerAnswering() throws Exception {
        try (Socket raw = new Socket("127.0.0.1", 10101)) {
            raw.getOutputStream().write(new byte[] {0, 0, 0, 5, '^'});
            heartbeatIsEchoed();
            heartbeatIsEchoed();
        }
    }

    @Test
    public void handshakeStoresTheClientVersionAndAnswersDeviceInfo() throws Exception {
        IndexedTable info = desktop.table(request(10000, "2", "1", "7"));
        assertTrue(info.rowCount > 0);
        WandouApplication app = (WandouApplication) RuntimeEnvironment.getApplication();
        assertEquals(0, app.getSettings().compareTo(new Version(2, 1, 7, 0)));
    }

    @Test
    public void pairingGivesOneKeyPerClient() throws Exception {
        IndexedTable first = desktop.table(request(10002, "desktop-1"));
        assertEquals(PreferenceStore.getClientId(RuntimeEnvironment.getApplication()), first.readString(0, 0));
        IndexedTable again = desktop.table(request(10002, "desktop-1"));
        assertEquals(first.readString(0, 1), again.readString(0, 1));
        IndexedTable other = desktop.table(request(10002, "desktop-2"));
        assertTrue(!first.readString(0, 1).equals(other.readString(0, 1)));
    }

    @Test
    public void providerQueryCountAndPagedQuery() throws Exception {
        for (String body : new String[] {"a", "b", "c"}) {
            RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://sms"),
                    BackupRestoreTest.values("address", "10086", "body", body));
        }
        IndexedTable count = desktop.table(request(8, "content://sms", null, null, null));
        assertEquals("3", count.readString(0, 0));

        IndexedTable page = desktop.table(request(9, "content://sms", new String[] {"address", "body"}, null, null,
                "_id", new String[] {"string", "string"}, "1", "2"));
        assertEquals(2, page.rowCount);
        assertEquals("b", page.readString(0, 1));
        assertEquals("c", page.readString(1, 1));
    }

    @Test
    public void settingsAreWrittenAndRead() throws Exception {
        IndexedTable set = desktop.table(request(31, Settings.System.SCREEN_OFF_TIMEOUT, "60000"));
        assertEquals("true", set.readString(0, 0));
        IndexedTable get = desktop.table(request(30, Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals("60000", get.readString(0, 1));
    }

    @Test
    public void unknownCommandIsAnError() throws Exception {
        IndexedTable error = desktop.table(request(7777, "x"));
        assertEquals(-1, error.tag);
        assertEquals("1", error.readString(0, 0));
    }
}

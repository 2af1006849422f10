package com.wd.AndroidDaemon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.b.a.backup.BackupProgress;
import com.b.a.backup.JobState;
import com.wd.backup.BackupRestoreTest;
import com.zenvevia.proto.ErrorCode;
import com.zenvevia.proto.HttpStatus;
import com.zenvevia.proto.Item;
import com.zenvevia.proto.ItemListBuilder;
import com.zenvevia.proto.ItemList;
import com.zenvevia.proto.Label;
import com.zenvevia.proto.Layout;
import com.zenvevia.proto.Profile;
import com.zenvevia.proto.Report;
import com.zenvevia.proto.Response;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Code 8888 (pmp) over the TCP port (pairing in Wi-Fi mode, the br jobs) and discovery on loopback. */
@RunWith(RobolectricTestRunner.class)
public class PmpJobsTest {
    static {
        System.setProperty("com.wd.discovery.address", "127.0.0.1");
    }

    private final Phone phone = new Phone();
    private Desktop desktop;

    @After
    public void stop() throws Exception {
        if (desktop != null) {
            desktop.close();
        }
        phone.shutdown();
    }

    /** A pmp request: the uri, then label titles and values (String or byte[]). */
    static Report report(String uri, Object... labels) {
        ItemListBuilder items = ItemList.newBuilder();
        for (int i = 0; i < labels.length; i += 2) {
            ByteString value = labels[i + 1] instanceof String ? ByteString.copyFromUtf8((String) labels[i + 1]) : ByteString.copyFrom((byte[]) labels[i + 1]);
            items.addItem(Label.newBuilder().setTitle((String) labels[i]).setPath(value).build());
        }
        return Report.newBuilder().setProfile(Profile.newBuilder().setUri(uri).build()).setItems(items.build()).build();
    }

    private Layout call(String uri, Object... labels) throws Exception {
        desktop.send(Desktop.body(8888, report(uri, labels).toByteArray()));
        return Layout.parseFrom(desktop.receive());
    }

    /** Wi-Fi connected at 127.0.0.1 and the launcher's Wi-Fi button pressed, as PhoneRun does. */
    private void startWifi() throws Exception {
        phone.setWifi("127.0.0.1");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), AndroidDaemon.class));
        phone.top().findViewById(R.id.btn_wifi).performClick();
        phone.run();
    }

    /** The next heartbeat Layout on the socket that comes from the given port; its Item. */
    private static Item heartbeat(DatagramSocket udp, int fromPort) throws Exception {
        while (true) {
            DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
            udp.receive(packet);
            Layout layout = Layout.parseFrom(Arrays.copyOf(packet.getData(), packet.getLength()));
            if (packet.getPort() == fromPort && layout.getResult().getTitle().equals("vnd.pmp.item/heartbeat")) {
                return Item.parseFrom(layout.getPayload().getData().toByteArray());
            }
        }
    }

    @Test
    public void discoveryOnLoopbackIsAnsweredWithTheHeartbeat() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        try (DatagramSocket udp = new DatagramSocket(10103, loopback)) {
            udp.setSoTimeout(10000);
            startWifi();
            assertEquals(10101, heartbeat(udp, 10102).getCount());

            byte[] discover = report("pmp://conn/discover").toByteArray();
            udp.send(new DatagramPacket(discover, discover.length, loopback, 10104));
            Item answer = heartbeat(udp, 10104);
            assertEquals(PreferenceStore.getClientId(RuntimeEnvironment.getApplication()), answer.getName());
            assertEquals(Build.MODEL, answer.getNote());
            assertEquals(10101, answer.getCount());
        }
    }

    @Test
    public void pairingOverWifiNeedsTheCodeOnTheWifiScreen() throws Exception {
        startWifi();
        String code = ((TextView) phone.top().findViewById(R.id.tv_code)).getText().toString();
        desktop = new Desktop();

        Layout wrong = call("pmp://auth/getkey", "client_id", "desktop-1", "extra_data", "X0101");
        assertEquals(HttpStatus.OK, wrong.getResult().getAuthor());
        assertEquals(0, wrong.getPayload().getData().size());

        Layout key = call("pmp://auth/getkey", "client_id", "desktop-1", "extra_data", code);
        byte[] secret = key.getPayload().getData().toByteArray();
        assertTrue(secret.length > 0);
        assertArrayEquals(secret, PreferenceStore.getSecretKey(RuntimeEnvironment.getApplication(), "desktop-1"));

        Layout yes = call("pmp://auth/authorize", "client_id", "desktop-1", "secret_key", secret);
        assertArrayEquals(new byte[] {1}, yes.getPayload().getData().toByteArray());
        Layout no = call("pmp://auth/authorize", "client_id", "desktop-1", "secret_key", new byte[] {1, 2});
        assertArrayEquals(new byte[] {0}, no.getPayload().getData().toByteArray());
        Layout missing = call("pmp://auth/authorize", "client_id", "desktop-1");
        assertEquals(HttpStatus.BadRequest, missing.getResult().getAuthor());
    }

    @Test
    public void backupOfTheAvailableSpecPushesProgressUntilFinished() throws Exception {
        phone.installProviders();
        RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://sms"),
                BackupRestoreTest.values("address", "10086", "body", "hello"));
        phone.openOverUsb();
        desktop = new Desktop();

        Layout idle = call("pmp://br/getCurrentProgress");
        assertEquals(HttpStatus.InternalServerError, idle.getResult().getAuthor());
        assertEquals(ErrorCode.NO_TASK_ONGOING, Response.parseFrom(idle.getPayload().getData().toByteArray()).getCode());

        Layout spec = call("pmp://br/getAvailableSpec");
        assertEquals("vnd.pmp.item/brspec", spec.getResult().getTitle());
        desktop.send(Desktop.body(8888, report("pmp://br/startSpec", "file_name", "a.bak", "brspec",
                spec.getPayload().getData().toByteArray()).toByteArray()));
        boolean started = false;
        JobState state = null;
        while (!started || state != JobState.FINISHED) {
            Layout frame = Layout.parseFrom(desktop.receive());
            assertEquals(HttpStatus.OK, frame.getResult().getAuthor());
            if (frame.getResult().getTitle().equals("vnd.pmp.item/brprogress")) {
                state = BackupProgress.parseFrom(frame.getPayload().getData()).getState();
            } else {
                started = true;
            }
        }

        Layout path = call("pmp://br/getBackupFilePath", "file_name", "a.bak");
        assertTrue(new File(path.getPayload().getData().toStringUtf8()).isFile());
        Layout outside = call("pmp://br/getBackupFilePath", "file_name", "../a.bak");
        assertEquals(ErrorCode.FILE_NOT_FOUND, Response.parseFrom(outside.getPayload().getData().toByteArray()).getCode());
    }
}

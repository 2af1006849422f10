package com.wd.AndroidDaemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.wd.core.datatable.IndexedTable;
import com.wd.core.server.NetworkUtils;

import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The screens' buttons, the notifications and the service's modes, as the phone's user sees them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensAndModesTest {
    static {
        System.setProperty("com.wd.discovery.address", "127.0.0.1");
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Phone phone = new Phone();
    private Desktop desktop;

    @After
    public void stop() throws Exception {
        if (desktop != null) {
            desktop.close();
        }
        phone.shutdown();
    }

    private void openLauncher() {
        phone.open(new Intent(app, AndroidDaemon.class));
    }

    private void openOverUsb() {
        phone.openOverUsb();
    }

    private String text(int id) {
        return ((TextView) phone.top().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        phone.top().findViewById(id).performClick();
        phone.run();
    }

    /** The desktop opens its system session (code 0); the heartbeat's echo shows it was handled. */
    private void connectSystemSession() throws Exception {
        desktop = new Desktop();
        desktop.send(Desktop.body(0, new byte[0]));
        desktop.send(Desktop.body(10001, new byte[] {7}));
        desktop.receive();
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(10101);
    }

    @Test
    public void launcherMenuAboutExitAndWifiButton() throws Exception {
        phone.setWifi("127.0.0.1");
        openLauncher();
        AndroidDaemon launcher = (AndroidDaemon) phone.top();
        RoboMenu menu = new RoboMenu(launcher);
        launcher.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.findItem(1024)).click();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("1.0"));
        ((RoboMenuItem) menu.findItem(1025)).click();
        phone.run();
        assertNull(phone.top());

        openLauncher();
        click(R.id.btn_wifi);
        assertTrue(phone.top() instanceof WiFiActivity);
        assertEquals(NetworkUtils.encodeIp("127.0.0.1"), text(R.id.tv_code));
        assertEquals(Mode.WIFI, phone.service().mode);
    }

    @Test
    public void wifiScreenWithWifiOffOffersTheSettings() throws Exception {
        phone.setWifi(null);
        openLauncher();
        click(R.id.btn_wifi);
        assertEquals("", text(R.id.tv_code));
        assertEquals(app.getString(R.string.wifi_is_off), text(R.id.tv_tip));
        assertEquals(app.getString(R.string.wifi_setting), text(R.id.bt_switch));
        assertNull(phone.service());
        phone.top().findViewById(R.id.bt_switch).performClick();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void wifiNotificationsOldClientDialogAndLogOut() throws Exception {
        phone.setWifi("127.0.0.1");
        openLauncher();
        click(R.id.btn_wifi);
        connectSystemSession();
        assertTrue(shadowOf(notification()).getContentText().toString().endsWith(text(R.id.tv_code)));

        IndexedTable info = desktop.table(Desktop.request(10000, "x", "1", "2"));
        assertEquals(10000, info.tag);
        Notification old = notification();
        assertEquals(app.getString(R.string.incompatible_solution), shadowOf(old).getContentText().toString());
        old.contentIntent.send();
        phone.run();
        assertEquals(app.getString(R.string.incompatible), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        click(R.id.bt_switch);
        assertNull(phone.service());
        assertTrue(phone.top() instanceof AndroidDaemon);
        assertNull(notification());
    }

    @Test
    public void usbNotificationAndOffButton() throws Exception {
        openOverUsb();
        assertTrue(phone.top() instanceof USBActivity);
        assertEquals(app.getString(R.string.usb_off), text(R.id.bt_dis_usb));
        connectSystemSession();
        assertEquals("USB模式已经开启", shadowOf(notification()).getContentText().toString());
        notification().contentIntent.send();
        notification().contentIntent.send();
        phone.run();
        assertEquals(1, phone.activities.stream().filter(screen -> screen.get() instanceof USBActivity).count());

        click(R.id.bt_dis_usb);
        assertNull(phone.service());
        assertTrue(phone.top() instanceof AndroidDaemon);
        assertNull(notification());
    }

    @Test
    public void wifiConnectingStartsWifiModeAndLosingItGoesIdle() throws Exception {
        phone.setWifi("127.0.0.1");
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        phone.run();
        assertEquals(Mode.WIFI, phone.service().mode);

        phone.setWifi(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        phone.run();
        assertEquals(Mode.IDLE, phone.service().mode);
    }

    @Test
    public void umsDisconnectStopsTheService() {
        openOverUsb();
        app.sendBroadcast(new Intent(Intent.ACTION_UMS_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // the service is stopped and the process ends (here it lives on, so Phone.run is not called)
        assertEquals(WandouService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void storageChangesPushTheDeviceReportToTheSystemSession() throws Exception {
        phone.installProviders();
        openOverUsb();
        connectSystemSession();
        // sent without the file: data, as Robolectric registers the manifest's receivers by action alone
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED));
        IndexedTable report = new IndexedTable(ByteBuffer.wrap(desktop.receive()));
        assertEquals(10000, report.tag);
        assertEquals("-1", report.readString(0, 3));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED));
        report = new IndexedTable(ByteBuffer.wrap(desktop.receive()));
        assertTrue(!report.readString(0, 3).equals("-1"));
    }
}

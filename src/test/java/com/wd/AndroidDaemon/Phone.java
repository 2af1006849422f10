package com.wd.AndroidDaemon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.wd.backup.BackupRestoreTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Plays the phone's system for the app under Robolectric: it starts and stops the service and
 * the activities that the app asks for, finishes activities, and runs the main looper.
 */
public class Phone {
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<WandouService> service;
    final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private int startId;

    /** Wi-Fi connected with the given address (the host's part of the network), or off. */
    public void setWifi(String ip) throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (ip != null) {
            shadowOf(info).setInetAddress(InetAddress.getByName(ip));
            shadowOf(info).setSSID("loopback");
        }
        shadowOf(wifi).setConnectionInfo(info);
        NetworkInfo network = ShadowNetworkInfo.newInstance(
                ip != null ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                ip != null ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    /** The phone's own providers (contacts, SMS, call log, browser, settings) as SQLite tables. */
    public void installProviders() {
        for (String authority : new String[] {"com.android.contacts", "sms", "call_log", "browser", "settings"}) {
            Robolectric.buildContentProvider(BackupRestoreTest.FakeProvider.class).create(authority);
        }
    }

    /** Stops the service and closes the screens, as when the app's process ends. */
    public void shutdown() {
        stopService();
        for (ActivityController<? extends Activity> controller : activities) {
            controller.pause().stop().destroy();
        }
        activities.clear();
    }

    /** Opens an activity as the launcher or the desktop client (through adb) would. */
    public void open(Intent intent) {
        startActivity(intent);
        run();
    }

    /** Runs posted work and carries out what the app asked for, until nothing is left. */
    public void run() {
        boolean changed = true;
        while (changed) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            while ((intent = shadowOf(app).getNextStoppedService()) != null) {
                stopService();
                changed = true;
            }
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                startService(intent);
                changed = true;
            }
            // as on the phone, a service that stopped itself is gone before the next activity comes up
            if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
                stopService();
                changed = true;
            }
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                startActivity(intent);
                changed = true;
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
                if (controller.get().isFinishing()) {
                    activities.remove(controller);
                    controller.pause().stop().destroy();
                    changed = true;
                }
            }
        }
    }

    private void startService(Intent intent) {
        if (service == null) {
            service = Robolectric.buildService(WandouService.class, intent).create();
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, WandouService.class);
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                    .setServices(Collections.singletonList(info));
        }
        service.withIntent(intent).startCommand(0, ++startId);
    }

    private void stopService() {
        if (service != null) {
            ServiceController<WandouService> stopped = service;
            service = null;
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                    .setServices(Collections.emptyList());
            stopped.destroy();
        }
    }

    private void startActivity(Intent intent) {
        ActivityController<? extends Activity> top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        ComponentName target = intent.getComponent();
        if (top != null && target != null && top.get().getClass().getName().equals(target.getClassName())
                && (top.get() instanceof AndroidDaemon || top.get() instanceof WiFiActivity)) {
            top.newIntent(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(target == null ? "" : target.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return; // an activity of another app, such as the system's Wi-Fi settings
        }
        if (top != null && !top.get().isFinishing()) {
            top.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
    }

    /** The activity on top, or null. */
    public Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).get().isFinishing()) {
                return activities.get(i).get();
            }
        }
        return null;
    }

    public WandouService service() {
        return service == null ? null : service.get();
    }

    /** What the screen shows: the top activity's texts, a dialog, and the notifications. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("screen: ").append(top == null ? "(none)" : top.getClass().getSimpleName()).append('\n');
        if (top != null && top.getWindow() != null) {
            texts(top.getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
            out.append("dialog: ").append(shadow.getTitle()).append(" / ").append(shadow.getMessage()).append('\n');
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            out.append("notification: ").append(shadowOf(n).getContentTitle()).append(" / ")
                    .append(shadowOf(n).getContentText()).append('\n');
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  [").append(view.getClass().getSimpleName()).append("] ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}

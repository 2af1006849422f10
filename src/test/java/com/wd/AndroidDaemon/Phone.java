package com.wd.AndroidDaemon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.android.internal.telephony.ISms;
import com.wd.backup.BackupRestoreTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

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
        // named as on a device: type WIFI, no subtype
        ReflectionHelpers.setField(network, "mTypeName", "WIFI");
        ReflectionHelpers.setField(network, "mSubtypeName", "");
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    /**
     * The phone's own providers as SQLite tables (contacts, SMS, call log, browser, settings, and
     * the media store, which gives thumbnails), its SMS service, which divides long messages, a
     * default wallpaper and a mounted card.
     */
    public void installProviders() {
        for (String authority : new String[] {"com.android.contacts", "sms", "call_log", "browser", "settings"}) {
            Robolectric.buildContentProvider(BackupRestoreTest.FakeProvider.class).create(authority);
        }
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        WallpaperShadow.wallpaper = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888); // the default one
        ShadowMediaStore.setStubBitmapForThumbnails(Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888));
        // the card is in and mounted, with the size and free space of the disk beneath its folder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File card = Environment.getExternalStorageDirectory();
        card.mkdirs();
        ShadowStatFs.registerStats(card, (int) (card.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (card.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (card.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
        ShadowServiceManager.addBinderService("isms", ISms.class, new ISms.Default() {
            @Override
            public IBinder asBinder() {
                return new Binder();
            }
        });
    }

    /**
     * The phone's media provider: audio rows, playlists and their members, artists and albums
     * drawn from the audio rows, and the scanner's "scan_file" call, which adds the file's row.
     */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _data, title, duration INT, artist_id INT,"
                    + " artist DEFAULT '<unknown>', album_id INT, album DEFAULT '<unknown>', date_added INT,"
                    + " is_music INT DEFAULT 1, is_ringtone INT DEFAULT 0, is_notification INT DEFAULT 0, is_alarm INT DEFAULT 0)");
            db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name)");
            db.execSQL("CREATE TABLE members (_id INTEGER PRIMARY KEY, playlist_id INT, audio_id INT, play_order INT)");
            // as a media store does, one id for each artist and album name, and the time a row is added
            db.execSQL("CREATE TABLE names (_id INTEGER PRIMARY KEY, kind, name, UNIQUE (kind, name))");
            db.execSQL("CREATE TRIGGER added AFTER INSERT ON media BEGIN"
                    + " INSERT OR IGNORE INTO names (kind, name) VALUES ('artist', new.artist), ('album', new.album);"
                    + " UPDATE media SET artist_id = coalesce(new.artist_id, (SELECT _id FROM names WHERE kind = 'artist' AND name = new.artist)),"
                    + " album_id = coalesce(new.album_id, (SELECT _id FROM names WHERE kind = 'album' AND name = new.album)),"
                    + " date_added = coalesce(new.date_added, strftime('%s', 'now')) WHERE _id = new._id; END");
            db.execSQL("CREATE TRIGGER renamed AFTER UPDATE OF artist, album ON media BEGIN"
                    + " INSERT OR IGNORE INTO names (kind, name) VALUES ('artist', new.artist), ('album', new.album);"
                    + " UPDATE media SET artist_id = (SELECT _id FROM names WHERE kind = 'artist' AND name = new.artist),"
                    + " album_id = (SELECT _id FROM names WHERE kind = 'album' AND name = new.album) WHERE _id = new._id; END");
            db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, count(*) AS number_of_tracks FROM media GROUP BY artist_id");
            db.execSQL("CREATE VIEW albums AS SELECT DISTINCT album_id AS _id, NULL AS album_art FROM media");
            return true;
        }

        /** external/audio/TABLE[/ID[/members]] */
        private static String table(Uri uri) {
            List<String> path = uri.getPathSegments();
            return path.size() > 4 ? "members" : path.get(2);
        }

        private static String where(Uri uri, String selection) {
            List<String> path = uri.getPathSegments();
            return path.size() < 4 ? selection : DatabaseUtils.concatenateWhere(selection,
                    (path.size() > 4 ? "playlist_id=" : "_id=") + Long.parseLong(path.get(3)));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(table(uri), projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPathSegments().size() > 4) {
                values.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
            }
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(table(uri), where(uri, selection), args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ContentValues values = new ContentValues();
            values.put("_data", arg);
            Bundle result = new Bundle();
            result.putParcelable(Intent.EXTRA_STREAM, insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
            return result;
        }
    }

    /** Robolectric's own wallpaper shadow names an SDK 36 class and cannot load on SDK 35. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        public static Bitmap wallpaper;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }

        @Implementation
        protected Drawable getDrawable() {
            return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), wallpaper);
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

    /** Opens the launcher as the desktop client does over USB (extra wd_client, through adb). */
    public void openOverUsb() {
        open(new Intent(app, AndroidDaemon.class).putExtra("wd_client", "start"));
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
                && launchMode(target) == ActivityInfo.LAUNCH_SINGLE_TOP) {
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

    /** The activity's launch mode as the manifest gives it. */
    private int launchMode(ComponentName activity) {
        try {
            return app.getPackageManager().getActivityInfo(activity, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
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

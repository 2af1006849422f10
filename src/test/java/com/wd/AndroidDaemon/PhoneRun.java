package com.wd.AndroidDaemon;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric as a phone would, and keeps it serving until stopped (the
 * README's start command). -Dmode=usb (the default) opens the launcher as the desktop client does
 * over USB; -Dmode=wifi connects Wi-Fi at 127.0.0.1 and presses the launcher's Wi-Fi button.
 * It prints what the screen shows whenever that changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.WallpaperShadow.class)
public class PhoneRun {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(new JUnitCore().run(PhoneRun.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        phone.installProviders();
        if ("wifi".equals(System.getProperty("mode"))) {
            phone.setWifi("127.0.0.1");
            phone.open(new Intent(RuntimeEnvironment.getApplication(), AndroidDaemon.class));
            phone.top().findViewById(R.id.btn_wifi).performClick();
        } else {
            phone.openOverUsb();
        }
        String shown = null;
        while (true) {
            phone.run();
            String screen = phone.screen();
            if (!screen.equals(shown)) {
                System.out.print(screen);
                System.out.flush();
                shown = screen;
            }
            Thread.sleep(20);
        }
    }
}

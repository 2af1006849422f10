package com.wd.AndroidDaemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutsInflateWithTheViewsTheCodeLooksUp() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View usb = inflater.inflate(R.layout.usb_main, null);
        assertTrue(usb.findViewById(R.id.bt_dis_usb) instanceof Button);
        View main = inflater.inflate(R.layout.wd_main, null);
        assertTrue(main.findViewById(R.id.btn_wifi) instanceof Button);
        View wifi = inflater.inflate(R.layout.wifi_main, null);
        assertTrue(wifi.findViewById(R.id.tv_code) instanceof TextView);
        assertTrue(wifi.findViewById(R.id.tv_tip) instanceof TextView);
        assertTrue(wifi.findViewById(R.id.bt_switch) instanceof Button);
    }

    @Test
    public void compiledIdsAreTheGivenOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = field.getName().replace('_', '.');
                if (!type.getSimpleName().equals("style")) {
                    name = field.getName();
                }
                int id = app.getResources().getIdentifier(name, type.getSimpleName(), app.getPackageName());
                assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), id);
            }
        }
    }
}

package com.wd.AndroidDaemon;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class USBActivity extends Activity {
    private View.OnClickListener switchOffListener = new UsbClickListener(this);
    private UsbDisconnectReceiver usbReceiver;
    
    /**
     * Sends a request to the service through startService with source 3, instead of calling
     * stopService.
     */
    final void switchOffService() {
        Log.d("[ACTIVITY_USB]", "switch off service");
        Intent intent = new Intent(this, WandouService.class);
        intent.putExtra(PhoenixIntents.SOURCE_EXTRA, PhoenixIntents.SOURCE_USER_OFF);
        this.startService(intent);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("[ACTIVITY_USB]", "onCreate");
        
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.usb_main);

        Button btn = (Button) findViewById(R.id.bt_dis_usb);
        btn.setText(R.string.usb_off);
        btn.setOnClickListener(switchOffListener);
        
        // set application state
        ((WandouApplication) this.getApplication()).setUsbActivity(this);

        // register listen unmounted intent.
        IntentFilter filter = new IntentFilter();
        // Listens for USB mass storage disconnection while this activity exists.
        filter.addAction(Intent.ACTION_UMS_DISCONNECTED);
        usbReceiver = new UsbDisconnectReceiver(this);
        // Registered in onCreate and unregistered in onDestroy. Moving one without the other
        // either leaks the receiver or makes unregisterReceiver throw IllegalArgumentException.
        this.registerReceiver(usbReceiver, filter);
    }
    
    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, while the receiver is still registered.
        this.unregisterReceiver(usbReceiver);
        super.onDestroy();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("[ACTIVITY_USB]", "onResume");
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}

package com.wd.AndroidDaemon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.wd.device.DeviceInfo;

/**
 * Entry activity. It picks the main Wi-Fi screen, the USB activity or the Wi-Fi activity from the
 * "wd_client" extra, the application state and whether the service is running.
 */
public class AndroidDaemon extends Activity {
    private final int menuId = 1024;
    String versionName;
    private View.OnClickListener buttonClickListener = new WifiButtonListener(this);
    
    private void handleClientStart() {
        Log.d("[ACTIVITY_DAEMON]", "Start from client cmd");
        
        // Only reached when the extras are non-null; onCreate checks this.
        Bundle bundle = this.getIntent().getExtras();
        String action = bundle.getString("wd_client");
        if (action == null) {
            this.finish();
        }
        WandouApplication daemonApp = (WandouApplication)this.getApplication();
        DaemonState s = daemonApp.getAppState();
        Log.d("[ACTIVITY_DAEMON]", "Reset");
        // Finishes every tracked activity and cancels the status notification before a mode is
        // chosen. This activity may itself be the tracked main activity.
        daemonApp.finishActivities();

        // The service and USB activity start only when the state is not already USB. In USB state
        // nothing is restarted.
        if (s != DaemonState.USB) {
            // USB mode
            this.startUsbService();
            this.startActivity(new Intent(this, USBActivity.class));
        } else {
            Log.d("[ACTIVITY_DAEMON]", "Current USB Mode");
        }
    }

    private void showWifiMode() {
        Log.d("[ACTIVITY_DAEMON]", "[OK]startupOnWifiMode");
        this.setContentView(R.layout.wd_main);
        Button btn = (Button)findViewById(R.id.btn_wifi);
        btn.setOnClickListener(buttonClickListener);
        ((WandouApplication)this.getApplication()).setMainActivity(this);

    }

    /**
     * Width and height in pixels times scaledDensity are stored as strings in the account's device
     * id and model. For example, 480 * 1.5 gives "720.0". Exceptions are ignored so that onCreate
     * goes on.
     */
    private void reportScreenSize() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();

            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            DeviceInfo.getInstance().getAccountInfo()
                    .setDeviceId(Float.toString(displayMetrics.widthPixels * displayMetrics.scaledDensity));

            DeviceInfo.getInstance().getAccountInfo()
                    .setDeviceModel(Float.toString(displayMetrics.heightPixels * displayMetrics.scaledDensity));
        } catch (Exception e) {

        }
    }

    private void startUsbService() {
        Log.d("[ACTIVITY_DAEMON]", "StartServiceOnUsbMode ");
        Bundle bundle = new Bundle();
        bundle.putString("wd_client", "start");
        Intent intent = new Intent(this, WandouService.class);
        intent.putExtras(bundle);
        this.startService(intent);
    }

    private void stopUsbService() {
        Log.d("[ACTIVITY_DAEMON]", "SwitchOffService ");
        this.stopService(new Intent(this, WandouService.class));
    }
    
    private void restartUsbService() {
        Log.d("[ACTIVITY_DAEMON]", "RestartServiceOnUsbMode ");
        
        this.stopUsbService();
        this.startUsbService();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("[ACTIVITY_DAEMON]", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("[ACTIVITY_DAEMON]", "[OK]onCreate");
        
        // Any exception below is only printed. If it is thrown before a layout is set, the
        // activity is left with no content view.
        try {
            super.onCreate(savedInstanceState);
            versionName = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;

            this.reportScreenSize();

            // Extras mean the client command launched this activity. Otherwise the application
            // state decides what happens.
            if (this.getIntent().getExtras() != null) {
                this.handleClientStart();
            } else {
                WandouApplication daemonApp = (WandouApplication) this.getApplication();
                DaemonState s = daemonApp.getAppState();
                if (s == DaemonState.Ready) {
                    Log.e("[ACTIVITY_DAEMON]", "WDService is not running, so show the main activity");
                    this.showWifiMode();
                } else {
                    // The state says a mode is active but the service is not running, so the state
                    // is stale and the main screen is shown instead.
                    if (!ServiceChecker.isServiceRunning(this)) {
                        Log.e("[ACTIVITY_DAEMON]", "Application state is not ready but the service it DEAD!!");
                        this.showWifiMode();
                    } else {
                        if (s == DaemonState.Wifi) {
                            Log.e("[ACTIVITY_DAEMON]", "state == WDDaemonApplication.AppState.Wifi");
                            // restart the wifi activity
                            Intent intent = new Intent(this, WiFiActivity.class);
                            intent.putExtra("restart", true);
                            this.startActivity(intent);
                        }
                        if (s == DaemonState.USB) {
                            Log.e("[ACTIVITY_DAEMON]", "state == WDDaemonApplication.AppState.USB");
                            // restart the USB activity
                            Intent intent = new Intent(this, USBActivity.class);
                            this.startActivity(intent);
                        }

                        com.mobclick.android.h.f(this);
                        // Finishes right after starting the mode activity, so this one does not
                        // stay on the back stack.
                        this.finish();
                    }
                }   
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        
        // Item ids 1024 and 1025. The first matches menuId.
        MenuItem menuItem = menu.add(0, menuId, 0, this.getText(R.string.about));
        menuItem.setOnMenuItemClickListener(new VersionMenuListener(
                this));
        
        menuItem = menu.add(0, 1025, 0, this.getText(R.string.exit));
        menuItem.setOnMenuItemClickListener(new ExitMenuListener(this));
        
        return true;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // Unlike handleClientStart, this stops and starts the service even if it is already
        // running, whatever the state.
        if (intent.getExtras() == null)
            return;
        if (intent.getExtras().getString("wd_client") != null) {
            restartUsbService();
            startActivity(new Intent(this, USBActivity.class));
            this.finish();
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        com.mobclick.android.h.c(this);
        // Leaving the screen always finishes this activity, so coming back runs onCreate again.
        finish();
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        com.mobclick.android.h.a(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }
}

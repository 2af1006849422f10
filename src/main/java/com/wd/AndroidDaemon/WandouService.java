/*
 * Background service that runs the daemon's servers in the mode held in mode. USB mode starts a
 * local-only TCP server, keeps the screen on while plugged in and starts the file service; WiFi
 * mode needs a WiFi IP, takes a WiFi lock and starts a network TCP server, a UDP discovery server
 * and the file service; idle mode stops them and restores settings. onStart picks the mode from
 * the starting intent's extras, WifiStateReceiver drops WiFi mode when WiFi goes down, and each
 * mode change updates WandouApplication's state too.
 */
package com.wd.AndroidDaemon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import com.wd.core.server.NetworkUtils;
import com.wd.core.server.RequestDispatcher;
import com.wd.core.server.discovery.DiscoveryServer;
import com.wd.core.server.dispatch.BrServiceDispatcher;
import com.wd.core.server.tcp.TcpServer;
import com.wd.util.FileServiceController;

public class WandouService extends Service {

	/**
	 * Current TCP server, null in idle mode; SendDataReceiver reads it directly and checks for
	 * null before sending.
	 */
	TcpServer tcpServer = null;
	private DiscoveryServer udpServer = null;
	Mode mode;
	private WifiManager.WifiLock wifiLock;
	/**
	 * Heartbeat handler of the most recently started TCP server; stopBackupRestore looks up its br
	 * dispatcher here.
	 */
	private RequestDispatcher serverRegistry = null;
	/**
	 * Stay-on-while-plugged-in value saved by enableStayAwake; -1 means nothing was saved or
	 * reading failed, and restoreStayAwake then writes nothing.
	 */
	private int originalStayAwake = -1;

	private BroadcastReceiver sendDataReceiver = null;
	private WifiStateReceiver connectivityReceiver;
	private DaemonUnplug umsDisconnectReceiver;
	private Notification notification;
	/**
	 * localOnly is true for USB mode and false for WiFi mode.
	 */
	private void startTcpServer(boolean localOnly) {
		tcpServer = new TcpServer(this, localOnly);
		tcpServer.start();
		serverRegistry = tcpServer.getHeartbeatHandler();
	}

	/**
	 * Stops the TCP, UDP and file servers, restores the stay-awake setting and releases the WiFi
	 * lock before the mode and application state are reset to idle.
	 */
	final void setIdleMode() {
		stopTcpServer();
		stopUdpServer();
		stopFtpServer();
		restoreStayAwake();
		releaseWifiLock();

		mode = Mode.IDLE;
		Log.d("ModeChange", "mode change to IDLE");
		((WandouApplication) getApplication()).resetState();
	}

	/**
	 * The stay-awake setting is saved and turned on before the TCP server starts; the WiFi lock is
	 * released because USB mode does not use it.
	 */
	private void setUsbMode() {
		enableStayAwake();

		startTcpServer(true);

		releaseWifiLock();

		mode = Mode.USB;
		Log.d("ModeChange", "mode change to USB");
		((WandouApplication) getApplication()).setUsbState();

		startFtpServer();

		registerReceivers();
	}

	/**
	 * Any previous SendDataReceiver is unregistered before the new one is registered, so repeated
	 * mode entries keep one data receiver.
	 */
	private void registerReceivers() {
		SendDataReceiver sendDataReceiver = new SendDataReceiver(this);
		if (this.sendDataReceiver != null) {
			unregisterReceiver(this.sendDataReceiver);
		}
		this.sendDataReceiver = sendDataReceiver;

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(PhoenixIntents.SEND_DATA_ACTION);
		registerReceiver(sendDataReceiver, intentFilter);

	
		this.umsDisconnectReceiver = new DaemonUnplug();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.UMS_DISCONNECTED");
		registerReceiver(umsDisconnectReceiver, filter);
	}

	/**
	 * Returns false and changes nothing when no WiFi IP can be read. Otherwise the IP is stored in
	 * NetworkUtils.localIp, where showNotification later reads it, and stay-awake is restored
	 * because WiFi mode does not keep the screen on.
	 */
	private boolean switchToWifi() {
		String ip = NetworkUtils.getWifiIpAddress(this);
		if (ip != null) {
			acquireWifiLock();

			NetworkUtils.localIp = ip;

			startTcpServer(false);

			startUdpServer();

			startFtpServer();

			restoreStayAwake();

			mode = Mode.WIFI;
			Log.d("ModeChange", "mode change to WIFI");
			((WandouApplication) getApplication()).setWifiState();

			registerReceivers();

			return true;
		} else {
			Log.e("WDJService", "can not get ipaddress when wifi connected");
			return false;
		}
	}

	/**
	 * Saves the current setting and turns it on only when it was 0; any other value is left as is.
	 * If reading or writing throws, -1 marks that nothing should be restored.
	 */
	private void enableStayAwake() {
		try {
			originalStayAwake = Settings.System.getInt(
					getContentResolver(),
					Settings.System.STAY_ON_WHILE_PLUGGED_IN);

			if (originalStayAwake == 0) {
				Settings.System.putInt(getContentResolver(),
						Settings.System.STAY_ON_WHILE_PLUGGED_IN, 1);
			}
		} catch (Exception e) {
			originalStayAwake = -1;
		}
	}

	/**
	 * Keeps WiFi fully active while in WiFi mode until releaseWifiLock runs.
	 */
	private void acquireWifiLock() {
		Log.d("WDJService", "Acquire wifi lock");
		WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
		wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "wdj_wifi_lock");
		wifiLock.acquire();
	}

	private void startFtpServer() {
		Log.d("WDJService", "Start ftp server");
		FileServiceController.startFileService(getApplicationContext());
	}

	private void startUdpServer() {
		udpServer = new DiscoveryServer(this);
		udpServer.sendHeartbeat();
		udpServer.start();
	}

	/**
	 * Writes back only a saved 0 or 1; originalStayAwake is not reset, so later calls write the
	 * same value again.
	 */
	private void restoreStayAwake() {
		Log.d("WDJService", "turn off stay awake");
		if (originalStayAwake == 1 || originalStayAwake == 0) {
			try {
				Settings.System.putInt(getContentResolver(),
						Settings.System.STAY_ON_WHILE_PLUGGED_IN,
						originalStayAwake);
			} catch (Exception e) {
				Log.e("WDJService",
						"Error on writing settings: STAY_ON_WHILE_PLUGGED_IN");
			}
		}
	}

	/**
	 * All three are unregistered inside one try, so if one call throws, the calls after it are
	 * skipped.
	 */
	private void unregisterReceivers() {
		Log.d("WDJService", "unregister broadcast receivers");
		try {
			unregisterReceiver(sendDataReceiver);
			unregisterReceiver(connectivityReceiver);
			unregisterReceiver(umsDisconnectReceiver);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("WDJService", "unregister broadcast receiver failed");
		}
	}

	/**
	 * Does nothing without a lock and releases only a lock that is held before dropping it.
	 */
	private void releaseWifiLock() {
		if (wifiLock != null) {
			if (wifiLock.isHeld())
				wifiLock.release();
			wifiLock = null;
		}
	}

	private void stopFtpServer() {
		Log.d("WDJService", "stop ftp server");
		FileServiceController.stopFileService(getApplicationContext());
	}
	private void stopUdpServer() {
		Log.d("WDJService", "stop udp server");
		if (udpServer != null) {
			udpServer.stop();
			udpServer = null;
		}
	}
	/**
	 * The system connection is closed before the server itself is stopped.
	 */
	private void stopTcpServer() {
		Log.d("WDJService", "stop tcp server");
		if (tcpServer != null) {
			tcpServer.closeSystemConnection();
			tcpServer.stop();
			tcpServer = null;
		}
	}
	/**
	 * Asks the dispatcher registered under br to stop; returns true only if it reports stopping,
	 * and false when no TCP server has started.
	 */
	private boolean stopBackupRestore() {
		if (this.serverRegistry != null) {
			BrServiceDispatcher brDispatcher = ((BrServiceDispatcher) serverRegistry.getHandler("br"));
		
			if (brDispatcher.stop()) {
				return true;
			}
		}

		return false;
	}

	
	/**
	 * True only when WiFi network info exists, is connected and the supplicant answers a ping;
	 * WifiStateReceiver and handleClientRequest rely on it.
	 */
	final boolean isWifiConnected() {
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (mWifi != null && mWifi.isConnected() && wifi.pingSupplicant()) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * In USB mode it restores stay-awake and stops the service; in WiFi mode it goes idle and
	 * switches back to WiFi if WiFi is still connected; in idle mode it does nothing.
	 */
	public void handleClientRequest() {
		if (mode == Mode.USB) {
			Log.d("WDJService", "Client request stop service");
			restoreStayAwake();
			stopSelf();
		} else if (mode == Mode.WIFI) {
			Log.d("WDJService", "client request restart wifi service");
			setIdleMode();
			if (isWifiConnected()) {
				switchToWifi();
			}
		}
	}

	/**
	 * Posts one ongoing notification under id 10101, the id cancelNotification removes. In WiFi
	 * mode it opens WiFiActivity with restart set and shows the encoded local IP; in USB mode it
	 * opens USBActivity; in idle mode it builds the notification but posts nothing.
	 */
	public void showNotification() {
		long time = System.currentTimeMillis();
		notification = new Notification(R.drawable.icon, "青苗守护精灵", time);
		notification.flags=Notification.FLAG_ONGOING_EVENT;
		if (mode == Mode.WIFI) {
			Intent intent = new Intent(this, WiFiActivity.class);
			intent.putExtra("restart", true);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_CANCEL_CURRENT);
			String temp = NetworkUtils.encodeIp(NetworkUtils.localIp);
			notification.setLatestEventInfo(this, "青苗", "Wifi模式已经开启，验证码：" + temp, pendingIntent);
			NotificationManager notificationManager = (NotificationManager) getSystemService(
					Context.NOTIFICATION_SERVICE);
			notificationManager.notify(10101, notification);
		} else if (mode == Mode.USB) {
			Intent intent = new Intent(this, USBActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_CANCEL_CURRENT);
			notification.setLatestEventInfo(this, "青苗",  "USB模式已经开启", pendingIntent);
			NotificationManager notificationManager = (NotificationManager) getSystemService(
					Context.NOTIFICATION_SERVICE);
			notificationManager.notify(10101, notification);
		}
	}
	
	public void cancelNotification() {
		NotificationManager notificationManager = (NotificationManager) getSystemService(
				Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(10101);
	}
	/**
	 * Reads TcpServer's static systemConnected flag rather than this service's own server field.
	 */
	public boolean isServerRunning() {
		return TcpServer.systemConnected;
	}

	/**
	 * Needs a running TCP server, as in USB or WiFi mode; tcpServer is null otherwise.
	 */
	public String getClientAddress() {
		return tcpServer.getClientAddress();
	}

	// ----------------------------------------
	// android service lifecycle
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is started with startService and driven by the
		// extras onStart reads.
		return null;
	}

	/**
	 * Registers WifiStateReceiver for connectivity changes and starts in idle mode.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("WDJService", "onCreate");

		IntentFilter batteryFilter = new IntentFilter();
		batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		connectivityReceiver = new WifiStateReceiver(this);
		registerReceiver(connectivityReceiver, intentFilter);

		mode = Mode.IDLE;
		Log.d("ModeChange", "mode change to IDLE");
	}

	/**
	 * Stops all servers, releases the WiFi lock, unregisters receivers, removes the notification
	 * and resets the application state.
	 */
	@Override
	public void onDestroy() {
		Log.d("WDJService", "onDestory");
		stopTcpServer();
		stopUdpServer();
		stopFtpServer();
		releaseWifiLock();
		unregisterReceivers();
		cancelNotification();

		((WandouApplication) getApplication()).resetState();
		super.onDestroy();
	}

	/**
	 * A start intent needs an extras bundle: a wd_client string selects USB mode, otherwise
	 * SOURCE_EXTRA chooses the WiFi action, and an intent without extras only logs an error.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		Log.e("WDJService", "onStart");
		if (intent.getExtras() != null) {
			if (intent.getExtras().getString("wd_client") != null) {
				// Entering USB mode is skipped when already in it.
				if (mode != Mode.USB) {
					Log.d("WDJService", "Start service on usb mode");
					setUsbMode();
				}
			} else {// start service on wifi mode
				int source = intent.getIntExtra(PhoenixIntents.SOURCE_EXTRA, PhoenixIntents.SOURCE_UNKNOWN);
				Log.d("WDJService", "Start service on wifi mode");
				if (source == PhoenixIntents.SOURCE_WIFI_CONNECTED) {
					// WiFi is entered only from idle, so a USB session is not replaced and a
					// running WiFi setup is not restarted.
					if (mode == Mode.IDLE) {
						if (switchToWifi()) {
							Log.d("WDJService",
									"switch to wifi because of wifi connected");
						}
					}
				} else if (source == PhoenixIntents.SOURCE_USER_ON) {
					if (mode == Mode.IDLE) {
						if (switchToWifi()) {
							Log.d("WDJService",
									"switch to wifi because of user switch on");
						}
					}
				} else if (source == PhoenixIntents.SOURCE_USER_OFF) {
					// From USB or WiFi it stops backup/restore, goes idle and stops the service;
					// from idle it only stops backup/restore and logs the mismatch.
					if (mode == Mode.USB || mode == Mode.WIFI) {
						Log.d("WDJService",
								"switch to idle mode because of user switch off");
						stopBackupRestore();
						setIdleMode();
						stopSelf();
					} else {
						stopBackupRestore();
						Log.e("WDJService",
								"ui and service's serve mode are not consistent");
					}
				} else if (source == PhoenixIntents.SOURCE_UNKNOWN) {
					Log.d("WDJService",
							"stay current serve mode because of unknown event");
				}
			}

			// Saved after every intent with extras, so a USB start records false.
			PreferenceStore.saveWifiState(this, mode == Mode.WIFI);

		} else {
			Log.e("WDJService", "not bundle is passed to service. exit!!");
		}

	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		Log.d("WandouService", "onUnbind");
		return super.onUnbind(intent);
	}
}

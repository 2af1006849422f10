/*
 * Multicast discovery listener that DiscoveryServer uses from Eclair on. It first holds a Wi-Fi
 * multicast lock, which Android needs before the device passes multicast packets to apps, then
 * opens the same group socket as MulticastServer. shutdown stops the loop and then releases the
 * lock.
 */
package com.wd.core.server.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.MulticastSocket;
import java.net.SocketException;

/**
 * 这个类和 MulticastServer 做的事情一样，只是在构造 Socket
 * 之前先获取一个 WifiManager.MulticastLock，关闭服务时
 * 再释放这个 Lock。
 */
class WifiMulticastServer extends ServerThread {

	private WifiManager.MulticastLock multicastLock;

	final DiscoveryServer manager4;

	public WifiMulticastServer(DiscoveryServer manager, Context context) {
		super(manager, context, "multicast-server");
		this.manager4 = manager;
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		multicastLock = wm.createMulticastLock("phoenix.lock.multicast");
		// The lock is taken before the socket and stays held even if socket setup fails, so
		// shutdown must still be called to release it.
		multicastLock.acquire();

		try {
			MulticastSocket socket = new MulticastSocket(10102);
			this.socket = socket;
			socket.setInterface(MulticastServer.wifiAddress(context));
			socket.joinGroup(DiscoveryServer.address("224.0.1.241"));
			socket.setLoopbackMode(true);
			socket.setTimeToLive(255);
		} catch (SocketException e) {
			Log.e("[MULTICAST]", "### multicast Server create failed");
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("[MULTICAST]", "### multicast Server create failed");
			e.printStackTrace();
		}

	}

	@Override
	public void shutdown() {
		if (socket != null) {
			super.shutdown();
		}
		if (multicastLock.isHeld()) {
			multicastLock.release();
		}
	}

}

/*
 * Sets up the multicast discovery listener that DiscoveryServer uses on platform levels before
 * Eclair. It binds port 10102, picks the Wi-Fi interface and joins the discovery group, then
 * leaves the request loop to ServerThread. If setup throws, the error is only logged. If the
 * constructor itself failed, socket stays null and run returns at once.
 */
package com.wd.core.server.discovery;

import android.content.Context;
import android.util.Log;

import com.wd.core.server.NetworkUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

/**
 * 这个类加入多播组，从连接上当前网络的其它设备上的定位客户端
 * 接收数据包，并用同一个 MulticastSocket 发回应答包。
 */

class MulticastServer extends ServerThread {
	final DiscoveryServer manager3;
	
	public MulticastServer(DiscoveryServer manager, Context context) {
		super(manager, context, "multicast-server");
		this.manager3 = manager;
        try {
            MulticastSocket socket = new MulticastSocket(10102);
            this.socket = socket;
            socket.setInterface(wifiAddress(context));
            // DiscoveryServer.address lets the ADDRESS_SETTING system property replace the fixed
            // group address.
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

	/**
	 * When NetworkUtils reports no Wi-Fi IP, the local host address is used instead, so
	 * setInterface still gets an address.
	 */
	static InetAddress wifiAddress(Context context) throws IOException {
		String ip = NetworkUtils.getWifiIpAddress(context);
		return ip == null ? InetAddress.getLocalHost() : InetAddress.getByName(ip);
	}
}

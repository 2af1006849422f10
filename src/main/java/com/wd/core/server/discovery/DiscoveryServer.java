package com.wd.core.server.discovery;

import java.net.InetAddress;
import java.net.UnknownHostException;

import android.util.Log;

import com.wd.AndroidDaemon.WandouService;
import com.cyberio.util.SdkVersion;

/**
 * 这个类的作用就是作为多播服务（{@link MulticastServer} 或
 * {@link WifiMulticastServer}）和 {@link UdpServer} 的管理器，
 * 便于上层调用。两个服务收到定位请求后都会回一个心跳包作为应答。
 * 
 * 另外这个类为调用它的上层提供了 start 和 stop 两个接口，
 * 两个线程总是放在一起启动和终止的。至于发送心跳包的行为，
 * 只交给多播服务执行，因此只需要提一个 sendHeartbeat 方法就可以了。
 */

public class DiscoveryServer {
	private final int multicastPort = 10102;
	private final int udpPort       = 10104;
	private final int replyPort     = 10103;
	private final int discoveryPort = 10104;
	private final int bufferSize    = 1024;
	private final String multicastAddress = "224.0.1.241";
	/**
	 * System property that points the fixed addresses of discovery (the heartbeat's broadcast
	 * address and the multicast group) at another address, e.g. 127.0.0.1 for runs and tests.
	 */
	public static final String ADDRESS_SETTING = "com.wd.discovery.address";
	private WandouService service;
	private ServerThread multicastServer;
	private UdpServer udpServer;

	public DiscoveryServer(WandouService service) {
		Log.d("[UDP]", " ###UDPServer created");
		this.service = service;
		// Both variants listen on port 10102. The Wi-Fi variant also holds a Wi-Fi multicast lock
		// while it runs.
		if (SdkVersion.isEclairOrLater()) {
			multicastServer = new WifiMulticastServer(this, service);
		}else {
			multicastServer = new MulticastServer(this, service);
		}
		udpServer = new UdpServer(this, service);
	}
	
	/**
	 * A Thread can be started only once, so after stop() this manager cannot be started again.
	 */
	public void start() {
		multicastServer.start();
		udpServer.start();
	}
	
	/**
	 * Both threads are told to shut down before either is joined, so they stop in parallel.
	 * Closing each socket is what wakes its blocked receive().
	 */
	public void stop() {
		multicastServer.shutdown();
		udpServer.shutdown();
		try {
			multicastServer.join();
		} catch (InterruptedException e) {
			Log.e("[UDP]", "Quit multicast thread");
			e.printStackTrace();
		}
		try {
			udpServer.join();
		} catch (InterruptedException e) {
			Log.e("[UDP]", "Quit udp thread");
			e.printStackTrace();
		} 
	}

	static InetAddress address(String fixed) throws UnknownHostException {
		return InetAddress.getByName(System.getProperty(ADDRESS_SETTING, fixed));
	}

	public void sendHeartbeat() {
		if (multicastServer != null) {
			multicastServer.sendHeartbeat();
		}
	}
}

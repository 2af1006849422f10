/*
 * Plain UDP discovery listener on port 10104 that reuses ServerThread's request loop and
 * heartbeat. If binding fails, socket stays null and the thread returns as soon as it starts.
 */
package com.wd.core.server.discovery;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramSocket;

/**
 * 这不是一个多播服务，而是一个UDP服务。
 * 由于和 {@link MulticastServer} 类的代码有很多相同的地方，
 * 因此同样继承自 {@link ServerThread}。
 */
class UdpServer extends ServerThread {

    final DiscoveryServer manager2;

    public UdpServer(DiscoveryServer manager, Context context) {
        super(manager, context, "udp-server");
        manager2 = manager;
        try {
            socket = new DatagramSocket(10104);
        } catch (IOException e) {
            Log.e("[UDP]", "### UDP Server create failed");
            e.printStackTrace();
        }
    }

}

/*
 * Forwards the bytes carried by a SEND_DATA broadcast to the owning WandouService's TCP server.
 * The payload comes from the extra keyed by Intent.ACTION_ATTACH_DATA, the session id defaults to
 * the system session, and the token and close flag come from PhoenixIntents extras.
 */
package com.wd.AndroidDaemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wd.core.server.tcp.TcpServer;

import java.nio.ByteBuffer;

class SendDataReceiver extends BroadcastReceiver {
	final WandouService service;

	SendDataReceiver(WandouService service) {
		super();
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		byte[] data = intent.getByteArrayExtra(Intent.ACTION_ATTACH_DATA);
		int sessionId = intent.getIntExtra(PhoenixIntents.SESSION_ID_EXTRA,
				TcpServer.getSystemSession());
		byte[] token = intent.getByteArrayExtra(PhoenixIntents.TOKEN_EXTRA);
		boolean closeSession = intent.getBooleanExtra(
				PhoenixIntents.CLOSE_SESSION_EXTRA, false);

		// Data for the system session, including a broadcast with no session id extra, goes to the
		// system connection and needs no token.
		if (service.tcpServer != null && sessionId == TcpServer.getSystemSession() && data!= null) { // system
			service.tcpServer.sendToSystem(ByteBuffer.wrap(data));
		} else if (service.tcpServer != null && data != null && token != null) { // user
			// Any other session needs a token; the close flag is passed on to sendBytes.
			service.tcpServer.sendBytes(sessionId, token, data, closeSession);
		} else {
			// Nothing is sent; each missing piece is logged, so a system-session broadcast without
			// data can also log a null token.
			if (service.tcpServer == null) {
				Log.w("com.wd.AndroidDaemon.Intent.ACTION_SEND_DATA",
						"tcpReceiver is null");
			}
			if (data == null) {
				Log.w("com.wd.AndroidDaemon.Intent.ACTION_SEND_DATA",
						"data is null");
			}
			if (token == null) {
				Log.w("com.wd.AndroidDaemon.Intent.ACTION_SEND_DATA",
						"serialNumber is null");
			}
		}
	}

}

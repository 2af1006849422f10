package com.wd.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.wd.AndroidDaemon.DaemonState;
import com.wd.AndroidDaemon.WandouApplication;
import com.wd.core.server.ftp.FtpConfig;

/**
 * The file service: an FTP server (Apache FtpServer) on port FTP_PORT that serves the phone's
 * external storage to anonymous logins, with the limits of FtpConfig (its buffer and chunk sizes
 * have no counterpart in FtpServer, which sizes its own transfers). Started in USB mode, it listens
 * on the loopback address only, as the TCP server does.
 */
public class FileServiceController {
	public static final int FTP_PORT = 2121;

	private static FtpServer ftpServer;

	public static synchronized void startFileService(Context context) {
		if (ftpServer != null)
			return;
		try {
			BaseUser user = new BaseUser();
			user.setName("anonymous");
			user.setHomeDirectory(Environment.getExternalStorageDirectory().getAbsolutePath());
			List<Authority> authorities = new ArrayList<Authority>();
			authorities.add(new WritePermission());
			authorities.add(new ConcurrentLoginPermission(FtpConfig.getMaxConnections(),
					FtpConfig.getMaxConnections()));
			user.setAuthorities(authorities);

			FtpServerFactory serverFactory = new FtpServerFactory();
			serverFactory.getUserManager().save(user);
			ConnectionConfigFactory connectionConfig = new ConnectionConfigFactory();
			connectionConfig.setAnonymousLoginEnabled(true);
			connectionConfig.setMaxLogins(FtpConfig.getMaxLogins());
			connectionConfig.setMaxAnonymousLogins(FtpConfig.getMaxLogins());
			connectionConfig.setMaxThreads(FtpConfig.getThreadCount());
			serverFactory.setConnectionConfig(connectionConfig.createConnectionConfig());
			ListenerFactory listener = new ListenerFactory();
			if (((WandouApplication) context.getApplicationContext()).getAppState() == DaemonState.USB)
				listener.setServerAddress("127.0.0.1");
			listener.setPort(FTP_PORT);
			serverFactory.addListener("default", listener.createListener());

			FtpServer server = serverFactory.createServer();
			server.start();
			ftpServer = server;
			FtpConfig.setEnabled(true);
		} catch (Exception e) {
			Log.e("FileService", "start ftp server failed", e);
		}
	}

	public static synchronized void stopFileService(Context context) {
		if (ftpServer == null)
			return;
		ftpServer.stop();
		ftpServer = null;
		FtpConfig.setEnabled(false);
	}
}

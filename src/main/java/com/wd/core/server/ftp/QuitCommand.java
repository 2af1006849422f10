/*
 * Ends an FTP session. run sends the 221 reply first and then closes the session, and the path
 * argument is ignored.
 */
package com.wd.core.server.ftp;

import android.util.Log;

public class QuitCommand
        extends FtpCommand
        implements Runnable
{
	public static final String TEMPLATE_MESSAGE = "TEMPLATE!!";

	public QuitCommand(FtpSession session, String path)
	{
		super(session, QuitCommand.class.toString());
	}

	@Override
	public void run()
	{
		Log.v("[FTP]", "QUITting");
		session.writeString("221 Goodbye\r\n") ;
		session.close();
	}
}

/*
 * When run, writes the fixed TEMPLATE_MESSAGE text to the session and logs one line; the
 * constructor ignores its path argument.
 */
package com.wd.core.server.ftp;

import android.util.Log;

public class TemplateCommand
        extends FtpCommand
        implements Runnable
{
	public static final String TEMPLATE_MESSAGE = "TEMPLATE!!";

	public TemplateCommand(FtpSession session, String path)
	{
		super(session, TemplateCommand.class.toString());
	}

	@Override
	public void run()
	{
		session.writeString(TEMPLATE_MESSAGE);
		Log.v("[FTP]", "Template log message");
	}
}

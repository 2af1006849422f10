/*
 * Runs as a command carrying one path argument: run passes the stored path to the base class's
 * parseArgument, then hands that result to processArgument with the flag true.
 */
package com.wd.core.server.ftp;

/*
* Команда, принимающая путь в качестве аргумента.
* */

public class PathCommand
        extends FtpCommandBase
        implements Runnable
{
	protected String path = null;

	public
	PathCommand(FtpSession __session,
	            String __path)
	{
		super(__session, PathCommand.class.toString());
		path = __path;
	}

	@Override
	public void run()
	{
		processArgument(parseArgument(path), true);
	}
}

/*
 * Holds FTP server settings as static fields with defaults, so all code in the process shares one
 * copy through the paired static getters and setters. Defaults apply until a setter runs, and each
 * setter stores its value unchanged with no range check, so a getter returns exactly what was last
 * set.
 */
package com.wd.core.server.ftp;

/**
 * Настройки сервера.
 */
public class FtpConfig
{
	protected static boolean enabled     = false;
	protected static int     threadCount = 4;
	protected static int     bufferSize  = 256;
	protected static int     chunkSize   = 8192;
	protected static int     maxLogins = 10;
	protected static int     maxConnections = 10;

	public static int getThreadCount()
	{
		return threadCount;
	}

	public static void setEnabled(boolean enabled)
	{
		FtpConfig.enabled = enabled;
	}

	public static void setThreadCount(int threadCount)
	{
		FtpConfig.threadCount = threadCount;
	}

	public static int getBufferSize()
	{
		return bufferSize;
	}

	public static void setBufferSize(int bufferSize)
	{
		FtpConfig.bufferSize = bufferSize;
	}

	public static boolean isEnabled()
	{
		return enabled;
	}

	public static void setChunkSize(int chunkSize)
	{
		FtpConfig.chunkSize = chunkSize;
	}

	public static int getChunkSize()
	{
		return chunkSize;
	}

	public static void setMaxLogins(int maxLogins)
	{
		FtpConfig.maxLogins = maxLogins;
	}

	public static int getMaxLogins()
	{
		return maxLogins;
	}

	public static void setMaxConnections(int maxConnections)
	{
		FtpConfig.maxConnections = maxConnections;
	}

	public static int getMaxConnections()
	{
		return maxConnections;
	}
}

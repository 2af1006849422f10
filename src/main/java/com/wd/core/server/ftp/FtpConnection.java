/*
 * Abstract view of one FTP connection: subclasses expose its socket, address and port, apply a
 * timeout, close it, and decide through isAllowed whether a given address and port may be used.
 */
package com.wd.core.server.ftp;

import java.net.InetAddress;
import java.net.Socket;

public abstract class FtpConnection
{
  public abstract void close();

  public abstract InetAddress getAddress();

  public abstract Socket getSocket();

  public abstract int getPort();

  public abstract boolean isAllowed(InetAddress address, int port);

  public abstract void setTimeout(long timeout);
}

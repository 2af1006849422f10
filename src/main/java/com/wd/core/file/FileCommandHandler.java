package com.wd.core.file;

import android.content.Context;

import com.wd.core.server.tcp.TcpServer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 *         File operations interface.
 */

public interface FileCommandHandler {
	public HandlerResult handle(TcpServer session, Context context, int length, int offset, byte[] data, ByteBuffer buffer) throws IOException;
}

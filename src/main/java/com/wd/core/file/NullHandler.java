package com.wd.core.file;

import android.content.Context;

import com.wd.core.server.tcp.TcpServer;

import java.nio.ByteBuffer;

/**
 *         A handler that does nothing
 */
public class NullHandler implements FileCommandHandler {

    @Override
	public HandlerResult handle(TcpServer session, Context context, int length, int offset, byte[] data, ByteBuffer buffer) {
		return null;
	}

}

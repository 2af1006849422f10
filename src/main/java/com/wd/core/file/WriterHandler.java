package com.wd.core.file;

import android.content.Context;

import com.wd.core.server.tcp.TcpServer;

import java.nio.ByteBuffer;

/**
 *        Creates the shared ChunkWriter bound to the session.
 */
public class WriterHandler implements FileCommandHandler {
	protected static ChunkWriter writer = null;

    @Override
	public HandlerResult handle(TcpServer session, Context context, int length, int offset, byte[] data, ByteBuffer buffer) {
    	writer = new ChunkWriter(session);
		return null;
	}

}

package com.wd.core.file;

import java.nio.ByteBuffer;

/**
 * Result of a file command; the dispatcher sends it back to the session
 * when shouldSend is set.
 */

public class HandlerResult {
	//The following three properties compose the data we need to send
	public int length;
	public int offset;
    public byte[] data;

    public ByteBuffer buffer;
    
    public boolean shouldSend;
    
    public HandlerResult(int _length, int _offset, byte[] _data) {
    	length = _length;
    	offset = _offset;
    	data = _data;
    	shouldSend = true;
    }

    public HandlerResult(int _length, int _offset, byte[] _data, ByteBuffer _buffer) {
        length = _length;
        offset = _offset;
        data = _data;
        buffer = _buffer;
        shouldSend = true;
    }
}

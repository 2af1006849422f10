package com.wd.core.file;

import com.wd.AndroidDaemon.WandouService;
import com.wd.core.protocol.DaemonCallback;
import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CommonUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * FileCommandDispatcher handles the file protocol commands.
 */
public class FileCommandDispatcher implements DaemonCallback{
	private TcpServer session;
	private FileCommandHandler handler;
	
	public FileCommandDispatcher(TcpServer _session) {
		session = _session;
	}
	
    @Override
    public ByteBuffer transferData(int opCode, byte[] cmd, ByteBuffer buffer, WandouService wandouService, int code) throws IOException {
    	HandlerResult result = null;
        long startTime = System.currentTimeMillis();
        CommonUtils.logDebug("[PROTOCOL_FILE]", "doCmd start:" + (startTime - startTime) + "ms");
    	//Parsing received data into destination variables
    	int length = CommonUtils.readIntFromBuffer(buffer);
    	int offset = CommonUtils.readIntFromBuffer(buffer);
    	byte[] data = new byte[CommonUtils.readIntFromBuffer(buffer)];
    	buffer.get(data);
    	//Skip an unused int
    	CommonUtils.readIntFromBuffer(buffer);

        long copyFinished = System.currentTimeMillis();
        CommonUtils.logDebug("[PROTOCOL_FILE]", "doCmd copy data finish:" + (copyFinished - startTime));

        //Delegation to FileCommandHandler
    	switch(code) {
    		case 101:
                long doThingStart = System.currentTimeMillis();
                CommonUtils.logDebug("[PROTOCOL_FILE]", "doCmd doThing start:" + (doThingStart - copyFinished));
                handler = new FileWriteHandler();
                result = handler.handle(session, wandouService, length, offset, data, buffer);
                copyFinished = System.currentTimeMillis();
                CommonUtils.logDebug("[PROTOCOL_FILE]", "doCmd doThing finish:" + (copyFinished - doThingStart));
                break;
            case 102:
                handler = new FileReadHandler();
                result = handler.handle(session, wandouService, length, offset, data, buffer);
                break;
            case 103:
                handler = new WriterHandler();
                result = handler.handle(session, wandouService, length, offset, data, buffer);
                break;
            case 104:
                handler = new NullHandler();
                result = handler.handle(session, wandouService, length, offset, data, buffer);
                break;
    	}
    	
    	if(result != null && result.shouldSend){
            session.sendPacket(result.length, result.offset, result.data, result.buffer);
            long doSendFinish = System.currentTimeMillis();
            CommonUtils.logDebug("[PROTOCOL_FILE]", "doCmd doSendFile:" + (doSendFinish - copyFinished));
        }

    	return null;
	}

    @Override
    public boolean handleCommand(WandouService service, int cmd, int opcode, String args) {
        return false;
    }

}

package com.wd.core.restore;

import com.wd.AndroidDaemon.WandouService;
import com.wd.backup.BackupDispatcher;
import com.wd.core.protocol.DaemonCallback;
import com.wd.core.server.tcp.TcpServer;
import com.wd.media.library.MusicCommandHandler;
import com.wd.util.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.json.JSONException;

/**
 *           1. Accept command from PC, then do response to it
 *           2. Find the relative handler by command 
 */
public class CommandDispatcher implements DaemonCallback {
    private TcpServer sender;
    
    public CommandDispatcher(TcpServer _sender) {
        sender = _sender;
    }
    
    @Override
    public ByteBuffer transferData(int opCode, byte[] cmd, ByteBuffer buffer,
                                   WandouService wandouService, int code) {
        return null;
    }

    @Override
    public boolean handleCommand(WandouService service, int cmd, int opcode, String args)
            throws UnsupportedEncodingException, JSONException {
        //Do protocol parsing and delegation to appropriate handler.
        CommandResult result = null;

        int command = normalizeCommand(cmd);

        switch (command) {
            case 100:
                result = MusicCommandHandler.runCommand(service, cmd, opcode,
                        args, sender);
                break;
            case 200:
                result = BackupDispatcher.handleRequest(service, cmd, opcode,
                        args, sender);
                break;
        }

        if (result != null)
			sender.sendJson(result.command, result.status, result.body);
        else {
        	CommonUtils.logError("[RESTORE]", "Error Cmd in Jo_docmd!! Null send! Command number: " + cmd);
            //We have to respond the PC which the cmd send by
			sender.sendJson(cmd, 4, "{}");
        }
        return true;
    }

    private int normalizeCommand(int opcode) {
        int command = opcode;

        if ((opcode > 100) && (opcode < 199))
            command = 100;
        else if ((opcode > 200) && (opcode < 299))
            command = 200;

        return command;
    }
}

package com.wd.backup;

import com.wd.AndroidDaemon.WandouService;
import com.wd.core.restore.CommandResult;
import com.wd.core.server.tcp.TcpServer;
import com.wd.util.CommonUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Routes a backup or restore command (201-298) to BackupManager or RestoreManager. A null result
 * makes the caller answer (cmd, 4, "{}").
 */
public class BackupDispatcher {
	static public CommandResult handleRequest(WandouService service, int cmd, int opcode, String args,
			TcpServer sender) throws UnsupportedEncodingException, JSONException {
		CommandResult result;
		switch (cmd) {
		case 201:
		case 202:
		case 204:
		case 205:
		case 206:
		case 207:
		case 216:
		case 222:
			result = BackupManager.getInstance(service, sender).handleRequest(cmd, args);
			break;
		case 208:
		case 209:
		case 210:
		case 211:
		case 219:
		case 225:
			result = handleRestore(RestoreManager.getInstance(service, sender), cmd, args);
			break;
		// Unknown command numbers are logged and return null.
		default:
			CommonUtils.logError("[RESTORE]", "Error in Backup/restore!! Null send! Command number: " + cmd);
			result = null;
		}
		return result;
	}

	/**
	 * 208 answers the check list, 209 the backup file's path (as 210), 210 starts the restore and
	 * asks for the first record (211), 211 takes one record and answers RestoreManager's status,
	 * 219 answers 217 until the apps are restored, then 209.
	 */
	private static CommandResult handleRestore(RestoreManager manager, int cmd, String args) throws JSONException {
		if (cmd == 208) {
			String check = manager.checkBackup(args);
			return check == null ? null : new CommandResult(cmd, 0, check);
		} else if (cmd == 209) {
			String path = manager.prepare();
			return path == null ? null : new CommandResult(210, 0, path);
		} else if (cmd == 210) {
			return manager.startRestore(args) ? new CommandResult(211, 0, "{}") : null;
		} else if (cmd == 211) {
			int status = manager.restoreItem(args);
			return status == -1 ? null : new CommandResult(status, 0, "{}");
		} else if (cmd == 219) {
			CommonUtils.logDebug("[RESTORE]", "InAppProgress");
			return new CommandResult(manager.updateAppProgress(args) ? 209 : 217, 0, "{}");
		}
		CommonUtils.logError("[RESTORE]", "Error in restore!! Null send! Command number: " + cmd);
		return null;
	}
}

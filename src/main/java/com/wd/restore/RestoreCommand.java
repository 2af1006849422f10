/*
 * Routes a restore command number to a handler: 201, 202, 204, 205, 206, 207, 216 and 222 go to
 * BackupInfo.doThing with the pack's data cast to String, and 208, 209, 210, 211, 219 and 225 go
 * to RestoreInfo.doThing with the whole WDPack. Any other number is logged and yields null.
 */
package com.wd.restore;

import android.content.Context;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.backrestore.BackupInfo;
import com.wd.backrestore.RestoreInfo;
import com.wd.basicstructs.WDPack;
import com.wd.jsonsolve.DoThingReturn;

public class RestoreCommand {
	static public DoThingReturn doThing(Context context, int cmd, int errcode, WDPack jsonstr, Receiver rc) throws Exception {
		DoThingReturn dtr;
		switch (cmd) {
		case 201:
		case 202:
		case 204:
			// The cast throws ClassCastException when the pack's data is not a String.
			dtr = BackupInfo.doThing(context,cmd,errcode,(String)jsonstr.data,rc);
			break;
		case 205:
			dtr = BackupInfo.doThing(context,cmd,errcode,(String)jsonstr.data,rc);
			break;
		case 206:
			dtr = BackupInfo.doThing(context,cmd,errcode,(String)jsonstr.data,rc);
			break;
		case 207:
			dtr = BackupInfo.doThing(context,cmd,errcode,(String)jsonstr.data,rc);
			break;
		case 208:
			dtr = RestoreInfo.doThing(context,cmd,errcode,jsonstr,rc);
			break;
		case 209:
		case 210:
		case 211:
		case 219:
		case 225:
			dtr = RestoreInfo.doThing(context,cmd,errcode,jsonstr,rc);
			break;
		case 216:
			dtr = BackupInfo.doThing(context,cmd,errcode,(String)jsonstr.data,rc);
			break;
		case 222:
			dtr = BackupInfo.doThing(context,cmd,errcode,(String)jsonstr.data,rc);
			break;
		// Callers get null for an unknown command and must check for it.
		default:
			Utils.Loge("[RESTORE]", "Error in Backup/restore!! Null send! Command number: " + cmd);
			dtr = null;
		}
		return dtr;
	}
}

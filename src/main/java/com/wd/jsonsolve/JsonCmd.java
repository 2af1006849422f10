package com.wd.jsonsolve;

import android.content.Context;

import com.wd.DataSolve.Pack;
import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.basicstructs.WDPack;
import com.wd.music.MusicCommand;
import com.wd.restore.RestoreCommand;

import java.nio.ByteBuffer;

public class JsonCmd implements Pack
{
	private Receiver rc;
	public JsonCmd(Receiver r)
	{
		this.rc = r;
	}
	
	@Override
	public ByteBuffer doCmd(ByteBuffer bb, Context context, int cmd)
			throws Exception {
		// This handler always returns null for the ByteBuffer form.
		return null;
	}

	@Override
	public boolean doCmd(Context context, int cmd, int errcode,
			WDPack jsonstr) throws Exception {
		DoThingReturn dtr = null;
				
		// Commands outside both module ranges leave dtr null.
		switch(getCmdModule(cmd))
		{
		
		case 100:
			dtr = MusicCommand.doThing(context, cmd, errcode, (String)jsonstr.data, rc);break; 
		case 200:
			dtr = RestoreCommand.doThing(context, cmd, errcode, jsonstr, rc);break; 
		default:
			break;
		}
		// A null result still gets a reply, error code 4 with an empty JSON object, so every
		// command is answered.
		if(dtr != null)
		  rc.doSendJson(dtr.cmd, dtr.errCode, dtr.data);
		else
		{
			Utils.Loge("[RESTORE]", "Error Cmd in Jo_docmd!! Null send! Command number: " + cmd);
			rc.doSendJson(cmd, 4, "{}");
		}
		return true;
	}
	
	// 101-198 belong to the music module, 201-298 to the restore module
	private int getCmdModule(int cmd)
	{
		// Bounds are exclusive. 100 and 200 are returned as themselves and still match a module
		// case; 199 and 299 do not.
		if(cmd > 100 && cmd < 199)
			return 100;
		else if(cmd > 200 && cmd < 299)
			return 200;
		
		return cmd;
	}
}

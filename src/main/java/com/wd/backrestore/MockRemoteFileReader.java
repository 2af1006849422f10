package com.wd.backrestore;

import com.wd.TCPChannel.Receiver;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reader that reads nothing itself: each step sends a command with the path on rc, 210 on open,
 * 211 for readLine and 212 on close.
 */
public class MockRemoteFileReader extends Reader {
	String remotePath =null;
	Receiver rc = null;
	public MockRemoteFileReader(String remotePath,Receiver rc) throws IOException{
		this.remotePath = remotePath;
		this.rc = rc;
		try {
			JSONObject jO = new JSONObject();
			jO.put("path", remotePath);
			rc.doSendJson(210, 0, jO.toString());
		} catch (JSONException e) {
			throw new IOException(e.getMessage());
		}
	}
	@Override
	public void close() throws IOException {
		//tell others this file is end;
		//A file end command must be sent to remote side
		try {
			JSONObject jO = new JSONObject();
			jO.put("path", remotePath);
			rc.doSendJson(212, 0, jO.toString());	
		} catch (JSONException e) {
			throw new IOException(e.getMessage());
		}
	}

	@Override
	public int read(char[] buf, int offset, int count) throws IOException {
		
		// Only readLine is supported, and it returns nothing; it just asks the remote side for the
		// next line.
		throw new IOException("Not implemented");
	}
	
	/**
	 * Read a line from remote end.
	 * This will cause remote file sent one more line to here.
	 * @throws IOException
	 */
	public void readLine() throws IOException{

		try {
			JSONObject jO = new JSONObject();
			jO.put("path", remotePath);
			rc.doSendJson(211, 0, jO.toString());	
		} catch (JSONException e) {
			throw new IOException(e.getMessage());
		}
	}
}

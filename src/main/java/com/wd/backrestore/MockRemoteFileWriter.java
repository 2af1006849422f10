/*
 * Writer that forwards text to the remote side over a Receiver instead of a local file.
 * Construction sends command 301 with the path, each write sends 302, and close sends 303. Nothing
 * is buffered, so flush has no work to do.
 */
package com.wd.backrestore;

import com.wd.TCPChannel.Receiver;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

public class MockRemoteFileWriter extends Writer {
	String remotePath=null;
	Receiver rc = null;
	public MockRemoteFileWriter(String remotePath,Receiver rc) throws IOException {
		this.remotePath = remotePath;
		this.rc = rc;
		try {
			JSONObject jO = new JSONObject();
			jO.put("path", remotePath);
			rc.doSendJson(301, 0, jO.toString());
		} catch (JSONException e) {
			throw new IOException(e.getMessage());
		}
	}
	@Override
	public void close() throws IOException {
		try {
			JSONObject jO = new JSONObject();
			jO.put("path", remotePath);
			rc.doSendJson(303, 0, jO.toString());
		} catch (JSONException e) {
			throw new IOException(e.getMessage());
		}
	}
	@Override
	public void flush() throws IOException {

	}
	@Override
	public void write(char[] buf, int offset, int count) throws IOException {
		// This overload sends a JSON object with path and data fields, unlike write(String) and
		// write(char[]), which send the path, a newline and raw text.
		try {
			JSONObject jO = new JSONObject();
			jO.put("path", remotePath);
			jO.put("data",new String(buf, offset, count));
			rc.doSendJson(302, 0, jO.toString());
		} catch (JSONException e) {
			throw new IOException(e.getMessage());
		}
	}
	@Override
	public void write(String s) throws IOException{
		try {
			JSONObject jO = new JSONObject();
			jO.put("path", remotePath);
			jO.put("data",s);
			// sent as the path, a newline and then the data
			s = remotePath+"\n"+s;
			rc.doSendJson(302, 0, s);
		} catch (JSONException e) {
			throw new IOException(e.getMessage());
		}
	}
	@Override
	public void write(char[] buf) {
			// sent as the path, a newline and then the chars, as write(String) does
			rc.doSendJson(302, 0, remotePath + "\n" + new String(buf));
	}
}

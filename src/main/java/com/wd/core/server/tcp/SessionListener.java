/*
 * Receives, per session id, either a buffer of incoming bytes or a numeric error code.
 */
package com.wd.core.server.tcp;

import java.nio.ByteBuffer;

import org.json.JSONException;

public interface SessionListener {

    public void onData(int session, ByteBuffer data) throws JSONException;

    public void onSessionError(int session, int errorCode);
}

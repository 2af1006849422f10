package com.wd.c.progress;

import org.json.JSONException;

/**
 * This class is a listener of messages
 */
public interface MessageListener {
	/**
	 * func to process of the interface
	 *
	 * @param msg Message
	 * @throws JSONException json exception
	 */
	public void onMessage(Message msg) throws JSONException;
}

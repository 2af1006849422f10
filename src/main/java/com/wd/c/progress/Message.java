package com.wd.c.progress;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.wd.backup.model.JsonConvertible;

/**
 * This class is message about progress
 */
public class Message implements JsonConvertible {
	private static final long serialVersionUID = 5812658165881445946L;

	/** listener */
	protected ArrayList listeners;
	/** module */
	public String module;
	/** operation */
	public String operation;
	/** percentage */
	public int percentage;

	/**
	 * construction
	 * @param m module
	 * @param op operation
	 */
	public Message(String m, String op) {
		listeners = new ArrayList();
		this.module = m;
		this.operation = op;
		percentage = 0;
	}

	/**
	 * @param listener MessageListener of message
	 */
	public void setListener(MessageListener listener) {
		// Replaces every registered listener with this one, recreating the list if it is null.
		if (listeners != null) {
			listeners.clear();
		} else {
			listeners = new ArrayList();
		}
		listeners.add(listener);
	}

	/**
	 * func to set params
	 * @param m module
	 * @param op operation
	 * @param p percentage
	 * @throws JSONException json exception
     */
	public void setProgress(String m, String op, int p) throws JSONException {
		// module and operation must be non-null here. Listeners are told only when module,
		// operation or percentage changed, so sending the same values again is silent.
		if (!module.equals(m) || !operation.equals(op) || percentage != p) {
			module = m;
			operation = op;
			percentage = p;
			Log.d("[PROGRESS]", this.toString());
			if (listeners != null) {
				// Each listener gets this same object and reads the fields just set.
				for (Iterator it = listeners.iterator(); it.hasNext();) {
					((MessageListener) it.next()).onMessage(this);
				}
			}
		}
	}

	/**
	 * func to add message listener
	 * @param listener MessageListener
     */
	public void addListener(MessageListener listener) {
		// Unlike setListener, this keeps earlier listeners, so a listener added twice is notified
		// twice.
		listeners.add(listener);
	}

	/**
	 * The server that sends this message to the desktop, kept beside the other listeners.
	 */
	public void setServer(MessageListener server) {
		addListener(server);
	}

	/**
	 * The session that folds this message into the overall progress, kept beside the others.
	 */
	public void setSession(MessageListener session) {
		addListener(session);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		// JSON keys mirror the field names.
		JSONObject obj = new JSONObject();
		obj.put("module", module);
		obj.put("operation", operation);
		obj.put("percentage", percentage);
		return obj;
	}

	@Override
	public String toString() {
		return "module:" + module + "\toperation:" + operation
				+ "\tpercentage:" + percentage;
	}

}

package com.wd.jsonsolve;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public interface Packable extends Serializable
{
	
	/**
	 * Implicitly public, static and final, like every interface field.
	 */
	long serialVersionUID = -7033126627610574703L;
	
	/**
	 * Implementers build their JSON form; JSONException reaches the caller.
	 */
	public JSONObject pack() throws JSONException;
}

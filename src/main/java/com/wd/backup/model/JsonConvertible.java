/*
 * Declares toJson for model records that write themselves out as a JSONObject, and makes them
 * Serializable.
 */
package com.wd.backup.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible extends Serializable
{
  public static final long serialVersionUID = -7033126627610574703L;

  public JSONObject toJson()
    throws JSONException;
}

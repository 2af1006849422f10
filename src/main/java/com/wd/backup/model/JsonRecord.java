/*
 * Base for records read from JSON. fromJsonString parses the text into a JSONObject and hands it
 * to fromJson, which calls the subclass's readJson on this same instance and returns it.
 */
package com.wd.backup.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonRecord
  implements Serializable
{
  private static final long serialVersionUID2 = -2466367219786858083L;

  protected abstract void readJson(JSONObject json)
    throws JSONException;

  /**
   * Fields that readJson skips keep their earlier values, so reusing one instance can mix old and
   * new data.
   */
  public JsonRecord fromJson(JSONObject jsonObject)
    throws JSONException
  {
    readJson(jsonObject);
    return this;
  }

  public JsonRecord fromJsonString(String jsonObject)
    throws JSONException
  {
    return fromJson(new JSONObject(jsonObject));
  }
}

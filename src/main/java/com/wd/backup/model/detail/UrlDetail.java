/*
 * Holds one web address of a contact with an int type and a label, as a ContactRecord detail
 * mapped to the type, url and label JSON keys.
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlDetail extends ContactRecord
{
  private static final long serialVersionUID5 = 1L;
  private int type;
  private String url;
  private String label;

  public UrlDetail()
  {
  }

  /**
   * The third argument, named message, is what becomes the url field.
   */
  public UrlDetail(long nativeId, int type, String message, String label)
  {
    super(nativeId);

    this.type = type;
    this.url = message;
    this.label = label;
  }

  public int getType()
  {
    return this.type;
  }

  public void setType(int type)
  {
    this.type = type;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  /**
   * All three keys are checked with has, not isNull, so a key holding JSON null still reaches
   * getInt or getString; for type, getInt then throws JSONException.
   */
  protected void readJson(JSONObject json)
    throws JSONException
  {
    if (json.has("type")) this.type = json.getInt("type");
    if (json.has("url")) this.url = json.getString("url");
    if (json.has("label")) this.label = json.getString("label");
  }

  public String getUrl()
  {
    return this.url;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public String getLabel()
  {
    return this.label;
  }

  public JSONObject toJson()
    throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("type", this.type);
    json.put("url", this.url);
    json.put("label", this.label);
    return json;
  }
}

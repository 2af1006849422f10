/*
 * Holds one message detail of a contact: an int type, the message text, an aux value, a custom
 * protocol and a label. readJson and toJson map these to the type, msg, aux, custom_protocol and
 * label keys. Plain getters and setters give direct access to the same fields.
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetail extends ContactRecord
{
  private static final long serialVersionUID6 = 1L;
  private int type;
  private String message;
  private String aux;
  private String customProtocol;
  private String label;

  public MessageDetail()
  {
  }

  public MessageDetail(long nativeId, int type, String message, String aux, String customProtocol, String label)
  {
    super(nativeId);

    this.type = type;
    this.message = message;
    this.aux = aux;
    this.customProtocol = customProtocol;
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

  public void setMessage(String message)
  {
    this.message = message;
  }

  protected void readJson(JSONObject json)
    throws JSONException
  {
    // type is read only when the key exists; an absent key leaves the default 0, while a key
    // holding JSON null makes getInt throw JSONException.
    if (json.has("type")) this.type = json.getInt("type");
    if (!json.isNull("msg")) this.message = json.getString("msg");
    if (!json.isNull("aux")) this.aux = json.getString("aux");
    if (!json.isNull("custom_protocol")) this.customProtocol = json.getString("custom_protocol");
    if (!json.isNull("label")) this.label = json.getString("label");
  }

  public String getMessage()
  {
    return this.message;
  }

  public void setAux(String aux)
  {
    this.aux = aux;
  }

  public String getAux()
  {
    return this.aux;
  }

  public void setCustomProtocol(String customProtocol)
  {
    this.customProtocol = customProtocol;
  }

  /**
   * type is always written, while the string fields are written only when set. An unset field
   * therefore produces no key, and readJson leaves it null when the object is read back.
   */
  public JSONObject toJson()
    throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("type", this.type);
    if (this.message != null) json.put("msg", this.message);
    if (this.aux != null) json.put("aux", this.aux);
    if (this.customProtocol != null) json.put("custom_protocol", this.customProtocol);
    if (this.label != null) json.put("label", this.label);
    return json;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public String getCustomProtocol()
  {
    return this.customProtocol;
  }

  public String getLabel()
  {
    return this.label;
  }
}

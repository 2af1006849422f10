/*
 * Carries one Settings.System entry, a name and value pair, between a JSON backup and the device.
 * readJson fills the fields leniently, parseJson fills them strictly, and toJson writes them back.
 * save may write the value with Settings.System.putString under the stored name, checking first
 * that the name already has a value on the device.
 */
package com.wd.backup.model;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSetting extends JsonRecord
  implements JsonConvertible, Storable
{
  private static final long RECORD_VERSION = -2243713750493097087L;
  public String id;
  public String name;
  public String value;
  boolean enabled = true;

  public SaveResult save(Context context)
  {
    // only settings that already exist on the device are overwritten
    if ((!this.enabled) && (Settings.System.getString(context.getContentResolver(), this.name) != null))
    {
      Settings.System.putString(context.getContentResolver(), this.name, this.value);
    }
    return null;
  }

  protected void readJson(JSONObject json)
    throws JSONException
  {
    if (!json.isNull("id")) this.id = json.getString("id");
    if (!json.isNull("name")) this.name = json.getString("name");
    if (!json.isNull("value")) this.value = json.getString("value");
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  /**
   * Throws JSONException if id, name or value is absent, unlike readJson, which skips missing or
   * null keys.
   */
  public SystemSetting parseJson(JSONObject json)
    throws JSONException
  {
    this.id = json.getString("id");

    this.name = json.getString("name");
    this.value = json.getString("value");

    return this;
  }

  public JSONObject toJsonCompact(boolean onlyFull)
    throws JSONException
  {
    return toJson();
  }

  /**
   * Null fields are left out of the object, since org.json removes a key put with null.
   */
  public JSONObject toJson()
    throws JSONException
  {
    JSONObject json = new JSONObject();

    json.put("id", this.id);

    json.put("name", this.name);
    json.put("value", this.value);

    return json;
  }
}

/*
 * Holds the free-text note of a contact as a ContactRecord detail, read from and written to a JSON
 * object under the single key note.
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteDetail extends ContactRecord
{
  private static final long serialVersionUID8 = 1L;
  private String note;

  public NoteDetail()
  {
  }

  public NoteDetail(long nativeId, String note)
  {
    super(nativeId);

    this.note = note;
  }

  public String getNote()
  {
    return this.note;
  }

  public void setNote(String note)
  {
    this.note = note;
  }

  protected void readJson(JSONObject json)
    throws JSONException
  {
    if (!json.isNull("note")) this.note = json.getString("note");
  }

  /**
   * A null note yields an empty object, and readJson on that object leaves the note null.
   */
  public JSONObject toJson()
    throws JSONException
  {
    JSONObject json = new JSONObject();
    if (this.note != null) json.put("note", this.note);
    return json;
  }
}

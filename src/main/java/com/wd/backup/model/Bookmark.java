/*
 * Carries one browser bookmark between a JSON backup and the bookmark content provider. readJson
 * (reached through JsonRecord.fromJson) fills the string fields leniently, parseJson fills them
 * strictly, and toJson writes them back out. save turns the fields into ContentValues and inserts
 * them at Constants.bookmarkUri. setIncludeExtras must be called before save to keep the folder
 * and description columns out of that insert.
 */
package com.wd.backup.model;

import android.content.ContentValues;
import android.content.Context;

import com.wd.media.library.Base64;
import com.wd.util.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class Bookmark extends JsonRecord
  implements JsonConvertible, Storable
{
  private static final long RECORD_VERSION = -2243713750493097087L;
  public String id;
  public String title;
  public String created;
  public String date;
  public String url;
  public String visits;
  public String bookmark;
  public String favicon;
  public String description;
  public String folder;
  public String userEntered;
  public String position;
  public String deleted;
  /**
   * Read by save through toContentValues to decide whether folder and description reach the
   * provider; it starts out true, so they are written unless turned off.
   */
  boolean includeExtras = true;

  /**
   * Each call issues one insert. The id field is never put into the values, so the provider
   * assigns the row key.
   */
  public SaveResult save(Context context)
  {
    ContentValues cv = toContentValues(this.includeExtras);
    context.getContentResolver().insert(Constants.bookmarkUri, cv);
    return null;
  }

  /**
   * A key that is missing or JSON null leaves its field untouched, except folder, which falls back
   * to "0", so every bookmark read this way has a folder.
   */
  protected void readJson(JSONObject json)
    throws JSONException
  {
    if (!json.isNull("id")) this.id = json.getString("id");
    if (!json.isNull("title")) this.title = json.getString("title");
    if (!json.isNull("url")) this.url = json.getString("url");
    if (!json.isNull("visits")) this.visits = json.getString("visits");
    if (!json.isNull("date")) this.date = json.getString("date");
    if (!json.isNull("created")) this.created = json.getString("created");
    if (!json.isNull("bookmark")) this.bookmark = json.getString("bookmark");
    if (!json.isNull("favicon")) this.favicon = json.getString("favicon");
    if (!json.isNull("description")) this.description = json.getString("description");
    if (!json.isNull("folder"))
      this.folder = json.getString("folder");
    else
      this.folder = "0";
  }

  /**
   * Only non-null fields are written, so the provider's defaults apply to the rest. The favicon
   * goes in decoded by Base64.decode, not as the JSON string.
   */
  private ContentValues toContentValues(boolean includeExtras)
  {
    ContentValues cv = new ContentValues();
    if (this.title != null) cv.put("title", this.title);
    if (this.url != null) cv.put("url", this.url);
    if (this.visits != null) cv.put("visits", this.visits);
    if (this.date != null) cv.put("date", this.date);
    if (this.created != null) cv.put("created", this.created);
    if (this.bookmark != null) cv.put("bookmark", this.bookmark);
    if (this.favicon != null) cv.put("favicon", Base64.decode(this.favicon));
    // folder and description are the extras; with the flag off, both columns are left out even
    // when set.
    if (includeExtras) {
      if (this.folder != null) cv.put("folder", this.folder);
      if (this.description != null) cv.put("description", this.description);
    }
    return cv;
  }

  public void setIncludeExtras(boolean includeExtras)
  {
    this.includeExtras = includeExtras;
  }

  /**
   * Strict counterpart of readJson: getString throws JSONException when any of the ten keys is
   * absent, and folder gets no "0" default.
   */
  public Bookmark parseJson(JSONObject json)
    throws JSONException
  {
    this.id = json.getString("id");

    this.date = json.getString("date");
    this.title = json.getString("title");
    this.url = json.getString("url");
    this.visits = json.getString("visits");
    this.created = json.getString("created");
    this.bookmark = json.getString("bookmark");
    this.favicon = json.getString("favicon");

    this.folder = json.getString("folder");
    this.description = json.getString("description");

    return this;
  }

  /**
   * Delegates to toJson, so the output does not depend on onlyFull.
   */
  public JSONObject toJsonCompact(boolean onlyFull)
    throws JSONException
  {
    return toJson();
  }

  /**
   * org.json removes a key whose value is put as null, so unset fields are simply absent here;
   * readJson then leaves them unset, and sets folder to "0", when the object is read back.
   */
  public JSONObject toJson()
    throws JSONException
  {
    JSONObject json = new JSONObject();

    json.put("id", this.id);

    json.put("date", this.date);
    json.put("title", this.title);
    json.put("url", this.url);
    json.put("visits", this.visits);
    json.put("created", this.created);
    json.put("bookmark", this.bookmark);
    json.put("favicon", this.favicon);

    json.put("folder", this.folder);
    json.put("description", this.description);

    return json;
  }
}

/*
 * Records that a contact belongs to a group, as a ContactRecord detail holding the group id, the
 * person id and optionally the group's source id. readJson and toJson map these to the groupID,
 * personID and group_source_id keys. The constructors that take nativeId pass it on to
 * ContactRecord.
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMembership extends ContactRecord
{
  private static final long serialVersionUID7 = 1L;
  private long groupId;
  private long personId;
  private String groupSourceId;

  public GroupMembership()
  {
  }

  public GroupMembership(long nativeId, long groupId, long personId)
  {
    super(nativeId);

    this.groupId = groupId;
    this.personId = personId;
  }

  public GroupMembership(long nativeId, long groupId, long personId, String groupSourceId)
  {
    super(nativeId);

    this.groupId = groupId;
    this.personId = personId;
    this.groupSourceId = groupSourceId;
  }

  public long getGroupId()
  {
    return this.groupId;
  }

  public void setGroupId(long groupId)
  {
    this.groupId = groupId;
  }

  public void setGroupSourceId(String sourceId) {
    this.groupSourceId = sourceId;
  }

  protected void readJson(JSONObject json)
    throws JSONException
  {
    // Uses has rather than isNull, so a key present with JSON null reaches getLong, which throws
    // JSONException; an absent key leaves the id at 0.
    if (json.has("groupID")) this.groupId = json.getLong("groupID");
    if (json.has("personID")) this.personId = json.getLong("personID");
    if (!json.isNull("group_source_id"))
      this.groupSourceId = json.getString("group_source_id");
  }

  public long getPersonId() {
    return this.personId;
  }

  public void setPersonId(long personId)
  {
    this.personId = personId;
  }

  public String getGroupSourceId() {
    return this.groupSourceId;
  }

  public JSONObject toJson()
    throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("groupID", this.groupId);
    // A null source id drops out of the object, because org.json removes a key put with null;
    // readJson then skips it through its isNull check.
    json.put("group_source_id", this.groupSourceId);
    json.put("personID", this.personId);
    return json;
  }
}

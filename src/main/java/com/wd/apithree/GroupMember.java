/*
 * Links a person id to a group id, read from JSON under groupID and personID and written as a
 * Contacts.GroupMembership row with group_id and person columns. Unlike Group, parceJsonObj does
 * not call the base class and pack starts from an empty object, so only these two ids travel
 * through JSON. insert returns the current id beside the new row id but leaves id unchanged.
 */
package com.wd.apithree;

import android.content.ContentValues;
import android.content.Context;
import android.provider.Contacts;

import com.wd.Utils;
import com.wd.jsonsolve.Insertable;
import com.wd.jsonsolve.Packable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class packages the member info in groups. 
 */
public class GroupMember extends ContactAttribute implements Insertable, Packable{
	private static final long serialVersionUID = -5635528402394219089L;
	public long group_id;
	public long personID;
	
	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#parceJsonObj(org.json.JSONObject)
	 */
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		if( !jsonOB.isNull("groupID") )
		{
			// getInt reads an int that is widened to the long field; a missing or null key keeps
			// the old value, which is 0 after the no-argument constructor.
			this.group_id = jsonOB.getInt("groupID");
		}
		if( !jsonOB.isNull("personID") )
		{
			this.personID = jsonOB.getInt("personID");
		}
	}
	
	/**
	 * 
	 * @param _group_id
	 * @param _personID
	 */
	public GroupMember(long _group_id, long _personID)
	{
		group_id = _group_id;
		personID = _personID;
	}
	
	public GroupMember()
	{
		
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return group_id + " " + personID;
	}

	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Insertable#insert(android.content.Context)
	 */
	@Override
	public Pair insert(Context context) {
		// id is not updated here, unlike Group and Person, so a second call reports the same old
		// id.
		return new Pair(id, Utils.insert(context, Contacts.GroupMembership.CONTENT_URI, getContactValues()));
	}

	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#getContactValues()
	 */
	@Override
	ContentValues getContactValues() {
		ContentValues cValue = new ContentValues();
		cValue.put("group_id", group_id);
		cValue.put("person", personID);
		return cValue;
	}
	
	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Packable#pack()
	 */
	@Override
	public JSONObject pack() throws JSONException {
		// Uses the same keys that parceJsonObj reads, so a packed member parses back to the same
		// two ids.
		JSONObject jO = new JSONObject();
		jO.put("groupID", group_id );
		jO.put("personID", personID );
		return jO;
	}
	
}

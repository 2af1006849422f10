/*
 * Holds a contact group's name and system id and moves it between JSON and the Contacts.Groups
 * provider. parceJsonObj lets the ContactAttribute base read its keys first and then fills the
 * group fields, while pack adds the same two keys to the base's packed object. insert writes the
 * row built by getContactValues through Utils.insert and then replaces id with the returned id.
 * packJSON and unpackJSON form a second format that carries id, system_id and name directly.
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
 * this class packages the group info
 *
 */
public class Group extends ContactAttribute implements Insertable, Packable{
	private static final long serialVersionUID = -7008462907616358584L;
	public String name, system_id;
	
	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#parceJsonObj(org.json.JSONObject)
	 */
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		super.parceJsonObj(jsonOB);
		// A key that is missing or JSON null leaves the field as it was, so on a fresh object name
		// stays null.
		if( !jsonOB.isNull("name") )
		{
			name = jsonOB.getString("name");
		}

		if( !jsonOB.isNull("system_id") )
		{
			system_id = jsonOB.getString("system_id");
		}
		
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return name + ", _id: " + id;
	}


	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Insertable#insert(android.content.Context)
	 */
	@Override
	public Pair insert(Context context) {
		// The Pair keeps the id held before the insert beside the id Utils.insert returns; id is
		// overwritten only after the Pair is built.
		Pair res = new Pair(id, Utils.insert(context, Contacts.Groups.CONTENT_URI, getContactValues()));
		id = res.newID;
		return res;
	}


	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#getContactValues()
	 */
	@Override
	ContentValues getContactValues() {
		ContentValues cValue = new ContentValues();
		cValue.put("name", name);
		// should_sync is written as "1" for every group, whatever was parsed.
		cValue.put("should_sync", "1");
		cValue.put("system_id", system_id);	
		return cValue;
	}
	
	
	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Packable#pack()
	 */
	@Override
	public JSONObject pack() throws JSONException {
		JSONObject jO = super.pack();
		jO.put("name", name);
		jO.put("system_id", system_id);	
		return jO;
	}

    /**
     * Writes only id, system_id and name, without the base-class keys that pack adds.
     */
    public JSONObject packJSON(boolean isCloud) throws JSONException {
    	JSONObject jO = new JSONObject();
    	jO.put("id", this.id);
    	jO.put("system_id", this.system_id);
    	jO.put("name", this.name);
		return jO;
    }
    
    /**
     * Unlike parceJsonObj, getString and getLong throw JSONException for a missing key, so all
     * three keys are required; returns this so calls can be chained.
     */
    public Group unpackJSON(JSONObject jsonOB) throws JSONException {
    	this.system_id = jsonOB.getString("system_id");
    	this.name = jsonOB.getString("name");
     	this.id = jsonOB.getLong("id");

     	return this;
    }
    
}

/*
 * Holds a person's name, number, notes, starred flag and contact count, and moves them between
 * JSON, the Contacts.People provider and back. parceJsonObj runs the base parse first, reads the
 * name from displayName, and joins every entry of the notes array into one string. insert stores
 * the getContactValues row through Utils.insert and then adopts the returned id; pack writes the
 * fields over the base's packed object.
 */
package com.wd.apithree;

import android.content.ContentValues;
import android.content.Context;
import android.provider.Contacts;

import com.wd.Utils;
import com.wd.jsonsolve.Insertable;
import com.wd.jsonsolve.Packable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class packages the person info
 *
 */
public class Person extends ContactAttribute implements Insertable, Packable {
	private static final long serialVersionUID = 4001279136210208174L;

	public String name;
	public String notes;
	public String number;
	public String starred;
	public String times_contacted;
	
	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#parceJsonObj(org.json.JSONObject)
	 */
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		super.parceJsonObj(jsonOB);
		if( !jsonOB.isNull("displayName") )
		{
			// The JSON key is displayName, while the provider column written in getContactValues
			// is name.
			name = jsonOB.getString("displayName");
			Utils.Logd("[RESTORE]","display" + name);
		}

		if(!jsonOB.isNull("number"))
		{
			number = jsonOB.getString("number");
		}

		if( !jsonOB.isNull("notes") )
		{
			JSONArray jA = jsonOB.getJSONArray("notes");
			// An empty array leaves notes unchanged. Otherwise the note strings are joined with no
			// separator: [{"note":"a"},{"note":"b"}] gives "ab". An element without a note key
			// throws JSONException.
			if(jA.length() > 0){
				notes = "";
				Utils.Logd("[RESTORE]","Ja here!!" + jA.toString());
				for(int i=0; i<jA.length();i++){					
					Utils.Logd("[RESTORE]","Ja i=" + i + "!!" + jA.getJSONObject(i).toString());
					notes += jA.getJSONObject(i).getString("note");
				}
			}
		}

		
		if( !jsonOB.isNull("starred") )
		{
			starred = jsonOB.getString("starred");
		}
		// starred and times_contacted are kept as strings and go into ContentValues as strings.
		if( !jsonOB.isNull("times_contacted") )
		{
			times_contacted = jsonOB.getString("times_contacted");
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return name + ", " + notes +  ", " + number +  ", " + starred + ", " + times_contacted;
	}


	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#getContactValues()
	 */
	@Override
	ContentValues getContactValues() {
		ContentValues cValue = new ContentValues();
		// number is parsed and packed but not put into this row; name, starred and times_contacted
		// are put even when null.
		cValue.put("name", name);
		Utils.Logd("[RESTORE]","Note value:"+ notes + " while person name is "+name);
		// notes is added only when set, so a person with no notes writes no notes column.
		if(notes != null)cValue.put("notes", notes);

		cValue.put("starred", starred);
		
		cValue.put("times_contacted", times_contacted);	
		return cValue;
	}
	
	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Insertable#insert(android.content.Context)
	 */
	@Override
	public Pair insert(Context context) {
		// As in Group, the Pair records the previous id and the inserted row id, and id then
		// becomes the new one.
		Pair res = new Pair(id, Utils.insert(context, Contacts.People.CONTENT_URI, getContactValues()));
		id = res.newID;
		return res;
	}

	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Packable#pack()
	 */
	@Override
	public JSONObject pack() throws JSONException {
		// The JSON key for name is displayName. notes is packed as a one-element array (empty when
		// notes is null), so several parsed entries come back as one joined note.
		JSONObject jO = super.pack();
		jO.put("displayName", name);
		jO.put("number", number);
		
		JSONArray jA = new JSONArray();
		JSONObject note = new JSONObject();		
		note.put("note", notes);
		if(notes != null) jA.put(note);		
		jO.put("notes", jA);
		
		jO.put("starred", starred);
		jO.put("times_contacted", times_contacted);
		return jO;
	}
}

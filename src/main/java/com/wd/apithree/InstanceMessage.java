/*
 * Carries one instant-message entry (address, type, aux data and label), parsed from JSON, packed
 * back to JSON and turned into a contact-method row of kind 3 by getContactValues. The label is
 * kept only for the custom type 0, both in the row and in the packed JSON.
 */
package com.wd.apithree;

import android.content.ContentValues;

import com.wd.jsonsolve.Packable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class packages the im info.
 *
 */
public class InstanceMessage extends ContactAttribute implements Packable {
	private static final long serialVersionUID = 2738844747356753895L;
	public String msg;
	public int type;
	public String aux;
	public String label;
	public long personID;
	public String custom_protocol;
	
	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#parceJsonObj(org.json.JSONObject)
	 */
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		if( !jsonOB.isNull("msg") )
		{
			this.msg = jsonOB.getString("msg");
		}

		if( !jsonOB.isNull("type") )
		{
			this.type = jsonOB.getInt("type");
		}		

		// aux is read with no check, so a missing aux key throws JSONException and stops the
		// parse.
		this.aux = jsonOB.getString("aux");
		
		// A missing label becomes an empty string, so after parsing a type-0 entry never carries a
		// null label into getContactValues or pack.
		if( jsonOB.has("label") )
		{
			this.label = jsonOB.getString("label");
		}
		else
		{		
			this.label = "";
		}		
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return msg + ", " + type + ", " + aux;
	}

	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#getContactValues()
	 */
	@Override
	ContentValues getContactValues() {
		ContentValues cValue = new ContentValues();
		// kind 3 is an instant message
		cValue.put("kind", 3);
		cValue.put("type", type);
		cValue.put("data", msg);
		cValue.put("aux_data", aux);
		
		// only the custom type (0) needs the label
		if(type == 0)
			cValue.put("label", label);
		
		return cValue;
	}
	
	/* (non-Javadoc)
	 * @see com.wd.jsonsolve.Packable#pack()
	 */
	@Override
	public JSONObject pack() throws JSONException {
		JSONObject jO = new JSONObject();
		jO.put("msg", msg);
		jO.put("type", type);
		jO.put("aux", aux);
		// Matches getContactValues: a label on any type other than 0 is dropped, so it does not
		// survive a pack and parse round trip.
		if( type == 0 )
		{
			jO.put("label", label);
		}
		return jO;
	}
}

/*
 * Carries one phone number with its type and, for the custom type 0, a label. Parsing, the
 * provider row and the packed JSON all use the same rule, so a label is kept only while type is 0.
 */
package com.wd.apithree;

import android.content.ContentValues;

import com.wd.jsonsolve.Packable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class packages the phone info.
 *
 */
public class Phone extends ContactAttribute implements Packable {
	private static final long serialVersionUID = 1996238404449897903L;
	
	public String number;
	public long personID;
	public int type;
	public String label;
	public int isPrimary;

	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#parceJsonObj(org.json.JSONObject)
	 */
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException {
		if(!jsonOB.isNull("number"))
		{
			this.number = jsonOB.getString("number");
		}
		if(!jsonOB.isNull("type"))
		{
			this.type = jsonOB.getInt("type");
		}
		// The check uses type after the optional read, so a JSON object without type keeps the old
		// value (0 when new) and reads a label. For example, {"number":"123"} gives type 0 and
		// label "".
		if(type == 0 )
		{
			if( jsonOB.has("label") )
			{
				this.label = jsonOB.getString("label");
			}
			else
			{	
				this.label = "";
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return number + ", " + type;
	}


	/* (non-Javadoc)
	 * @see com.wd.apithree.ContactAttribute#getContactValues()
	 */
	@Override
	ContentValues getContactValues() {
		ContentValues cValue = new ContentValues();
		cValue.put("number", number);
		cValue.put("type", type);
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
		jO.put("number", number);
		jO.put("type", type);
		// Same rule as getContactValues: a label set on a non-zero type is left out of the JSON.
		if( type == 0 )
		{
			jO.put("label", label);
		}
		return jO;
	}
	
}

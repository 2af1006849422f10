package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phone number of a contact, serialized as type, number, label and isPrimary.
 */
public class PhoneNumber extends ContactRecord 
{
	private static final long serialVersionUID = 1L;
	private String number;
	private int type;
	private String label;
	/**
	 * Stays 0 unless set by the constructor, by setPrimary or by an "isPrimary" key.
	 */
	private int primary = 0;
	
	public PhoneNumber() { }	

	public PhoneNumber( long recordId, String number, int type, String label, int primary ) 
	{
		super( recordId );
		this.number = number;
		this.type = type;
		this.label = label;
		this.primary = primary;
	}

	public String getNumber() {
		return number;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setNumber(String number ) {
		this.number = number;
	}
	
	/**
	 * The record id is neither read nor written here; only the four fields round-trip.
	 */
	@Override
	protected void readJson( JSONObject json ) throws JSONException
	{
		if( json.has( "type" ))
	        type = json.getInt( "type" );
	    if( json.has( "isPrimary" ))
	    	primary = json.getInt( "isPrimary" );
	    if( !json.isNull( "number" ))
	    	number = json.getString( "number" );
	    if( !json.isNull( "label" ))
	        label = json.getString( "label" );
	}

	public int getType() {
		return type;
	}

	public void setPrimary( int primary ) 
	{
		this.primary = primary;		
	}
	

	public void setLabel( String label ) {
		this.label = label;
	}
	
	public String getLabel() {
		return label;
	}

	@Override
	public JSONObject toJson() throws JSONException 
	{
		JSONObject json = new JSONObject();
		
		json.put( "type", type );
		if( number != null )
			json.put( "number", number );
		if( label != null )
			json.put( "label", label );
		json.put( "isPrimary", primary );
		
		return json;
	}

	public int getPrimary() {
		return primary;
	}
}

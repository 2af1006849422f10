package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Email address of a contact. displayName is set only by the second constructor, by setDisplayName
 * or by a "displayName" key.
 */
public class Email extends ContactRecord 
{
	private static final long serialVersionUID = 1L;
	private String address;
	private int type;
	private String label;

	
	private int primary;
	private String displayName;
	
	public Email() {	
	}
	
	public Email( long recordId, int type, String address, String label, int primary ) {
		super( recordId );
		this.type = type;
		this.address = address;
		this.label = label;
		this.primary = primary;
	}
	
	public Email( long recordId, int type, String address, String displayName, String label, int primary ){
		super( recordId );
		this.type = type;
		this.address = address;
		this.displayName = displayName;
		this.label = label;
		this.primary = primary;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}	

	public void setDisplayName(String displayname) {
		this.displayName = displayname;
	}
	
	/**
	 * Does not call super.readJson, so "id" is ignored. Strings change only on non-null keys, and
	 * a JSON null under "type" or "isPrimary" makes getInt throw.
	 */
	@Override
	protected void readJson( JSONObject json ) throws JSONException	{
		if( json.has( "type" ))
	        type = json.getInt( "type" );
		
	    if( !json.isNull( "address" ))
	        address = json.getString( "address" );
	    
	    if( !json.isNull("displayName") )
	    	displayName = json.getString( "displayName");
	    
	    if( !json.isNull( "label" ))
	    	label = json.getString( "label" );
	    if( json.has( "isPrimary" ))
	    	primary = json.getInt( "isPrimary" );
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public void setPrimary( int primary ) {
		this.primary = primary;
	}


	public void setAddress( String address ) {
		this.address = address;
	}

	public String getAddress()  {
		return address;
	}	

	public void setLabel( String label ) {
		this.label = label;
	}
	
	@Override
	public JSONObject toJson() throws JSONException	{
		// Starts from an empty object instead of super.toJson(), so no "id" is written. Null
		// strings are left out; type and isPrimary are always present.
		JSONObject json = new JSONObject();
		
		json.put( "type", type );
		if( address != null )
			json.put( "address", address );
		if(displayName != null )
			json.put( "displayName", displayName );
		if( label != null )
			json.put( "label", label );
		json.put( "isPrimary", primary );
		
		return json;
	}

	public String getLabel() {
		return label;
	}

	public int getPrimary() {
		return primary;
	}
	
	
}

package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contact group with its account and sync flags. Its JSON uses snake_case keys added to the "id"
 * that ContactRecord writes.
 */
public class ContactGroup extends ContactRecord
{
	private static final long serialVersionUID = 1L;
	private String name;
	private String systemId;
	private String sourceId;
	private String note;
	private String accountName;
	private String accountType;
	private int shouldSync;
	private int groupVisible;
	
	
	

	
	public ContactGroup()
	{		
	}	

	/**
	 * Leaves sourceId, accountName and accountType null.
	 */
	public ContactGroup( long id, String name, String systemId, String note, int shouldSync, int groupVisible ){
		super( id );
		this.name = name;
		this.systemId = systemId;		
		this.note = note;
		this.shouldSync = shouldSync;
		this.groupVisible = groupVisible;
	}
	
	public ContactGroup( long id, String name, String systemId, String note, String accountName,
			String accountType,int shouldSync, int groupVisible, String sourceId)
	{
		super( id );
		this.name = name;
		this.systemId = systemId;
		this.sourceId = sourceId;
		this.note = note;
		this.accountName = accountName;
		this.accountType = accountType;
		this.shouldSync = shouldSync;
		this.groupVisible = groupVisible;		
	}
	public String getName(){
		return name;
	}
	public void setShouldSync(int shouldSync) {
		this.shouldSync = shouldSync;
	}
	public void setName( String name ){
		this.name = name;
	}
	@Override
	protected void readJson( JSONObject json  ) throws JSONException
	{
	    // The parent reads "id" first. Below, a key that is absent or null leaves the current
	    // field value unchanged.
	    super.readJson( json );
	    
	    if( !json.isNull( "name" ))
	        name = json.getString( "name" );
	    if( !json.isNull( "system_id" ))
	    	systemId = json.getString( "system_id" );
	    if( !json.isNull( "source_id" ))
	    	sourceId = json.getString( "source_id" );	    
	    if( !json.isNull( "note" ))
	    	note = json.getString( "note" );
	    if( !json.isNull( "account_name" ))
	    	accountName = json.getString( "account_name" );
	    if( !json.isNull( "account_type" ))
	    	accountType = json.getString( "account_type" );
	    
	    // Checked with has rather than isNull, so a key present with a JSON null makes getInt
	    // throw JSONException.
	    if( json.has( "group_visible" ))
	    	groupVisible = json.getInt( "group_visible" );
	    
	    if( json.has( "should_sync" ))
	    	shouldSync = json.getInt( "should_sync" );
	    
	}
	public String getSystemId() {
		return systemId;
	}
	
	public void setGroupVisible(int groupVisible) {
		this.groupVisible = groupVisible;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public String getAccountName() {
		return accountName;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	
	@Override
	public JSONObject toJson() throws JSONException { 
	   		
		// Starts from the parent object so "id" is included. org.json drops a key whose value is
		// null, so null fields are left out, and readJson then leaves them unchanged.
		JSONObject json = super.toJson();
		
		json.put( "name", name );
	    json.put( "system_id", systemId );
	    json.put( "source_id", sourceId );
	    json.put( "note", note );
	    json.put( "account_name", accountName );
	    json.put( "account_type", accountType );
	    json.put( "group_visible", groupVisible );
	    
	    json.put( "should_sync", shouldSync );

		return json;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}
	public int getShouldSync() {
		return shouldSync;
	}
	public int getGroupVisible() {
		return groupVisible;
	}
	
	public String getSourceId() {
		return sourceId;
	}
	
}

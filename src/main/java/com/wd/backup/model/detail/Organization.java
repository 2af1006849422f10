package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Organization entry of a contact. Its JSON uses camelCase keys such as "jobDesc" and "isPrimary",
 * and readJson and toJson must keep the same spellings.
 */
public class Organization extends ContactRecord {
	private static final long serialVersionUID = 1L;
	private int type;
	private String name;
	private String title;
	private String symbol;
	private String jobDesc;
    private String department;
    private String phoneticName;
    private String officeLoc;
	
	private String label;
	private int primary;
	

	public Organization() { }	

	/**
	 * Leaves title, symbol, jobDesc, department, phoneticName and officeLoc null.
	 */
	public Organization( long recordId, String organizationName, int type, String label, int primary ) {
		super( recordId );
		this.name = organizationName;
		this.type = type;		
		this.label = label; 	
		this.primary = primary;
	}
	
	public Organization( long  id, String name, int type, String title, String symbol, String jobDesc, 
			String department, String phoneticName, String officeLoc, String label, int primary ) {
		super( id );
		this.name = name;
		this.type = type;	
		this.title = title;
		this.symbol = symbol;
		this.jobDesc = jobDesc;
		this.department = department;
		this.phoneticName = phoneticName;
		this.officeLoc = officeLoc;
		
		this.label = label; 	
		this.primary = primary;
	}

	public int getType() {
		return type;
	}

	public void setType( int type ) {
		this.type = type;
	}
	
	
	public void setName( String name )  {
		this.name = name;
	}

	/**
	 * Does not call super.readJson, so an "id" key is ignored and the record id keeps its current
	 * value.
	 */
	@Override
	protected void readJson( JSONObject json ) throws JSONException	{
		
		// A "type" or "isPrimary" key holding a JSON null passes has() and then makes getInt
		// throw.
		if( json.has( "type" ))
	        type = json.getInt( "type" );
	    if( !json.isNull( "name" ))
	        name = json.getString( "name" );
		if( !json.isNull( "title" ))
			title = json.getString( "title" );
		if( !json.isNull( "symbol" ))
			symbol = json.getString( "symbol" );
		if( !json.isNull( "jobDesc" ))
			jobDesc = json.getString( "jobDesc" );
		if( !json.isNull( "department" ))
			department = json.getString( "department" );
		if( !json.isNull( "phoneticName" ))
			phoneticName = json.getString( "phoneticName" );
		if( !json.isNull( "officeLoc" ))
			officeLoc = json.getString( "officeLoc" );

		if( !json.isNull( "label" ))
	        label = json.getString( "label" );
	    if( json.has( "isPrimary" ))
	    	primary = json.getInt( "isPrimary" );
	}
	
	public String getName() {
		return name;
	}
	public void setPrimary( int primary ) {
		this.primary = primary;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	
	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
	@Override
	public JSONObject toJson() throws JSONException	{
		
		// Starts from an empty object rather than super.toJson(), so no "id" is written. type and
		// isPrimary are always written, the strings only when non-null.
		JSONObject json = new JSONObject();
		
		json.put( "type", type );
		if( name != null )
			json.put( "name", name );
		if( title != null )
			json.put( "title", title );
		if( symbol != null )
			json.put("symbol", symbol);
		if( jobDesc != null )
			json.put("jobDesc", jobDesc);
		if( department != null )
			json.put("department", department);
		if( phoneticName != null )
			json.put("phoneticName", phoneticName);
		if( officeLoc != null )
			json.put("officeLoc", officeLoc);
		if( label != null )
			json.put( "label", label );
		json.put( "isPrimary", primary );
		
		return json;
	}


	public void setJobDesc( String jobDesc ) {
		this.jobDesc = jobDesc;
	}

	public String getSymbol() {
		return symbol;
	}


	public void setDepartment( String department ) {
		this.department = department;
	}

	public String getJobDesc() {
		return jobDesc;
	}	

	public void setPhoneticName( String phoneticName ) {
		this.phoneticName = phoneticName;
	}

	public String getDepartment() {
		return department;
	}	

	public void setOfficeLoc( String officeLoc ) {
		this.officeLoc = officeLoc;
	}

	public String getPhoneticName() {
		return phoneticName;
	}	

	public void setLabel( String label )
	{
		this.label = label;
	}
	public String getOfficeLoc() {
		return officeLoc;
	}	
	
	public String getLabel() {
		return label;
	}

	public int getPrimary() {
		return primary;
	}
	
}

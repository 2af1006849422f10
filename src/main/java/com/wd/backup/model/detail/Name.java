/*
 * Holds the name parts of a contact and maps them to and from camelCase JSON keys. Contact builds
 * one from its own top-level object and writes back only firstName, lastName, displayName and
 * middleName. Every string here is optional and null means absent. middleName and middleNameAlt
 * share the single key "middleName" on both read and write.
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class Name extends ContactRecord{

	private static final long serialVersionUID = 1L;
	private String firstName;
	private String lastName;
	private String middleName;
	private String displayName;
	private String prefix;
	private String suffix;
	private String givenName;
	private String familyName;
	/**
	 * Filled from the constructor's middleUri argument or setMiddleNameAlt. In JSON it uses the
	 * same "middleName" key as middleName, so reading sets both fields to one value.
	 */
	private String middleNameAlt;
	
	public Name(){
		
	}
	public Name(long contactId,String displayName){
		super(contactId);
		this.displayName=displayName;
	}
	/**
	 * The last argument, middleUri, is stored in middleNameAlt.
	 */
	public Name(long  contactId,String firstName,String lastName,String middleName,String displayName,String prefix
	           ,String suffix,String givenName,String familyName,String middleUri){
		super(contactId);
		this.firstName=firstName;
		this.lastName=lastName;
		this.middleName=middleName;
		this.displayName=displayName;
		this.prefix=prefix;
		this.suffix=suffix;
		this.givenName=givenName;
		this.familyName=familyName;
		this.middleNameAlt=middleUri;
	}
	public String getFirstName(){
		return firstName;
	}
	public void setFirstName(String firstName){
		this.firstName=firstName;
	}
	public String getLastName(){
		return lastName;
	}
	public void setLastName(String lastName){
		this.lastName=lastName;
	}
	public String getMiddleName(){
		return middleName;
	}
	public void setMiddleName(String middleName){
		this.middleName=middleName;
	}
	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject jo=new JSONObject();
		if(this.firstName!=null){
			jo.put("firstName", firstName);
		}
		if(this.lastName!=null){
			jo.put("lastName", lastName);
		}
		if(this.middleName!=null){
			jo.put("middleName", middleName);
		}
		if(this.displayName!=null){
			jo.put("displayName", displayName);
		}
		if(this.prefix!=null){
			jo.put("prefix", prefix);
		}
		if(this.suffix!=null){
			jo.put("suffix", suffix);
		}
		if(this.givenName!=null){
			jo.put("givenName", givenName);
		}
		if(this.familyName!=null){
			jo.put("familyName", familyName);
		}
		if(this.middleNameAlt!=null){
			jo.put("middleName", middleNameAlt);
		}
		return jo;
	}
	public void setDisplayName(String displayName){
		this.displayName=displayName;
	}
	public String getDisplayName(){
		return displayName;
	}
	public void setPrefix(String prefix){
		this.prefix=prefix;
	}
	public String getPrefix(){
		return prefix;
	}
	public void setSuffix(String suffix){
		this.suffix=suffix;
	}
	public String getSuffix(){
		return suffix;
	}
	public void setGivenName(String givenName){
		this.givenName=givenName;
	}
	public String getGivenName(){
		return givenName;
	}
	public void setFamilyName(String familyName){
		this.familyName=familyName;
	}
	public String getFamilyName(){
		return familyName;
	}
	public void setMiddleNameAlt(String middleUri){
		this.middleNameAlt=middleUri;
	}
	public String getMiddleNameAlt(){
		return middleNameAlt;
	}
	@Override
	protected void readJson(JSONObject jo) throws JSONException {
		if(jo.isNull("firstName") == false){
			this.firstName=jo.getString("firstName");
		}
		if(jo.isNull("lastName") == false){
			this.lastName=jo.getString("lastName");
		}
		if(jo.isNull("middleName") == false){
			this.middleName=jo.getString("middleName");
		}
		if(jo.isNull("displayName") == false){
			this.displayName=jo.getString("displayName"); 
		}
		if(jo.isNull("prefix") == false){
			this.prefix=jo.getString("prefix");
		}
		if(jo.isNull("suffix") == false){
			this.suffix=jo.getString("suffix");
		}
		if(jo.isNull("givenName") == false){
			this.givenName=jo.getString("givenName");
		}
		if(jo.isNull("familyName") == false){
			this.familyName=jo.getString("familyName");
		}
		if(jo.isNull("middleName") == false){
			this.middleNameAlt=jo.getString("middleName");
		}
	}
	
}

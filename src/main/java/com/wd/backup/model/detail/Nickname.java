/*
 * Holds one nickname of a contact, with an int type and an optional label. It converts to and from
 * JSON under "name", "type" and "label", writing and reading only the values that are present.
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class Nickname extends ContactRecord{

	private static final long serialVersionUID = 1L;
	private String name;
	private int type;
	private String label;
	
	public Nickname(){
		
	}
	public Nickname(long contactId,String name,int type,String label){
		super(contactId);
		this.name=name;
		this.type=type;
		this.label=label;
	}
	public String getName(){
		return name;
	}
	public void setType(int type){
		this.type=type;
	}
	public void setName(String name){
		this.name=name;
	}
	@Override
	protected void readJson(JSONObject jo) throws JSONException {
		if(jo.has("type")){
			type=jo.getInt("type");
		}
		if(!jo.isNull("name")){
			this.name=jo.getString("name");
		}
		if(!jo.isNull("label")){
			this.label=jo.getString("label");
		}
	}

	public int getType(){
		return type;
	}
	public void setLabel(String label){
		this.label=label;
	}
	public String getLabel(){
		return label;
	}
	@Override
	public JSONObject toJson() throws JSONException {

		JSONObject jo=new JSONObject();
			jo.put("type", type);
		if(name!=null){
			jo.put("name", name);
		}
		if(label!=null){
			jo.put("label", label);
		}
		return jo;
	}
	
}

/*
 * Holds one related person of a contact: a name, an int type and a label. It converts to and from
 * JSON under "name", "type" and "label".
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class Relation extends ContactRecord{
	
	private static final long serialVersionUID = 1L;
	private String name;
	private int type;
	private String label;
	
	public Relation(){
		
	}
	public Relation(long contactId,String name,int type,String label){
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
		if(jo.has("name")){
			this.name=jo.getString("name");
		}
		if(jo.has("label")){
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
		jo.put("name", name);
		jo.put("label", label);
		return jo;
	}
}

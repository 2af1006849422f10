/*
 * Holds one dated event of a contact: a start date kept as a plain string, an int type and an
 * optional label. It converts to and from JSON under the keys "startDate", "type" and "label".
 */
package com.wd.backup.model.detail;

import org.json.JSONException;
import org.json.JSONObject;

public class Event extends ContactRecord{

	private static final long serialVersionUID = 1L;
	private String startDate;
	private int type;
	private String label;
	
	public Event(){
		 
	}
	public Event(long rawContactId,String startDate,int type,String label){
		super(rawContactId);
		this.startDate=startDate;
		this.type=type;
		this.label=label;
	} 
	public String getStartDate(){
		return startDate;
	} 
	public void setType(int type){
		this.type=type;
	}
	public void setStartDate(String startDate){
		this.startDate=startDate;
	}
	@Override
	protected void readJson(JSONObject jo) throws JSONException {
		if(jo.has("type")){
			this.type=jo.getInt("type");
		}
		if(jo.has("startDate")){
			this.startDate=jo.getString("startDate");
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
		if(startDate!=null){
			jo.put("startDate", startDate);
		}
		if(label!=null){
			jo.put("label", label);
		}
		return jo;
	}
	 
	
}

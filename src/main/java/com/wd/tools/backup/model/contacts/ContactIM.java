/*
 * Holds one instant-messaging row of a contact and converts it between a cursor row of the Im data
 * kind, insertable ContentValues and JSON. The protocol is packed into one string: parseFromCursor
 * builds a prefixed form, toJSONObject writes it under aux, and parseFromJSON strips the prefix
 * again. The protocol field therefore holds a different shape depending on which parse filled it.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Im;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactIM implements JSONable{
	int type;
	String data;
	String protocol = null;
	String custom_protocol = null;
	String label; 
	@Override
	public boolean parseFromCursor(Cursor cur) throws JSONException{
		String type_str = cur.getString(cur.getColumnIndex(Im.TYPE));
        type = (type_str==null)?Im.TYPE_OTHER:Integer.parseInt(type_str);
        data = cur.getString(cur.getColumnIndex(Im.DATA));
        label = cur.getString(cur.getColumnIndex(Im.LABEL));
        int protocolNum = cur.getInt(cur.getColumnIndex(Im.PROTOCOL));
        custom_protocol = cur.getString(cur.getColumnIndex(Im.CUSTOM_PROTOCOL));
        
        // Example: a built-in protocol number 5 becomes "pre:5", and PROTOCOL_CUSTOM with a custom
        // name Foo becomes "custom:Foo".
        if(protocolNum == Im.PROTOCOL_CUSTOM){
        	protocol = "custom:" + custom_protocol;
        }else{
        	protocol = "pre:" + protocolNum; 
        }
		return true;
	}

	@Override
	public ContentValues getContentValues() {
		ContentValues cValue = new ContentValues();
		cValue.put(Data.MIMETYPE, Im.CONTENT_ITEM_TYPE);
		cValue.put(Im.TYPE, type);
		cValue.put(Im.DATA, data); 
        cValue.put(Im.PROTOCOL, protocol);
        cValue.put(Im.CUSTOM_PROTOCOL, custom_protocol);
        cValue.put(Im.LABEL, label); 
		return cValue;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("type"))
        	type = j.getInt("type");
        if(j.has("msg"))
        	data = j.getString("msg");
        // "aux" holds either "pre:<protocol number>" or "custom:<protocol name>"
        if(j.has("aux")){
        	// Traced: "pre:5" leaves protocol as "5", and "custom:Foo" leaves protocol "-1" with
        	// custom_protocol "Foo". An aux value with neither prefix changes nothing.
        	if(j.getString("aux").startsWith("pre:")){
        		protocol = j.getString("aux").substring(4);
        	}else if(j.getString("aux").startsWith("custom:")){
        		protocol = "-1";
        		custom_protocol = j.getString("aux").substring(7);
        	}
        }
        if(j.has("label"))
        	label = j.getString("label");
		
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jobj = new JSONObject();
    	jobj.put("type", type);
    	jobj.put("msg", data);
    	if(protocol!=null)
    		jobj.put("aux", protocol);
    	// parseFromJSON reads the custom name back from aux, not from this key.
    	if(custom_protocol!=null)
    		jobj.put("custom_protocol", custom_protocol);
    	jobj.put("label", label);
    	return jobj;
	}

}

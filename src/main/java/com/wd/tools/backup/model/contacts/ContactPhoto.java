/*
 * Holds a contact's photo bytes and converts them between the PHOTO blob of a cursor row,
 * ContentValues, and a JSON object that stores the bytes as Base64 text under the key data.
 * parseFromCursor returns false and keeps the previous bytes when the row has no blob.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Data;

import com.wd.tools.backup.model.JSONable;
import com.wd.media.library.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactPhoto implements JSONable{
    byte[] data;
	
	public boolean parseFromCursor(Cursor cur) throws JSONException{
		byte[] pData=cur.getBlob(cur.getColumnIndex(Photo.PHOTO));
        if(pData==null)
           return false;            
        data = pData;
        
        return true;
	}
	
	public ContentValues getContentValues(){
		ContentValues values = new ContentValues();
		values.put(Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
		values.put(Photo.PHOTO, data);
		return values;
	}

	@Override
	public void parseFromJSON(JSONObject j) throws JSONException {
		if(j.has("data"))
			data = decodeData(j.getString("data"));           
	}
	
	public JSONObject toJSONObject() throws JSONException{
		JSONObject jobj = new JSONObject();
		jobj.put("data", encodeData(data));
    	// path is written as an empty string every time and is not read back by parseFromJSON.
    	jobj.put("path", "");
    	return jobj;
	}
	
	private static String encodeData(byte[] data) {
        return Base64.encode(data);
	}

    private static byte[] decodeData(final String value) {
        return Base64.decode(value);
    }

}

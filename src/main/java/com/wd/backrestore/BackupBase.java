package com.wd.backrestore;

import android.content.Context;
import android.database.Cursor;

import com.wd.contact.ContactQueryProgress;
import com.wd.jsonsolve.Packable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply loadContact and loadGroup, which return JSON objects, and isContactEnd and
 * isGroupEnd. They also maintain the counters and cursors below.
 */
public abstract class BackupBase {
	
	protected Context context = null;  
	/* The query progress */
	protected ContactQueryProgress progress = null;
	
	/* The number of group*/
    protected int groupNum = 0;
    /* The number of contact*/
    protected int contactNum = 0;

	/* The contains all of the cursor about the person*/
    protected Cursor personCusor = null;
    /* The contains all of the cursor about the group*/
    protected Cursor groupCusor = null;
    /* The contacts that has read*/
    protected int contactsRead = 0;
    /* The groups that has read*/
    protected int groupsRead = 0;
    
    public BackupBase(Context c, ContactQueryProgress progress) {

    	
    }
    
	/**
	 * Get the JSON objects of the Packable List
	 * @param eleList
	 * @return an empty list; the elements are not packed
	 */
	public <T extends Packable> ArrayList<JSONObject> getJsonArray(ArrayList<T> eleList) 
		throws JSONException {
		ArrayList<JSONObject> jArray = new ArrayList<JSONObject>();
		
		return jArray;
	}
    
    /**
     * @return the groupNum
     */
    public int getGroupNum() {
            return groupNum;
    }

    /**
     * @return the contactNum
     */
    public int getContactNum() {
            return contactNum;
    }	
    
    public abstract ArrayList<JSONObject> loadContact() throws JSONException;        
    public abstract ArrayList<JSONObject> loadGroup() throws JSONException;
    public abstract boolean isGroupEnd();
    public abstract boolean isContactEnd();
}

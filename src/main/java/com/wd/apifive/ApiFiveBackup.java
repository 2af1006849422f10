/*
 * Backs up contact groups and contacts as JSON objects in batches of up to DEFAULT_SIZE, pulling
 * them from iterators that BackupFactory supplies. Each iterator is created lazily, either by its
 * load method or by its end check. It is kept in a field, so each call resumes where the previous
 * batch stopped. Progress goes to the ContactQueryProgress passed in, with group progress scaled
 * onto the contactNum * 6 range used for contacts.
 */
package com.wd.apifive;

import android.content.Context;

import com.wd.backrestore.BackupBase;
import com.wd.contact.ContactQueryProgress;
import com.wd.tools.backup.manager.BackupManager;
import com.wd.tools.backup.model.BackupFactory;
import com.wd.tools.backup.model.BackupIterator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiFiveBackup extends BackupBase {
    private static final int DEFAULT_SIZE = 25;
    private BackupIterator<JSONObject> mGroupIterator,mContactIterator,mCalendarIterator,mSmsIterator;
    public ApiFiveBackup(Context c, ContactQueryProgress p) {
        super(c, p);
        context = c;
        progress = p;
        // Progress totals come from BackupManager's column limits for each category code.
        groupNum = BackupManager.getInstance(c).getMaxBackupColumns(ApiFiveRestore.BACKUP_GROUPS);
        contactNum = BackupManager.getInstance(c).getMaxBackupColumns(ApiFiveRestore.BACKUP_CONTACTS);
    }

    @Override
    public ArrayList<JSONObject> loadGroup() throws JSONException {
        ArrayList<JSONObject> list = new ArrayList<JSONObject>();
        // With no groups, group progress is reported as 0 of 0 and an empty list is returned; this
        // also keeps groupNum out of the division below.
        if (0 == groupNum) {
            progress.upadteGroup(0, 0);
        } else {
        	if(mGroupIterator == null){
            	mGroupIterator = BackupFactory.getGroupBackup(context).iterator();
            }
            // The loop always runs DEFAULT_SIZE times but adds only while items remain, so the
            // last batch can be shorter.
            for(int i= 0;i< DEFAULT_SIZE;i++){
            	if(mGroupIterator.hasNext()){
            		try {
    					list.add(mGroupIterator.next());
    					groupsRead++;
    					// Example: contactNum 10, groupNum 5 and groupsRead 2 give 2*6*10/5 = 24
    					// of 60.
    					progress.upadteGroup(contactNum * 6, groupsRead * 6 * contactNum / groupNum);    	
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
            	}
            }
        }
        return list;
    }

    @Override
    public ArrayList<JSONObject> loadContact() throws JSONException {
        ArrayList<JSONObject> list = new ArrayList<JSONObject>(DEFAULT_SIZE);

        if(mContactIterator == null){
        	// If creating the iterator throws, it stays null and this call returns an empty list.
        	try {
    			mContactIterator = BackupFactory.getContactBackup(context).iterator();
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
        }
        for(int i=0;i< DEFAULT_SIZE;i++){
        	if(mContactIterator != null && mContactIterator.hasNext()){
        		try {
        			list.add(mContactIterator.next());
        			contactsRead++;
        			// Person progress counts six units per contact, while pack progress below
        			// counts raw contacts.
        			progress.upadtePerson(contactNum * 6, contactsRead * 6);
        			progress.upadtePack(contactNum, contactsRead);
				} catch (Exception e) {
					e.printStackTrace();
				}
        	}
        }
        return list;
    }

	@Override
	public boolean isContactEnd() {
		if(mContactIterator == null){
        	try {
    			mContactIterator = BackupFactory.getContactBackup(context).iterator();
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
        }
		// A null iterator counts as the end rather than causing an exception.
		return mContactIterator == null || !mContactIterator.hasNext();
	}

	@Override
	public boolean isGroupEnd() {
		if(mGroupIterator == null){
        	try {
    			mGroupIterator = BackupFactory.getGroupBackup(context).iterator();
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
        }
		return mGroupIterator == null || !mGroupIterator.hasNext();
	}
}

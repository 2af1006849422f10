/*
 * Restores groups, contacts and SMS records by passing each non-null JSON object in a received
 * WDPack's data list to BackupManager, then clearing that data. Totals, counters and the progress
 * reporter are static, so prepareProgress must run first: restoreGroup and restoreContact call
 * progress, which is null until it is set there. The first group or contact batch after a reset,
 * seen as a zero counter, calls prepare_to_restore for that category.
 */
package com.wd.apifive;

import android.content.Context;

import com.wd.TCPChannel.Receiver;
import com.wd.backrestore.RestoreBase;
import com.wd.backrestore.RestoreProgress;
import com.wd.basicstructs.WDPack;
import com.wd.contact.ContactRestoreProgress;
import com.wd.tools.backup.manager.BackupManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiFiveRestore extends RestoreBase{
    /**
     * Powers of two, passed as category codes to prepare_to_restore and getMaxBackupColumns.
     */
    public static final int BACKUP_SMS = 1;
    public static final int BACKUP_CONTACTS = 2;
    public static final int BACKUP_GROUPS = 4;
    public static final int BACKUP_CALENDARS = 8;
    private static ApiFiveRestore theInstance = null;
    private static Context context = null;
    private static ContactRestoreProgress progress = null;
    private BackupManager restoreManager;

    public ApiFiveRestore(Context c) {
        super(c);
        restoreManager = BackupManager.getInstance(c);
    }

    /**
     * Builds the single instance with whatever the static context holds at the first call; later
     * context changes do not rebuild it.
     */
    static ApiFiveRestore getInstance() {
        if (theInstance == null) {
            theInstance = new ApiFiveRestore(context);
        }
        return theInstance;
    }

    @Override
    public void restoreGroup(WDPack wp) throws JSONException {

		@SuppressWarnings("unchecked")
		ArrayList<JSONObject> list = (ArrayList<JSONObject>) wp.data;
		if (list != null && list.size() > 0){
			if(alreadyGroups == 0){
				restoreManager.prepare_to_restore(BACKUP_GROUPS);
			}
			for (JSONObject jsonParcel : list) {
				if(jsonParcel != null){
					restoreManager.restore_groups(jsonParcel);
					alreadyGroups ++;
					progress.upadteGroup(allGroups,alreadyGroups);
				}
			}

			wp.data = null;

		}

    }

    @Override
    public void restoreContact(WDPack wp) throws JSONException {

		@SuppressWarnings("unchecked")
		ArrayList<JSONObject> list = (ArrayList<JSONObject>) wp.data;
		// With no groups, the group stage is reported as 0 of 0 before contacts start.
		if(allGroups == 0){
			progress.upadteGroup(0,0);
		}
		if (list != null && list.size() > 0) {
			if(alreadyContacts == 0){
				restoreManager.prepare_to_restore(BACKUP_CONTACTS);
			}
			// Extract progress counts the whole batch before it is restored: with allContacts 100,
			// alreadyContacts 25 and 25 items, it reports 50 of 100.
			progress.upadteExtract(allContacts,alreadyContacts+list.size());
			for (JSONObject jsonParcel : list) {
				if(jsonParcel != null){
					restoreManager.restore_contact(jsonParcel);
					alreadyContacts ++;
					progress.upadtePerson(allContacts,alreadyContacts);

				}
			}
			wp.data = null;

		} 
			
    }

	public void restoreSMS(WDPack wp) throws JSONException {

		@SuppressWarnings("unchecked")
		ArrayList<JSONObject> list = (ArrayList<JSONObject>) wp.data;
		if (list != null && list.size() > 0) {
			// Unlike groups and contacts, every non-empty SMS batch calls prepare_to_restore.
			restoreManager.prepare_to_restore(BACKUP_SMS);
			for (JSONObject jsonParcel : list) {
				if(jsonParcel != null)
					restoreManager.restore_smss(jsonParcel);
			}
			wp.data = null;
		}

	}

    @Override
    public void prepareProgress(Context context, Receiver rc,int allContacts,int allGroups,RestoreProgress p) {
    	// Static fields are assigned through the instance; the first getInstance here may build it
    	// before context is stored.
    	ApiFiveRestore.getInstance().context = context;
        ContactRestoreProgress contactProgress = new ContactRestoreProgress("contact", "Buffering");
        contactProgress.setProgressListener(rc);
        contactProgress.addProgressListener(p);

        contactProgress.setAllperson(allContacts);
    	ApiFiveRestore.getInstance().progress = contactProgress;
    	// Zeroing the counters makes the next group and contact batches call prepare_to_restore
    	// again.
    	ApiFiveRestore.getInstance().alreadyGroups = 0;
    	ApiFiveRestore.getInstance().alreadyContacts = 0;
    	ApiFiveRestore.getInstance().allContacts = allContacts;
    	ApiFiveRestore.getInstance().allGroups = allGroups;
    }
    
    public static int allContacts = 0,alreadyContacts = 0;
    public static int allGroups = 0,alreadyGroups = 0;
    
}

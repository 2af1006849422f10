/*
 * Restores contacts and groups from a backup into the phone through the old Contacts provider,
 * using one shared instance that getInstance creates on first use. prepareProgress must run first:
 * it sets the shared context and progress, wipes the phone's contacts and groups, and stores the
 * totals. Groups are restored next, which fills groupIDMapping from backup ids to phone ids.
 * Contacts come after, in batches; each Contact queues its rows through prepareInsert, and
 * bulkInsertApply writes them one URI at a time.
 */
package com.wd.apithree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;

import com.wd.TCPChannel.Receiver;
import com.wd.Utils;
import com.wd.backrestore.RestoreBase;
import com.wd.backrestore.RestoreProgress;
import com.wd.basicstructs.WDPack;
import com.wd.contact.ContactRestoreProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiThreeRestore extends RestoreBase{
	private ArrayList<Contact> listContact=null;
	private ArrayList<Group> listGroup=null;
	/**
	 * Static and shared by the single instance; getInstance builds that instance from whatever is
	 * stored here, so it must be set before first use, as prepareProgress does.
	 */
	private static Context context=null;
	private static ApiThreeRestore theInstance =null;
	private String type=null;
	/**
	 * Id of the backup's system group (system_id "Contacts"), found by restoreGroup; stays -1 if
	 * the backup has none.
	 */
	private long myContactGroupIdInBackUp=-1;
	/**
	 * The phone's own system group id from getMyContactGroupId, or -1 when the phone has none.
	 */
	private long myContactGroupIdInPhone=-1;
	/**
	 * Backup group id to phone group id; Contact.insert reads it to translate memberships, so
	 * groups must be restored before contacts or memberships are dropped.
	 */
	private HashMap<Long, Long> groupIDMapping =new HashMap<Long, Long>();
	private HashMap<Long, Long> personIDMapping =new HashMap<Long, Long>();
	private ContactRestoreProgress progress=null;
	/**
	 * allContacts is the total given to prepareProgress, alreadyContacts counts contacts inserted
	 * so far and extractedContacts those unpacked; the group counters work the same way.
	 */
	public int allContacts=0;
	public int alreadyContacts=0;
	public int extractedContacts=0;
	
	public int allGroups=0;
	public int alreadyGroups=0;
	public int extractedGroups=0;

	
	
	public ApiThreeRestore(Context mcontext){
		super(mcontext);
		listContact=new ArrayList<Contact>();
		listGroup=new ArrayList<Group>();
	}
	
	
	public static Context getContext () {
		ApiThreeRestore.getInstance();
		return context;
	}
	
	public void setContext (Context context) {
		ApiThreeRestore.context=context;
	}
	
	/**
	 * Created lazily with the static context; restoreGroup and restoreContact work on this
	 * instance, not on the object they are called on.
	 */
	static ApiThreeRestore getInstance () {
		if (theInstance==null) {
			theInstance=new ApiThreeRestore(context);
		}
		return theInstance;
	}
	

	
	public void setListContact(ArrayList<Contact> listContact) {
		this.listContact = listContact;
	}

	public ArrayList<Contact> getListContact() {
		return listContact;
	}

	public void setListGoup(ArrayList<Group> listGoup) {
		this.listGroup = listGoup;
	}

	public ArrayList<Group> getListGoup() {
		return listGroup;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
	
	private void clear () {
		this.listContact.clear();
		this.listGroup.clear();
	}

	/**
	 * Returns the first _id of a group whose system_id is "Contacts", or -1 when there is no match
	 * or no cursor.
	 */
	private long getMyContactGroupId() {
		long groupId = -1L;
		Cursor cursor = context.getContentResolver().query(Contacts.Groups.CONTENT_URI, GROUPS_PROJECTION,
                Contacts.Groups.SYSTEM_ID + "='" + "Contacts" + "'", null, null);
	  try {
	        if (cursor != null && cursor.moveToFirst()) {
	          groupId = cursor.getLong(0);
	        }
	      } finally {
	        if (cursor != null) {
	          cursor.close();
	        }
	      }
	      return groupId;
	}
	
	@Override
	public String toString() {
		return 	  "type: "
				+this.type
				+" "
				+"\n listContact "
				+this.listContact
				+ "\n listGroup: "
				+ listGroup ;
				
	}
	
	/**
	 * The phone's system group id has to be known before insertGroups, which maps onto it, and
	 * groups come before people so memberships can be translated.
	 */
	public void insertAll (Context newContext) throws JSONException {
		ApiThreeRestore.context=newContext;
		myContactGroupIdInPhone = this.getMyContactGroupId();
		insertGroups();
		insertPeoples();
	}
	
	public void insertAll () throws JSONException {
		insertAll(context);
	}
	
	/**
	 * The backup's system group is mapped onto the phone's, not inserted: backup id 3 and phone id
	 * 1 give 3→1. Every other group is inserted and mapped from its old id to its new one.
	 * progress must already be set by prepareProgress.
	 */
	private void insertGroups () throws JSONException {
		if (myContactGroupIdInPhone != -1L)
		groupIDMapping.put(myContactGroupIdInBackUp, myContactGroupIdInPhone);
		
		if (listGroup.size() !=0) {
			for(int i = 0;i<listGroup.size();i++) {
				Group g = listGroup.get(i);
				alreadyGroups++;
				if (g.id == myContactGroupIdInBackUp)
					progress.upadteGroup(allGroups,alreadyGroups);
				else {
					Pair p = g.insert(context);
					groupIDMapping.put(p.id,p.newID);
					progress.upadteGroup(allGroups, alreadyGroups);
				}
			}
			
			listGroup.clear();
		}else {
			// An empty list reports 0 of 0, so the group stage still shows as done.
			progress.upadteGroup(listGroup.size(), listGroup.size());
		}
	}
	/**
	 * Each contact only queues its rows; bulkInsertApply writes them at the end, so bulkInsertOpen
	 * must have run first. Nulling each slot lets a finished contact be freed early. Any exception
	 * is logged and passed on to the caller, and the list is left as it is.
	 */
	private void insertPeoples () throws JSONException {
		try {

		if (listContact.size() !=0) {
			long time = System.currentTimeMillis();
			Utils.Logd("[RESTORE]","Before Insert Time: time: "+(System.currentTimeMillis()-time));
			for(int i =0;i<listContact.size();i++) {
				
				alreadyContacts++;
				Contact c = listContact.get(i);
				Pair p = c.insert(context);
				// The key and value are the old and new ids from the Pair that Contact.insert
				// returns.
				personIDMapping.put(p.id, p.newID);
				listContact.set(i,null);
				progress.upadtePerson(allContacts,alreadyContacts);
					
			}
			Utils.Logd("[RESTORE]","After Insert Time: time: "+(System.currentTimeMillis()-time));
			bulkInsertApply ();
			Utils.Logd("[RESTORE]","After BulkInsert Time: time: "+(System.currentTimeMillis()-time));
			listContact.clear();
		} else 
			progress.upadtePerson(listContact.size(), listContact.size());
		} catch (Exception e) {
			
			StackTraceElement[] st = e.getStackTrace();
			for (StackTraceElement t : st)
				Utils.Logd("[Ex]",t.toString());
			if (e instanceof JSONException)
				throw (JSONException) e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Deletes each group whose system_id is not "Contacts", one URI per id, then all people.
	 * Errors in the group pass are swallowed so the people delete still runs; the second people
	 * delete, with a selection, runs only when the first one threw.
	 */
	public void clearAllContacts(Context newContext) {
		LinkedList<String> idList = new LinkedList<String>();
		int deleteRtn = -1;
		try {
			Cursor queryC = newContext.getContentResolver().query(Contacts.Groups.CONTENT_URI, new String[]{Contacts.Groups._ID, Contacts.Groups.NAME, Contacts.Groups.SYSTEM_ID}, null, null, null);		
			if (queryC != null) {		
				while (queryC.moveToNext()) {
					// The system group is kept so getMyContactGroupId can still find it when
					// groups are restored.
					if (!"Contacts".equals(queryC.getString(2)))
						idList.add(queryC.getString(0));	
				}		
				queryC.close();
			}		
			if (idList != null) {		
				for(int i=0;i<idList.size();i++) {		
					Uri delUri = Uri.parse(Contacts.Groups.CONTENT_URI.toString()+"/"+idList.get(i));		
					deleteRtn = newContext.getContentResolver().delete(delUri, null, null);
					Utils.Logd("[RESTORE]","deleteRtn= "+deleteRtn);
				
				}
				Utils.Logd( "[RESTORE]","Group Table Cleared , "+idList.size()+" rows deleted!");		
			}
		} catch (Exception e) {
		
			
		}
		boolean isSuccess = false;
		try {
			deleteRtn = newContext.getContentResolver().delete(Contacts.People.CONTENT_URI, null, null);
			Utils.Logd( "[RESTORE]","People Table Cleared , "+deleteRtn+" rows deleted!");		
			Utils.Logd( "[RESTORE]","All Clear!");		
			isSuccess = true;
		} catch (Exception e) {


			
		}	
		
		if (!isSuccess) {
			try {
				deleteRtn = newContext.getContentResolver().delete(Contacts.People.CONTENT_URI, Contacts.People._ID+" = ?", new String [1]);
				Utils.Logd( "[RESTORE]","People Table Cleared , "+deleteRtn+" rows deleted!");		
				Utils.Logd( "[RESTORE]","All Clear!");		
			} catch (Exception e) {

			}
			
		}
	}
	
	/**
	 * Zeroes the counters after wiping, ready for a new restore.
	 */
	public void clearAllContacts () {
		clearAllContacts(context);
		allContacts=0;
		alreadyContacts=0;
		extractedContacts=0;
		
		allGroups=0;
		alreadyGroups=0;

	}
	
	

	

	public HashMap<Long, Long> getGroupIDMapping() {
		return groupIDMapping;
	}
	public HashMap<Long, Long> getPersonIDMapping() {
		return personIDMapping;
	}

	/**
	 * Only _ID is fetched; getMyContactGroupId reads it as column 0.
	 */
	private static final String GROUPS_PROJECTION[] = new String[] {
	        Contacts.Groups._ID
	      };	
	/**
	 * Rows waiting to be written, grouped by target URI; static and shared by every Contact insert
	 * between bulkInsertOpen and bulkInsertApply.
	 */
	private static HashMap<Uri, ArrayList<ContentValues>> theInsertMapping;
	
	/**
	 * wp.data must be an ArrayList of JSON group objects. Each one is unpacked into a Group, the
	 * first with system_id "Contacts" gives the backup's system group id, and insertGroups writes
	 * the rest. The JSON list is then emptied and wp.data dropped so the batch can be freed.
	 */
	@Override
	public void restoreGroup(WDPack wp) throws JSONException, IllegalAccessException, InstantiationException {
		ArrayList<JSONObject> groups = (ArrayList<JSONObject>) wp.data;
		ApiThreeRestore al = getInstance();
		al.listGroup = new ArrayList<Group>(); 
		for (int i=0;i<groups.size();i++) {
			extractedGroups++;
			al.listGroup.add((Group)(new Group().unpack(groups.get(i))));
		}
		for (Group g : al.listGroup) {
			if ((g.system_id != null) && (g.system_id.equals("Contacts"))) {
				al.myContactGroupIdInBackUp = g.id;
				break;
		}	
	}
		al.myContactGroupIdInPhone = getMyContactGroupId();
		al.insertGroups();
		groups.clear();
		wp.data=null;
	}
	
	@Override
	public void restoreContact(WDPack wp) throws JSONException, IllegalAccessException, InstantiationException {
		ArrayList<JSONObject> contacts = (ArrayList<JSONObject>) wp.data;
		ApiThreeRestore al = getInstance();
		// When there are no groups, the group stage is reported as 0 of 0 so it does not look
		// pending.
		if (al.allGroups == 0)
			al.progress.upadteGroup(0, 0);
		// Extraction is counted on from what is already inserted, so batches add up: after 50
		// inserted, the next 50 are counted from 51 to 100.
		al.extractedContacts = al.alreadyContacts;
		al.listContact = new ArrayList<Contact>(); 
		for (int i=0;i<contacts.size();i++) {
			al.extractedContacts++;
			al.listContact.add(((Contact)new Contact().unpack(contacts.get(i))));
			al.progress.upadteExtract(al.allContacts, al.extractedContacts);
			}
		
		// A new map is opened before insertPeoples queues rows, and insertPeoples writes them at
		// its end.
		bulkInsertOpen();
		al.insertPeoples();
		contacts.clear();
		wp.data=null;
	}
	
	
	/**
	 * The groups are already built, so extraction is reported as 100 of 100. The list is stored,
	 * not copied, so insertGroups empties the caller's list.
	 */
	public void restoreGroupFromCloud (ArrayList<Group> groups) throws JSONException, IllegalAccessException, InstantiationException {
		
		ApiThreeRestore al = getInstance();
		al.listGroup = groups ;
		al.progress.upadteExtract(100, 100);
		
		for (Group g : al.listGroup) {
			if ((g.system_id != null) && (g.system_id.equals("Contacts"))) {
				al.myContactGroupIdInBackUp = g.id;
				break;
			}
		}
		al.myContactGroupIdInPhone = getMyContactGroupId();
		al.insertGroups();
	}
	
	/**
	 * As with groups, the caller's list is used directly; insertPeoples nulls its slots and then
	 * clears it.
	 */
	public static void restoreContactFromCloud (ArrayList<Contact> contacts) throws JSONException, IllegalAccessException, InstantiationException {

		ApiThreeRestore al = getInstance();
		al.listContact = contacts;
		
		al.progress.upadteExtract(100, 100);
		bulkInsertOpen();
		al.extractedContacts = al.alreadyContacts;
		al.insertPeoples();
	}


	/**
	 * Must run before any restore. The totals are stored after clearAllContacts, because that call
	 * zeroes the counters.
	 */
	@Override
	public void prepareProgress(Context context, Receiver rc,int allContacts,
			int allGroups,RestoreProgress bProgress) {
		getInstance();
		ApiThreeRestore.context = context;
        ContactRestoreProgress progress = new ContactRestoreProgress("contact", "Buffering");
        progress.setProgressListener(rc);
    	progress.addProgressListener(bProgress);
    	progress.setAllperson(allContacts);
    	getInstance().progress = progress;
    	getInstance().setContext(context);
    	getInstance().clearAllContacts();
    	getInstance().allContacts = allContacts;
    	getInstance().allGroups = allGroups;
		
	}

	
	/**
	 * bulkInsertOpen must have created the map. Rows for the same URI build up in one list, in the
	 * order they are queued.
	 */
	public static void prepareInsert (Context context2,Uri uri,ContentValues cValues) {
		if (theInsertMapping.containsKey(uri))
			theInsertMapping.get(uri).add(cValues);
		else {
			ArrayList<ContentValues> cv = new ArrayList<ContentValues>();
			cv.add(cValues);
			theInsertMapping.put(uri, cv);
		}
	}
	
	public static void bulkInsertOpen() {
		theInsertMapping = new HashMap<Uri, ArrayList<ContentValues>>();
	}
	
	/**
	 * One Utils.bulkInsert per URI, with the URIs in HashMap order rather than queue order; the
	 * map is then emptied but kept.
	 */
	public static void bulkInsertApply() {
		for (Uri uri:theInsertMapping.keySet()) {
			ContentValues [] cv = new ContentValues[theInsertMapping.get(uri).size()];
			theInsertMapping.get(uri).toArray(cv);
			Utils.bulkInsert(getInstance().context, uri, cv);
		}
		if (theInsertMapping !=null) {
			theInsertMapping.clear();
		}
	}
	
	private static final long serialVersionUID = 7645863592422018612L;

	
	
}

/*
 * Holds one raw contact from the Android contacts provider with its data rows, and moves it
 * between cursor rows, a JSON backup object and a batch of provider inserts. On backup, query
 * builds an instance from a raw-contacts cursor row. Each of that contact's data rows then goes to
 * parseFromCursor, which sorts them by MIME type into per-kind lists, and toJSONObject serialises
 * the result. On restore, parseFromJSON first wipes all state through clearData and refills it,
 * then insertToDB writes the raw contact and every stored row in one applyBatch call. Each kind of
 * row is parsed and converted by its own class, which this class only creates, fills and asks for
 * content values or JSON.
 */
package com.wd.tools.backup.model.contacts;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.wd.Utils;
import com.wd.tools.backup.model.JSONable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RawContactInfo implements JSONable
{
	/**
	 * At most one structured name is kept. It stays null until a name row or parseFromJSON
	 * supplies one, and toJSONObject writes no name keys while it is null.
	 */
	ContactName name;
	/**
	 * Raw contact _ID as read by query. It is written to JSON and to each group entry's personID,
	 * but insertToDB never sends it to the provider.
	 */
	public int id ;
	
	/**
	 * One list per data kind, filled in cursor row order or JSON array order; toJSONObject and
	 * insertToDB emit the entries in that same order.
	 */
	List<ContactAddress> addresses = new ArrayList<ContactAddress>(1) ;
	List<ContactEmail> emails = new ArrayList<ContactEmail>(1) ;
	List<ContactEvent> events = new ArrayList<ContactEvent>(1) ;
	List<ContactGroup> groups = new ArrayList<ContactGroup>(1) ;
	List<ContactIM> IMs = new ArrayList<ContactIM>(1) ;
	List<ContactNickname> nicknames = new ArrayList<ContactNickname>(1) ;
	List<ContactNote> notes = new ArrayList<ContactNote>(1) ;
	List<ContactOrganization> companies = new ArrayList<ContactOrganization>(1) ;
	List<ContactPhone> phones = new ArrayList<ContactPhone>(1) ;
	List<ContactPhoto> photos = new ArrayList<ContactPhoto>(1) ;
	List<ContactRelation> relations = new ArrayList<ContactRelation>(1) ;
	List<ContactWebsite> websites = new ArrayList<ContactWebsite>(1) ;
	
	/**
	 * Account and sync source copied from the raw contact, so a restore creates the contact under
	 * the same account name and type it had.
	 */
	String account_name,
	       account_type, source_id ;
	
	/**
	 * LAST_TIME_CONTACTED value, kept as a long and passed through unchanged to JSON and to the
	 * provider.
	 */
	long last_contact ;
	/**
	 * Integer copies of provider columns, holding whatever value the cursor or JSON gave, with no
	 * range check.
	 */
	int times_contact,
            starred,
            send_to_voicemail,
            dirty;
	
	String custom_ringtone ;
	
	
	
	/**
	 * Builds a new instance from the current row of a raw-contacts cursor; the cursor must already
	 * be positioned on a row and include every column named here. Only raw contact columns are
	 * read, so all lists stay empty and name stays null until data rows are passed to
	 * parseFromCursor.
	 */
	public static RawContactInfo query(Cursor c)
	{
		RawContactInfo info = new RawContactInfo() ;
		info.id = c.getInt(c.getColumnIndex(ContactsContract.RawContacts._ID)) ;
		info.account_name = c.getString(c.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME)) ;
		info.account_type = c.getString(c.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)) ;
		info.source_id = c.getString(c.getColumnIndex(ContactsContract.RawContacts.SOURCE_ID)) ;
		info.starred = c.getInt(c.getColumnIndex(ContactsContract.RawContacts.STARRED)) ;
		
		info.times_contact = c.getInt(c.getColumnIndex(ContactsContract.RawContacts.TIMES_CONTACTED)) ;
		info.last_contact = c.getLong(c.getColumnIndex(ContactsContract.RawContacts.LAST_TIME_CONTACTED));
		
		info.custom_ringtone = c.getString(c.getColumnIndex(ContactsContract.RawContacts.CUSTOM_RINGTONE)) ;
		info.send_to_voicemail = c.getInt(c.getColumnIndex(ContactsContract.RawContacts.SEND_TO_VOICEMAIL)) ;
		info.dirty = c.getInt(c.getColumnIndex(ContactsContract.RawContacts.DIRTY)) ;
		
		return info ;
	}
	
	
	/**
	 * Takes one row of the data table and routes it by its MIMETYPE to the matching row class. Any
	 * other MIME type is ignored, and the method returns true in every case, so a caller cannot
	 * tell that a row was skipped.
	 */
	@Override
	public boolean parseFromCursor(Cursor data)  throws JSONException
	{
		// A null MIME type matches no branch, because each test calls equals on the constant
		// rather than on type.
		String type = data.getString(data.getColumnIndex(ContactsContract.Data.MIMETYPE)) ;
		if(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactAddress addr = new ContactAddress() ;
			// The child class decides whether the row is usable; a false result drops only that
			// row and leaves the lists unchanged.
			if( addr.parseFromCursor(data))
			    addresses.add(addr) ;
			
		}else if(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactEmail email = new ContactEmail() ;
			if( email.parseFromCursor(data))
			    emails.add(email) ;
		}else if( ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactEvent event = new ContactEvent() ;
			if(event.parseFromCursor(data))
			    events.add(event) ;
		}else if( ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactGroup group = new ContactGroup() ;
			if(group.parseFromCursor(data))
			    groups.add(group) ;
		}else if( ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactIM im = new ContactIM() ;
			if(im.parseFromCursor(data))
			    IMs.add(im) ;
		}else if( ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(type))
		{
			// Unlike the other kinds, a name replaces any earlier one, so if several name rows
			// arrive the last accepted one wins.
			ContactName n = new ContactName() ;
			if(n.parseFromCursor(data))
			    name = n ;
		}else if( ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactNickname n = new ContactNickname() ;
			if(n.parseFromCursor(data))
			    nicknames.add(n) ;
		}else if( ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactNote cn = new ContactNote() ;
			if(cn.parseFromCursor(data))
			    notes.add(cn) ;
		}else if( ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactOrganization o = new ContactOrganization() ;
			if( o.parseFromCursor(data))
			    companies.add(o) ;
		}else if( ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactPhone p = new ContactPhone() ;
			if(p.parseFromCursor(data))
			    phones.add(p) ;
		}else if( ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactPhoto p = new ContactPhoto() ;
			if(p.parseFromCursor(data))
			    photos.add(p) ;
		}else if( ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactRelation r = new ContactRelation() ;
			if(r.parseFromCursor(data))
			    relations.add(r) ;
		}else if( ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE.equals(type))
		{
			ContactWebsite w = new ContactWebsite() ;
			if(w.parseFromCursor(data))
			    websites.add(w) ;
		}
		

		return true ;
	}



	/**
	 * Gives only the raw contact's own columns, without id and without any child row. insertToDB
	 * sets the same columns through its builder and does not call this.
	 */
	@Override
	public ContentValues getContentValues()
	{
		ContentValues values = new ContentValues() ;
		values.put(ContactsContract.RawContacts.ACCOUNT_NAME, this.account_name) ;
		values.put(ContactsContract.RawContacts.ACCOUNT_TYPE, this.account_type) ;
		values.put(ContactsContract.RawContacts.SOURCE_ID, this.source_id) ;
		values.put(ContactsContract.RawContacts.STARRED,this.starred) ;
		values.put(ContactsContract.RawContacts.TIMES_CONTACTED,this.times_contact) ;
		values.put(ContactsContract.RawContacts.LAST_TIME_CONTACTED,this.last_contact) ;
		
		values.put(ContactsContract.RawContacts.CUSTOM_RINGTONE,this.custom_ringtone) ;
		values.put(ContactsContract.RawContacts.SEND_TO_VOICEMAIL,this.send_to_voicemail) ;
		values.put(ContactsContract.RawContacts.DIRTY,this.dirty) ;
		return values ;
	}
	
	/**
	 * Replaces all state with the contents of j. Every scalar key is optional: a missing key
	 * leaves the value clearData set (0 or null). The "id" key written by toJSONObject is not
	 * read, so id is -1 afterwards. A present key of the wrong type, or an array key whose value
	 * is not an array, makes the org.json getter throw JSONException, leaving the object partly
	 * filled.
	 */
	@Override
	public void parseFromJSON(JSONObject j)  throws JSONException
	{
	    // Must run first, so rows left from an earlier parse or cursor pass are not appended to.
	    clearData() ;
	    
	    
	    if(j.has("starred"))
	        this.starred = j.getInt("starred");
		
		if(j.has("times_contacted"))
		    this.times_contact = j.getInt("times_contacted");
		
		if(j.has("account_name"))
		    this.account_name = j.getString("account_name") ;
		if( j.has("account_type"))
		    this.account_type = j.getString("account_type");
		if(j.has("custom_ringtone"))
		    this.custom_ringtone = j.getString("custom_ringtone");
		if(j.has("last_contact"))
		    this.last_contact = j.getLong("last_contact") ;
		if(j.has("source_id"))
		    this.source_id = j.getString("source_id") ;
		if(j.has("send_to_voicemail"))
		    this.send_to_voicemail = j.getInt("send_to_voicemail") ;
		if(j.has("dirty"))
		    this.dirty = j.getInt("dirty") ;
		
		// A ContactName is always created and handed the whole top-level object, so name is
		// non-null after this call even when j holds no name keys.
		name = new ContactName() ;
		name.parseFromJSON(j) ;
		
		JSONObject obj ;
		JSONArray ja ;
		int i ;
		//addresses
		if(j.has("addresses"))
		{
			// Each array element is parsed into a fresh child object; an array of two address
			// objects adds two entries, in array order.
			ja = j.getJSONArray("addresses") ;
			if(ja != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
					if(obj != null)
					{
						ContactAddress adr = new ContactAddress() ;
						adr.parseFromJSON(obj) ;
						this.addresses.add(adr) ;
					}
				}
			}
		}
		//emails
		if(j.has("emails"))
		{
			ja = j.getJSONArray("emails") ;
			
			if(ja != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
					if(obj != null)
					{
						ContactEmail e = new ContactEmail() ;
						e.parseFromJSON(obj) ;
						this.emails.add(e) ;
					}
				}
			}
		}
		//events
		if(j.has("events"))
		{
			ja = j.getJSONArray("events") ;
			
			if(ja != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
					if(obj != null)
					{
						ContactEvent e = new ContactEvent() ;
						e.parseFromJSON(obj) ;
						this.events.add(e) ;
					}
				}
			}
		}
		
		
		//group member 
		if(j.has("groupMember"))
		{
			// The key is groupMember, the same key toJSONObject writes for the groups list.
			ja = j.getJSONArray("groupMember") ;
			
			if(ja != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
					if(obj != null)
					{
						ContactGroup cg = new ContactGroup() ;
						cg.parseFromJSON(obj) ;
						this.groups.add(cg) ;
					}
				}
			}
		}
		
		if(j.has("ims"))
		{
			ja = j.getJSONArray("ims") ;
			if(ja != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					JSONObject jobj = ja.getJSONObject(i) ;
					ContactIM im = new ContactIM() ;
					im.parseFromJSON(jobj) ;
					this.IMs.add(im) ;
				}
			}
		}
		
		if(j.has("nicknames"))
		{
			ja = j.getJSONArray("nicknames") ;
			// An empty array runs the loop zero times, so this branch needs no length test.
			if(ja != null)
			{
				for(i = 0 ;i< ja.length(); i++)
				{
					obj = ja.getJSONObject(i);
					if(obj != null)
					{
						ContactNickname n = new ContactNickname() ;
						n.parseFromJSON(obj) ;
						nicknames.add(n) ;
					}
				}
			}
		}
		
		if(j.has("notes"))
		{
			ja = j.getJSONArray("notes") ;
			if(ja != null)
			{
				for(i = 0 ;i< ja.length(); i++)
				{
					obj = ja.getJSONObject(i);
					if(obj != null)
					{
						ContactNote n = new ContactNote() ;
						n.parseFromJSON(obj) ;
						notes.add(n) ;
					}
				}
			}
		}
		if(j.has("companies"))
		{
			ja = j.getJSONArray("companies") ;
			if(ja != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
					if(obj != null)
					{
						ContactOrganization comp = new ContactOrganization() ;
						comp.parseFromJSON(obj) ;
						companies.add(comp) ;
					}
				}
			}
				
		}
		
		
		if(j.has("phones"))
		{
			ja = j.getJSONArray("phones") ;
			if(phones != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
					if(obj != null)
					{
						ContactPhone p = new ContactPhone() ;
						p.parseFromJSON(obj) ;
						phones.add(p) ;
					}
				}
			}
		}
		
		if(j.has("photos"))
		{
			ja = j.getJSONArray("photos") ;
			if(ja != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
					if(obj != null)
					{
						ContactPhoto p = new ContactPhoto() ;
						p.parseFromJSON(obj) ;
						photos.add(p) ;
					}
				}
			}
		}
		if(j.has("relations"))
		{
			ja = j.getJSONArray("relations") ;
			if(ja != null && ja.length() > 0)
			{
				for(i = 0 ;i<  ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
					if(obj != null)
					{
						ContactRelation r = new ContactRelation() ;
						r.parseFromJSON(obj) ;
						relations.add(r) ;
					}
				}
			}
		}
		
		if(j.has("websites"))
		{
			// Logs the whole incoming object, every key included, through Utils.Loge before the
			// websites array is read.
			Utils.Loge("[DB]", j.toString()) ;
			ja = j.getJSONArray("websites") ;
			if(ja != null)
			{
				for(i = 0 ; i < ja.length() ; i++)
				{
					obj = ja.getJSONObject(i) ;
						
					if(obj != null)
					{
						ContactWebsite web = new ContactWebsite() ;
						web.parseFromJSON(obj) ;
						websites.add(web) ;
					}
				}
			}
		}
		
	}
	/**
	 * Writes each scalar field under the key parseFromJSON reads, plus id, which is written but
	 * not read back. A list becomes an array only when it is non-empty, and null elements are
	 * skipped, so an empty contact produces only scalar keys. With org.json, putting a null value
	 * removes the key, so a null account_name, source_id or custom_ringtone is absent, and
	 * parseFromJSON then leaves it null.
	 */
	@Override
	public JSONObject toJSONObject() throws JSONException
	{
		
		JSONObject jobj = new JSONObject() ;
		JSONObject obj ;
		JSONArray aj ;
		
		jobj.put("id", id) ;
		jobj.put("account_name", account_name) ;
		jobj.put("account_type", account_type) ;
		jobj.put("source_id", source_id) ;
		// The key is times_contacted while the field is times_contact; parseFromJSON reads the
		// same key.
		jobj.put("times_contacted", times_contact) ;
		
		jobj.put("last_contact", last_contact) ;
		
		jobj.put("starred", starred) ;
		jobj.put("custom_ringtone", custom_ringtone) ;
		jobj.put("send_to_voicemail", send_to_voicemail) ;
		jobj.put("dirty", dirty) ;
		
		int i ;
		
		// Only three name parts are written here, under firstName, lastName and displayName; no
		// other ContactName field reaches the JSON.
		if(name != null)
		{
			jobj.put("firstName", name.mGivenName);
			jobj.put("lastName", name.mFamilyName) ;
			jobj.put("displayName", name.mDisplayName) ;
		}
		
		if(addresses.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i< addresses.size() ; i++)
			{
				ContactAddress p = addresses.get(i) ;
				if(p != null)
					aj.put(p.toJSONObject()) ;
			}
			jobj.put("addresses", aj) ;
		}
		
		if(emails.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i< emails.size() ; i++)
			{
				ContactEmail e = emails.get(i) ;
				if(e != null)
					aj.put(e.toJSONObject()) ;
			}
			jobj.put("emails", aj) ;
		}
		
		
		if(events.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i <events.size() ;i++)
			{
				ContactEvent event = events.get(i) ;
				if( event != null)
				{
					aj.put(event.toJSONObject()) ;
				}
			}
			
			jobj.put("events", aj) ;
		}
		
		if(groups.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i< groups.size() ; i++)
			{
				ContactGroup g = groups.get(i) ;
				if(g != null)
				{
					obj = g.toJSONObject() ;
					// Each group entry also carries this raw contact's id as personID, added on
					// top of the child's own JSON.
					obj.put("personID", this.id) ;
					aj.put(obj) ;
				}
			}
			jobj.put("groupMember", aj) ;
		}
		
		
		if(IMs.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i< IMs.size() ; i++)
			{
				ContactIM p = IMs.get(i) ;
				if(p != null)
					aj.put(p.toJSONObject()) ;
			}
			jobj.put("ims", aj) ;
		}
		
		if(nicknames.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i < nicknames.size() ; i++)
			{
				ContactNickname n = nicknames.get(i) ;
				if(n != null)
					aj.put(n.toJSONObject()) ;
			}
			
			jobj.put("nicknames", aj) ;
		}
		
		if(notes.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i < notes.size() ; i++)
			{
				ContactNote n = notes.get(i) ;
				if(n != null)
					aj.put(n.toJSONObject()) ;
			}
			
			jobj.put("notes", aj) ;
		}
		
		if(companies.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i< companies.size() ; i++)
			{
				ContactOrganization p = companies.get(i) ;
				if(p != null)
					aj.put(p.toJSONObject()) ;
			}
			jobj.put("companies", aj) ;
		}
		
		if(phones.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i< phones.size() ; i++)
			{
				ContactPhone p = phones.get(i) ;
				if(p != null)
					aj.put(p.toJSONObject()) ;
			}
			jobj.put("phones", aj) ;
		}
		
		if(photos.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i< photos.size() ; i++)
			{
				ContactPhoto p = photos.get(i) ;
				if(p != null)
					aj.put(p.toJSONObject()) ;
			}
			jobj.put("photos", aj) ;
		}
		
		if(relations.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i<relations.size() ; i++)
			{
				ContactRelation r = relations.get(i) ;
				if( r != null)
				{
					aj.put(r.toJSONObject()) ;
				}
			}
			
			jobj.put("relations", aj) ;
		}
		
		if(websites.size() > 0)
		{
			aj = new JSONArray() ;
			for(i = 0 ; i < websites.size() ; i++)
			{
				ContactWebsite w = websites.get(i) ;
				if(w != null)
					aj.put(w.toJSONObject()) ;
			}
			
			jobj.put("websites", aj) ;
		}
		
		
		return jobj ;
	}
	
	/**
	 * Resets every scalar to 0 or null and every list to empty. A null list is recreated;
	 * otherwise it is cleared in place, so any other holder of the same list object sees it
	 * emptied.
	 */
	private void clearData()
	{
		// -1 marks an instance not read from the provider; of the methods here, only query sets a
		// real id.
		id = -1 ;
		times_contact= starred= 0 ;
		name = null ;
		account_name = account_type= source_id = null ;
		last_contact = 0 ;
		times_contact = 0 ;
		custom_ringtone =null ;
		send_to_voicemail = dirty = 0;
				
		if(addresses == null)
		{
			addresses = new ArrayList<ContactAddress>(1) ;
		}else {
			addresses.clear() ;
		}
		
		if(emails == null)
		{
			emails = new ArrayList<ContactEmail>(1);
		}else {
			emails.clear();
		}
		if(events == null)
		{
			events = new ArrayList<ContactEvent>(1);
		}else {
			events.clear() ;
		}
		
		if(groups == null)
		{
			groups = new ArrayList<ContactGroup>(1);
		}else {
			groups.clear();
		}
		if(IMs == null)
		{
			IMs = new ArrayList<ContactIM>(1);
		}else {
			IMs.clear();
		}
		if(nicknames  == null)
		{
			nicknames = new ArrayList<ContactNickname>(1);
		}else {
			nicknames.clear();
		}
		if(notes == null)
		{
			notes = new ArrayList<ContactNote>(1);
		}else {
			notes.clear();
		}
		if(companies == null)
		{
			companies = new ArrayList<ContactOrganization>(1);
		}else {
			companies.clear() ;
		}
		if(phones == null)
		{
			phones = new ArrayList<ContactPhone>(1);
		}else {
			phones.clear();
		}
		if(photos == null)
		{
			photos = new ArrayList<ContactPhoto>(1);
		}else {
			photos.clear();
		}
		if(relations == null)
		{
			relations = new ArrayList<ContactRelation>(1);
		}else {
			relations.clear();
		}
		if(websites == null)
		{
			websites = new ArrayList<ContactWebsite>(1);
		}else {
			websites.clear();
		}
	}
	
	/**
	 * Writes this contact as a new raw contact plus one data row per stored entry, all in a single
	 * applyBatch call on the contacts authority. Operation 0 inserts the raw contact, and every
	 * later operation sets its RAW_CONTACT_ID by back reference to result 0, so the provider fills
	 * in the new row's id. A contact with a name and two phones, for example, yields four
	 * operations: raw contact, name, phone, phone.
	 */
	public Uri insertToDB(Context context)
	{
		ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();

		ContentProviderOperation.Builder builder ;

		builder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
		builder.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, this.account_name);
		builder.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, this.account_type);
		builder.withValue(ContactsContract.RawContacts.SOURCE_ID, source_id) ;
		builder.withValue(ContactsContract.RawContacts.STARRED, starred) ;
		builder.withValue(ContactsContract.RawContacts.TIMES_CONTACTED, times_contact) ;
		builder.withValue(ContactsContract.RawContacts.LAST_TIME_CONTACTED, last_contact) ;
		builder.withValue(ContactsContract.RawContacts.CUSTOM_RINGTONE, custom_ringtone) ;
		builder.withValue(ContactsContract.RawContacts.SEND_TO_VOICEMAIL, send_to_voicemail) ;
		builder.withValue(ContactsContract.RawContacts.DIRTY, dirty) ;
		// Must stay at index 0, because every back reference below points to result 0.
		operationList.add(builder.build());
		
		if(name != null)
		{
			builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
			builder.withValues(name.getContentValues());
			// Index 0 is the raw contact insert above; the provider puts that row's new id into
			// this column when the batch runs.
			builder.withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0);
			operationList.add(builder.build());
		}
		
		if(addresses != null && addresses.size() > 0)
		{
			for(ContactAddress addr : addresses)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID, 0);
				builder.withValues(addr.getContentValues());
				operationList.add(builder.build());
			}
		}
		
		if(emails != null && emails.size() > 0)
		{
			for(ContactEmail email : emails)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, 0);
				builder.withValues(email.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		if(events != null && events.size() > 0)
		{
			for(ContactEvent event : events)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID, 0);
				builder.withValues(event.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		if(groups != null && groups.size() > 0)
		{
			for(ContactGroup g : groups)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.GroupMembership.RAW_CONTACT_ID, 0);
				builder.withValues(g.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		if(IMs != null && IMs.size() > 0)
		{
			for(ContactIM im : IMs)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Im.RAW_CONTACT_ID, 0);
				builder.withValues(im.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		if(nicknames != null && nicknames.size() > 0)
		{
			for(ContactNickname nn : nicknames)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Nickname.RAW_CONTACT_ID, 0);
				builder.withValues(nn.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		if(notes != null && notes.size() > 0)
		{
			for(ContactNote n : notes)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, 0);
				builder.withValues(n.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		if(companies != null && companies.size() > 0)
		{
			for(ContactOrganization c : companies)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID, 0);
				builder.withValues(c.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		if(phones != null && phones.size() > 0)
		{
			for(ContactPhone p : phones)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0);
				builder.withValues(p.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		
		if(photos != null && photos.size() > 0)
		{
			for(ContactPhoto p : photos)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID, 0);
				builder.withValues(p.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		
		if(relations != null && relations.size() > 0)
		{
			for(ContactRelation r : relations)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Relation.RAW_CONTACT_ID, 0);
				builder.withValues(r.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		if(websites != null && websites.size() > 0)
		{
			for(ContactWebsite w : websites)
			{
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
				builder.withValueBackReference(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID, 0);
				builder.withValues(w.getContentValues()) ;
				operationList.add(builder.build());
			}
		}
		
		
		// Failures from applyBatch are only printed here. The method returns the new raw contact's
		// uri when the batch succeeds and null when it fails.
		try
		{
			// results[0] belongs to the raw contact insert, so its uri identifies the newly
			// created raw contact.
			ContentProviderResult[] results = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
			if(results != null && results.length > 0)
				return results[0].uri;
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		catch (OperationApplicationException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Inserts each element's content values at uri u with a separate ContentResolver.insert call,
	 * outside any batch. No raw contact id is added here, and each returned uri is discarded.
	 */
	private <T extends JSONable> void insert(Context c , List<T> ll , Uri u )
	{
		if(ll != null && ll.size() > 0)
		{
			ContentResolver cr = c.getContentResolver() ;
			for(int i = 0 ; i< ll.size() ; i++)
			{
				// A null element ends the whole loop rather than being skipped, so entries after
				// the first null are not inserted.
				if(ll.get(i) != null)
					cr.insert(u, ll.get(i).getContentValues()) ;
				else
					break ;
			}
		}
	}
}

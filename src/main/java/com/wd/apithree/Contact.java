/*
 * Builds one contact from backup JSON: the Person fields plus lists of companies, phones, emails,
 * addresses, IMs, photos and group memberships. insert writes the Person first, then queues each
 * attribute row and translated membership through ApiThreeRestore.prepareInsert, while photos are
 * written at once with SetPhoto. pack turns the same data back into JSON.
 */
package com.wd.apithree;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Contacts;

import com.wd.Operation.SetPhoto;
import com.wd.Utils;
import com.wd.jsonsolve.Insertable;
import com.wd.jsonsolve.Packable;
import com.wd.jsonsolve.Parsable;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Contact extends Parsable implements Insertable , Packable {
	private static final long serialVersionUID = 7211608097749423905L;
	public Person person;
	int mPrimaryPhone=-1;
	int mPrimaryEmail=-1;
	int mPrimaryOrg=-1;
	private HashMap <Integer,Integer> groupIDMapping = new HashMap<Integer, Integer>();
	ArrayList<Company> companies=new ArrayList<Company>() ;
	ArrayList<Phone> phones=new ArrayList<Phone>();
	ArrayList<Email> emails=new ArrayList<Email>();
	ArrayList<Address> addresses=new ArrayList<Address>();
	ArrayList<InstanceMessage> ims=new ArrayList<InstanceMessage>();
	ArrayList<Photo> photos = new ArrayList<Photo>();
	ArrayList<GroupMember> groupMember = new ArrayList<GroupMember>();
	
	public void setGroupIDMapping(HashMap<Integer, Integer> groupIDMapping) {
		this.groupIDMapping = groupIDMapping;
	}

	public HashMap<Integer, Integer> getGroupIDMapping() {
		return groupIDMapping;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Person getPerson() {
		return person;
	}

	public ArrayList<Company> getCompanies() {
		return companies;
	}

	public ArrayList<Phone> getPhones() {
		return phones;
	}

	public ArrayList<Email> getEmails() {
		return emails;
	}

	public ArrayList<Address> getAddresses() {
		return addresses;
	}

	public ArrayList<InstanceMessage> getIms() {
		return ims;
	}
	
	public ArrayList<Photo> getPhoto() {
		return photos;
	}
	
	@Override
	protected void parceJsonObj(JSONObject jsonOB) throws JSONException, IllegalAccessException, InstantiationException {
		this.clear();
		person = new Person();
		
		if (!jsonOB.isNull("id"))
			person.id=jsonOB.getLong("id") ;
		
		if (!jsonOB.isNull("displayName"))
			person.name=jsonOB.getString("displayName");
		
		if (!jsonOB.isNull("starred"))
			person.starred=jsonOB.getString("starred");
		
		if (!jsonOB.isNull("times_contacted"))
			person.times_contacted=jsonOB.getString("times_contacted");
		
		if(!jsonOB.isNull("addresses"))
			this.addresses = extractList(jsonOB,"addresses",Address.class);
		
		if(!jsonOB.isNull("companies"))
			this.companies=extractList(jsonOB,"companies",Company.class);
		
		if(!jsonOB.isNull("ims"))
			this.ims=extractList(jsonOB,"ims",InstanceMessage.class);
		
		if(!jsonOB.isNull("photos"))
			this.photos=extractList(jsonOB,"photos",Photo.class);
					
		if(!jsonOB.isNull("phones"))
			this.phones=extractList(jsonOB,"phones",Phone.class);
		
		if(!jsonOB.isNull("groupMember"))
			this.groupMember=extractList(jsonOB,"groupMember",GroupMember.class);
		
		
		if (!jsonOB.isNull("emails"))
			this.emails=extractList(jsonOB,"emails",Email.class);
			
		// Notes are joined with no separator, so entries "a" and "b" become "ab"; an empty array
		// leaves notes unset.
		if (!jsonOB.isNull("notes"))  {
			JSONArray jA = jsonOB.getJSONArray("notes");
			if (jA!=null && jA.length() >0) { 
				person.notes="";
				Utils.Logd("[RESTORE]","Ja here!!"+jA.toString());
				for (int i=0;i<jA.length();i++) {
					Utils.Logd("[RESTORE]","Ja i="+i+"!!"+jA.getJSONObject(i).toString());
					person.notes=person.notes+jA.getJSONObject(i).getString("note");
				}
			}
		}

				
	}

	
	public void clear() {
		companies.clear();
		phones.clear();
		emails.clear();		
		addresses.clear();
		ims.clear();
		// Photo data is nulled before the list is cleared, so the bytes are released even if a
		// Photo is still referenced elsewhere.
		for (Photo p : photos) {
			p.data = null;
	
		}
		photos.clear();
		groupMember.clear();
	}
	
	
	@Override
	public String toString() {
		return person.toString()
				+"\n companies: "+this.companies.toString()
				+"\n addresses: "+this.addresses
				+"\n emails:"+this.emails
				+"\n groups: "+this.groupMember
				+"\n groupsMember"
				+"\n ims: "+this.ims
				+"\n phones: "+this.phones
				+ "\nphoto: "+this.photos;
	}
	
	/**
	 * Every row is tagged with this contact's person id under the "person" column before it is
	 * queued.
	 */
	private <T extends ContactAttribute> void insertList(Context context, ArrayList<T> cList,Uri uri) {
		for (T element : cList) {
			ContentValues cValues = element.getContactValues();
			cValues.put("person", this.person.id);
			ApiThreeRestore.prepareInsert(context, uri, cValues);
		}
	}
	
	@Override
	public Pair insert(Context context) {
		Pair res = person.insert(context);
		HashMap<Long, Long> GroupMapping = ApiThreeRestore.getInstance().getGroupIDMapping();
		for(Company c : this.companies) {
			if (c.isPrimary == 0)
				continue;
			this.companies.remove(c);
			ContentValues cValues = c.getContactValues();
			cValues.put("person", this.person.id);
			ApiThreeRestore.prepareInsert(context, Contacts.Organizations.CONTENT_URI, cValues);
			break;
			
		}
		
		for(Phone p : this.phones) {
			if (p.isPrimary == 0)
				continue;
			this.phones.remove(p);
			ContentValues cValues = p.getContactValues();
			cValues.put("person", this.person.id);
			ApiThreeRestore.prepareInsert(context, Contacts.Phones.CONTENT_URI, cValues);
			break;
			
		}
		
		for(Email e : this.emails) {
			if (e.isPrimary == 0)
				continue;
			this.emails.remove(e);
			ContentValues cValues = e.getContactValues();
			cValues.put("person", this.person.id);
			ApiThreeRestore.prepareInsert(context, Contacts.ContactMethods.CONTENT_URI, cValues);
			break;
			
		}
			
		insertList(context, this.companies,Contacts.Organizations.CONTENT_URI);
		insertList(context, this.phones,Contacts.Phones.CONTENT_URI);
		insertList(context, this.emails,Contacts.ContactMethods.CONTENT_URI);
		insertList(context, this.addresses,Contacts.ContactMethods.CONTENT_URI);
		insertList(context, this.ims,Contacts.ContactMethods.CONTENT_URI);
		// Photos are not queued: they are written straight away, before the bulk insert of the
		// other rows.
		for (Photo p : photos) {
			SetPhoto.setPersonPhoto(context, (Long.valueOf(this.person.id)).toString(), p.getBinary());
		}
		
		GroupMember gMember;
		
		
		for (GroupMember g : this.groupMember) {
			// A membership is dropped when its backup group id has no mapping, e.g. group 7 was
			// never restored.
			if (GroupMapping == null || GroupMapping.isEmpty() || !GroupMapping.containsKey(g.group_id))
				continue;
			// The new row links the phone's group id to this person's id.
			gMember = new GroupMember(GroupMapping.get(g.group_id), this.person.id);
			ContentValues cValues = gMember.getContactValues();
			ApiThreeRestore.getInstance();
			ApiThreeRestore.prepareInsert(context, Contacts.GroupMembership.CONTENT_URI, cValues);
		}
		
		return res;
		
	}

	
	
	
	private <T extends Packable> JSONArray putArray (ArrayList<T> pArray) throws JSONException {
		JSONArray jA = new JSONArray(); 
		for (T ele: pArray) {		
				jA.put((Object) ele.pack());
		}
		return jA;
		
	}
	
	/**
	 * Gathers only the group ids, as a flat array.
	 */
	private JSONArray formatGroups (ArrayList<GroupMember> pArray) throws JSONException {
		JSONArray jA = new JSONArray();
		for (GroupMember ele : pArray) {
			jA.put(ele.group_id);
		}
		return jA;
	}
	
	public JSONObject pack() throws JSONException {
		JSONObject jO = new JSONObject();
		jO.put("id", person.id);
		// The full name goes into firstName and lastName is left empty, because Person has a
		// single name.
		jO.put("firstName", this.person.name);
		jO.put("lastName", "");
		jO.put("displayName",this.person.name);
		jO.put("starred",this.person.starred);
		jO.put("times_contacted", this.person.times_contacted);
		jO.put("phones", this.putArray(this.phones));
		jO.put("emails", this.putArray(this.emails));
		jO.put("ims", this.putArray(this.ims));
		jO.put("photos", this.putArray(this.photos));
		jO.put("addresses", this.putArray(this.addresses));
		jO.put("companies", this.putArray(this.companies));
		jO.put("groupMember", this.putArray(this.groupMember));
		// All notes go out as one array entry, which parceJsonObj joins back into the same string.
		if (person.notes != null) {
			JSONArray arr = new JSONArray();
			JSONObject obj = new JSONObject();
			obj.put("note", person.notes);
			arr.put(obj);
			jO.put("notes", arr);
		}
		return jO;
	}

}
